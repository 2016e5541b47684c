// Stand-in for the 91 platform SDK's floating toolbar: draws nothing.
package com.nd.commplatform.gc.widget;

import android.content.Context;

public class NdToolBar {

	public static NdToolBar create(Context ctx, int place) {
		return new NdToolBar();
	}

	public static void clear() {
	}

	public void show() {
	}

	public void recycle() {
	}
}

// Stand-in for the 91 platform SDK's page callbacks.
package com.nd.commplatform;

import android.content.Context;

public interface NdPageCallbackListener {

	abstract class OnPauseCompleteListener {
		public OnPauseCompleteListener(Context ctx) {
		}

		public abstract void onComplete();
	}
}

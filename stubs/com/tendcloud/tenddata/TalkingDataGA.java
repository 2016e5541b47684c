// Stand-in for the TalkingData game analytics SDK: sends nothing, keeps the resumed activity.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public class TalkingDataGA {

	public static int sPlatformType;
	public static Activity sResumed;

	public static void init(Context ctx, String appId, String channel) {
	}

	public static void onResume(Activity a) {
		sResumed = a;
	}

	public static void onPause(Activity a) {
		sResumed = null;
	}
}

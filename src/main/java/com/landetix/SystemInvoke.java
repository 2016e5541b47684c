/*
 * Keeps in a static field the last activity passed to setActivity.
 */
package com.landetix;

import android.app.Activity;

/**
 * Static bridge to the system for the native side.
 */
public class SystemInvoke {

	public static Activity mActivity;

	public static void setActivity(Activity act) {
		mActivity = act;
	}
}

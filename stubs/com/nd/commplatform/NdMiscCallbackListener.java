// Stand-in for the 91 platform SDK's callbacks.
package com.nd.commplatform;

public interface NdMiscCallbackListener {

	interface OnLoginProcessListener {
		void finishLoginProcess(int code);
	}

	interface OnPayProcessListener {
		void finishPayProcess(int code);
	}

	interface OnPlatformBackground {
		void onPlatformBackground();
	}
}

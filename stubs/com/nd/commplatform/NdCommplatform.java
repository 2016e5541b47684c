// Stand-in for the 91 platform SDK (sign-in, billing, community and pause pages): shows no page.
package com.nd.commplatform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBuyInfo;

public class NdCommplatform {

	private static final NdCommplatform sInstance = new NdCommplatform();
	/** The code a login answers; 0 signs in. */
	public static int loginCode = 0;
	/** The code a payment answers; unpaid unless set to 0. */
	public static int payCode = -18003;
	/** Pause pages shown. */
	public static int pauses;
	/** Serials paid, in order. */
	public static String paid = "";
	private NdMiscCallbackListener.OnPlatformBackground mBackground;
	private String mUin, mSessionId;
	private int mLogins;

	public static NdCommplatform getInstance() {
		return sInstance;
	}

	public void ndSetScreenOrientation(int orientation) {
	}

	public void ndInit(Context ctx, NdAppInfo info, OnInitCompleteListener l) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!l.destroyed) l.onComplete(0);
		});
	}

	public void setOnPlatformBackground(NdMiscCallbackListener.OnPlatformBackground l) {
		mBackground = l;
	}

	public void ndLogin(Context ctx, NdMiscCallbackListener.OnLoginProcessListener l) {
		if (loginCode == 0) {
			mUin = String.valueOf(++mLogins);
			mSessionId = java.util.UUID.randomUUID().toString();
		}
		l.finishLoginProcess(loginCode);
	}

	public void ndLogout(int flag, Context ctx) {
		mUin = mSessionId = null;
	}

	public String getLoginUin() {
		return mUin;
	}

	public String getSessionId() {
		return mSessionId;
	}

	public boolean isLogined() {
		return mUin != null;
	}

	public void ndEnterPlatform(int page, Context ctx) {
		if (mBackground != null) mBackground.onPlatformBackground();
	}

	public void ndPause(NdPageCallbackListener.OnPauseCompleteListener l) {
		pauses++;
		l.onComplete();
	}

	public void ndUniPayAsyn(NdBuyInfo info, Context ctx, NdMiscCallbackListener.OnPayProcessListener l) {
		paid += info.serial;
		l.finishPayProcess(payCode);
	}
}

// Stand-in for the 91 platform SDK's app info; the stand-in platform needs none of it.
package com.nd.commplatform.entry;

import android.content.Context;

public class NdAppInfo {

	public void setCtx(Context c) {}
	public void setAppId(int id) {}
	public void setAppKey(String key) {}
	public void setNdVersionCheckStatus(int status) {}
}

/*
 * Static bridge between native game code and the platform SDK. The activity registers itself here
 * and the init callback sets the init flag. Login, logout, platform pages, pause and payment calls
 * are then passed to the SDK singleton. Login and payment run on the UI thread and report back
 * through the native onLoginResult and onPaymentResult, each reducing the SDK result code to a
 * small integer. The activity must be set before any method that uses it is called.
 */
package com.landetix;

import android.app.Activity;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdPageCallbackListener;
import com.nd.commplatform.entry.NdBuyInfo;

public class SDKInvoke {

	public static Activity mActivity;
	/**
	 * Stays false until the activity's init callback sets it; while it is false, presentLoginView
	 * does nothing and no login result is ever sent.
	 */
	private static boolean mInitFlag = false;

	public static void setActivity(Activity act) {
		mActivity = act;
	}

	public static void setInitFlag(boolean initFlag) {
		mInitFlag = initFlag;
	}

	public static void initSDK() {
	}

	public static void exitGame() {
	}

	// login view
	public static void presentLoginView() {

		System.out.println("presentLoginView mInitFlag=" + mInitFlag);
		if (mInitFlag) {
			// The login call is posted to the UI thread, so this method returns at once and the
			// outcome arrives later through onLoginResult.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					NdCommplatform.getInstance().ndLogin(mActivity, new NdMiscCallbackListener.OnLoginProcessListener() {
						@Override
						public void finishLoginProcess(int code) {

							// Map platform login codes to the results the native side expects
							switch (code) {
							case 0:
								onLoginResult(0);
								break;
							case -102:
								onLoginResult(1);
								break;
							case -12:
								onLoginResult(2);
								break;
							// Any code other than 0, -102 or -12 is reported as 3.
							default:
								onLoginResult(3);
								break;
							}
						}
					});

				}
			});

		}

	}

	// bbs view
	public static void presentManageView() {
		NdCommplatform.getInstance().ndEnterPlatform(0, mActivity);
	}

	/**
	 * Implemented in native code; receives 0 to 3 from the login mapping above.
	 */
	public static native void onLoginResult(int result);

	public static void onGameResume() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NdCommplatform.getInstance().ndPause(
						new NdPageCallbackListener.OnPauseCompleteListener(mActivity) {
							@Override
							public void onComplete() {
							}
						});
			}
		});
	}

	public static void logout(int nflag) {
		// Only flags 0 and 1 reach the SDK; any other value returns without doing anything.
		if (nflag == 0) {
			NdCommplatform.getInstance().ndLogout(0, mActivity);
		} else if (nflag == 1) {
			NdCommplatform.getInstance().ndLogout(1, mActivity);
		}
	}

	public static String getUserName() {
		return NdCommplatform.getInstance().getLoginUin();
	}

	public static String getUserId() {
		return NdCommplatform.getInstance().getLoginUin();
	}

	public static String getSessionId() {
		return NdCommplatform.getInstance().getSessionId();
	}

	public static Boolean isLogined() {
		System.out.println("isLogined");
		return NdCommplatform.getInstance().isLogined();
	}

	/******************************* sdk pay *************************/
	public static NdBuyInfo buyInfo = new NdBuyInfo();

	public static native void onPaymentResult(int result);

	/**
	 * Each call fills its own order, so a call made before the queued runnable runs cannot change it.
	 */
	public static void makePayment(String billno, String product, int quantity,
			String productName, String proDesc, float price) {
		final NdBuyInfo buyInfo = new NdBuyInfo();
		// put the billno,product to configuration set.

		buyInfo.setSerial(billno);// 订单流水号
		buyInfo.setProductId(product);// 商品编号
		buyInfo.setProductName(productName);// 商品名
		buyInfo.setProductPrice(price);// 商品总价格
		buyInfo.setCount(quantity);// 充值单位数
		buyInfo.setPayDescription(proDesc);// 商品描述。

		System.out.println("billno=" + billno 
				+ ";product=" + product 
				+ ";quantity=" + quantity 
				+ ";productName="+ productName 
				+ ";proDesc=" + proDesc 
				+ ";price=" + price);
		
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				NdCommplatform.getInstance().ndUniPayAsyn(buyInfo, mActivity,
						new NdMiscCallbackListener.OnPayProcessListener() {
							public void finishPayProcess(int code) {
								// Codes 0, -18003, -18004, -6004 and -4004 map to 0 through 4 in
								// that order, and anything else becomes 5; for example, -18004
								// gives 2.
								if (code == 0) {
									onPaymentResult(0);
								} else if (code == -18003) {
									onPaymentResult(1);
								} else if (code == -18004) {
									onPaymentResult(2);
								} else if (code == -6004) {
									onPaymentResult(3);
								} else if (code == -4004) {
									onPaymentResult(4);
								} else {
									onPaymentResult(5);
								}
							}
						});
			}
		});

	}

	/**
	 * Called by the activity's platform-background listener to pass that event to native code.
	 */
	public static native void onPlatformBackground();

}

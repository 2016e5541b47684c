/*
 * Activity that hosts the native game. It loads the native library, hands itself to both bridges,
 * and starts the platform SDK and analytics in onCreate. It releases the toolbar and init listener
 * in onDestroy. SDK init completes asynchronously, and only completion flag 0 marks the bridge as
 * initialised, notifies native code and shows the toolbar.
 */
package com.landetix.pocketdungeon91;

import android.os.Bundle;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.gc.widget.NdToolBar;
import com.tendcloud.tenddata.TalkingDataGA;
import com.landetix.SDKInvoke;
import com.landetix.SystemInvoke;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PocketDungeon extends Cocos2dxActivity {
	
	private Boolean initFlag = false;
	
	static {
        // Loaded in a static initializer so native methods such as onInitComplete are bound before
        // any instance runs.
        System.loadLibrary("cocos2djs");
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SystemInvoke.setActivity(this);
		// Both bridges need the activity before initSDK, since the init callback and later native
		// calls go through them.
		SDKInvoke.setActivity(this);
		initSDK();
		
		// Created here but only shown once init completes with flag 0.
		toolBar = NdToolBar.create(this, 6);
		
		TalkingDataGA.sPlatformType = 1;
		TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID", "nd91");
		
	}
	
	public void initSDK()
	{
		System.out.println("initSDK");
		//设置游戏方向
		NdCommplatform.getInstance().ndSetScreenOrientation(1);
		//初始化SDK
		mOnInitCompleteListener = new OnInitCompleteListener() {
			
			@Override
			protected void onComplete(int ndFlag) {
				// Any flag other than 0 is ignored, so the init flag stays false.
				switch (ndFlag) {
				case 0:
					System.out.println("OnInitCompleteListener.FLAG_NORMAL");
					
					initFlag = true;
					SDKInvoke.setInitFlag(initFlag);
					onInitComplete();
										
					toolBar.show();
					
					System.out.println("initSDK initFlag="+initFlag);
					break;

				default:
					break;
				}
			}
		};
		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setCtx(this);
		//设置游戏ID
		appInfo.setAppId(0);
		//设置游戏KEY
		appInfo.setAppKey("YOUR_APP_KEY");
		appInfo.setNdVersionCheckStatus(1);
		//初始化SDK
		NdCommplatform.getInstance().ndInit(this,appInfo , mOnInitCompleteListener);
		NdCommplatform.getInstance().setOnPlatformBackground(new NdMiscCallbackListener.OnPlatformBackground() {
			
			@Override
			public void onPlatformBackground() {
				SDKInvoke.onPlatformBackground();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		TalkingDataGA.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();

		TalkingDataGA.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		// The toolbar is static, so it is cleared and nulled here to keep it from outliving this
		// activity.
		if (PocketDungeon.toolBar != null) {
			NdToolBar.clear();
			PocketDungeon.toolBar.recycle();
			PocketDungeon.toolBar = null;
		}

		super.onDestroy();

		if (mOnInitCompleteListener != null) {
			mOnInitCompleteListener.destroy();
		}
	}
	
	public static native void onInitComplete();
	private static OnInitCompleteListener mOnInitCompleteListener;
	private static NdToolBar toolBar;
	
}

// Stand-in for the native library cocos2djs: Robolectric shadows that record the native calls.
package org.cocos2dx.lib;

import com.landetix.SDKInvoke;
import com.landetix.pocketdungeon91.PocketDungeon;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

public class Cocos2djs {

	/** Each native call, as "name" or "name result". */
	public static final List<String> calls = new ArrayList<>();

	@Implements(PocketDungeon.class)
	public static class PocketDungeonShadow extends ShadowActivity {
		@Implementation
		protected static void onInitComplete() {
			calls.add("onInitComplete");
		}
	}

	@Implements(SDKInvoke.class)
	public static class SDKInvokeShadow {
		@Implementation
		protected static void onLoginResult(int result) {
			calls.add("onLoginResult " + result);
		}

		@Implementation
		protected static void onPaymentResult(int result) {
			calls.add("onPaymentResult " + result);
		}

		@Implementation
		protected static void onPlatformBackground() {
			calls.add("onPlatformBackground");
		}
	}
}

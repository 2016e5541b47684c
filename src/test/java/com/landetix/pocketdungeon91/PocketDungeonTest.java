/*
 * Launches the manifest's launcher activity under Robolectric and drives SDKInvoke's static entry
 * points. It checks two things: the native callbacks that the Cocos2djs shadows record in calls,
 * and the state the platform and analytics classes keep. Work posted to the main looper runs only
 * on idle(), so tests idle before reading results that arrive that way. loginCode and payCode are
 * static and outlive a test, so tests that change them set them back.
 */
package com.landetix.pocketdungeon91;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.landetix.SDKInvoke;
import com.landetix.SystemInvoke;
import com.nd.commplatform.NdCommplatform;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.List;

import org.cocos2dx.lib.Cocos2djs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PocketDungeonTest {

	private final List<String> calls = Cocos2djs.calls;
	private ActivityController<PocketDungeon> controller;

	@Before
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		// calls is static, so entries from the previous test are dropped here.
		calls.clear();
		// The flag is static too, so the value a previous test left is cleared before the activity
		// starts.
		SDKInvoke.setInitFlag(false);
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(
				(Class<PocketDungeon>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		// Runs the init completion that ndInit posts to the main looper, so onInitComplete is
		// recorded before any test body.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String last() {
		// Throws IndexOutOfBoundsException when nothing has been recorded.
		return calls.get(calls.size() - 1);
	}

	@Test
	public void startHandsTheActivityOnAndEnablesLogin() {
		assertSame(controller.get(), SystemInvoke.mActivity);
		assertSame(controller.get(), SDKInvoke.mActivity);
		assertEquals("onInitComplete", calls.get(0));
		SDKInvoke.presentLoginView();
		idle();
		assertEquals("onLoginResult 0", last());
	}

	@Test
	public void lifecycleReachesAnalyticsAndDestroyReleasesToolbar() throws Exception {
		assertSame(controller.get(), TalkingDataGA.sResumed);
		controller.pause();
		assertNull(TalkingDataGA.sResumed);
		java.lang.reflect.Field toolBar = PocketDungeon.class.getDeclaredField("toolBar");
		toolBar.setAccessible(true);
		assertNotNull(toolBar.get(null));
		controller.stop().destroy();
		assertNull(toolBar.get(null));
	}

	@Test
	public void communityPageHandsTheGameBackThroughPlatformBackground() {
		SDKInvoke.presentManageView();
		// No idle is needed because ndEnterPlatform calls the background listener at once.
		assertEquals("onPlatformBackground", last());
	}

	@Test
	public void loginBeforeInitDoesNothing() {
		SDKInvoke.setInitFlag(false);
		SDKInvoke.presentLoginView();
		idle();
		// With the flag cleared, no login result may be added to calls.
		assertFalse(last().startsWith("onLoginResult"));
	}

	@Test
	public void loginCodesMap() {
		// Each code's index is the result expected; for example, -12 at index 2 must yield
		// onLoginResult 2.
		int[] codes = { 0, -102, -12, -5 };
		for (int i = 0; i < codes.length; i++) {
			NdCommplatform.loginCode = codes[i];
			SDKInvoke.presentLoginView();
			idle();
			assertEquals("onLoginResult " + i, last());
		}
		NdCommplatform.loginCode = 0;
	}

	@Test
	public void pausePageShowsOnResume() {
		int pauses = NdCommplatform.pauses;
		SDKInvoke.onGameResume();
		idle();
		assertEquals(pauses + 1, NdCommplatform.pauses);
	}

	@Test
	public void logoutSignsOutOnlyForFlagsZeroAndOne() {
		for (int flag = 0; flag < 2; flag++) {
			SDKInvoke.presentLoginView();
			SDKInvoke.logout(2);
			// Flag 2 must leave the sign-in in place; only 0 and 1 end it.
			assertTrue(SDKInvoke.isLogined());
			SDKInvoke.logout(flag);
			assertFalse(SDKInvoke.isLogined());
		}
	}

	@Test
	public void queriesReturnTheLogin() {
		SDKInvoke.presentLoginView();
		idle();
		assertNotNull(SDKInvoke.getUserId());
		assertEquals(SDKInvoke.getUserId(), SDKInvoke.getUserName());
		assertNotNull(SDKInvoke.getSessionId());
		assertTrue(SDKInvoke.isLogined());
	}

	@Test
	public void paymentAnswersUnpaidByDefaultAndCodesMap() throws Exception {
		// payCode still holds its default here, which must answer a non-zero result.
		SDKInvoke.makePayment("b1", "p1", 2, "Gems", "Two gems", 6f);
		idle();
		assertTrue(last().startsWith("onPaymentResult ") && !last().equals("onPaymentResult 0"));
		int unpaid = NdCommplatform.payCode;
		int[] codes = { 0, -18003, -18004, -6004, -4004, -1 };
		for (int i = 0; i < codes.length; i++) {
			NdCommplatform.payCode = codes[i];
			SDKInvoke.makePayment("b" + i, "p1", 1, "Gems", "Gems", 1f);
			idle();
			assertEquals("onPaymentResult " + i, last());
		}
		NdCommplatform.payCode = unpaid;
		Thread t = new Thread(() -> {
			SDKInvoke.makePayment("x", "p1", 1, "Gems", "Gems", 1f);
			SDKInvoke.makePayment("y", "p1", 1, "Gems", "Gems", 1f);
		});
		t.start();
		t.join();
		// paid is cleared only after join. Had the payments run on the thread, paid would now be
		// empty and the check would fail, so "xy" proves both reached ndUniPayAsyn later on the
		// main looper, in call order.
		NdCommplatform.paid = "";
		idle();
		assertEquals("xy", NdCommplatform.paid);
	}
}

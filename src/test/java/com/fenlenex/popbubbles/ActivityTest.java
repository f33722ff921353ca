/*
 * Drives the SplashScreen activity under Robolectric and checks what it does around the engine.
 * The back key pauses the engine and asks whether to quit. Screen-off and screen-on broadcasts
 * stop and restart the engine, and destroying the activity unregisters their receiver. Ad and
 * analytics calls are expected to reach the stubbed SDKs. Each test starts at the menu through
 * launchToMenu, then acts with the base class's tap and lets posted work run with idle.
 */
package com.fenlenex.popbubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.chartboost.sdk.Chartboost;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class ActivityTest extends GameTestBase {

	/**
	 * Sends both halves of a back press, down then up, and returns the latest alert dialog
	 * Robolectric has recorded, which these tests expect to be the quit prompt.
	 */
	AlertDialog pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void backKeyStopsAndAsksNoRestartsYesEnds() {
		launchToMenu();
		AlertDialog dialog = pressBack();
		assertFalse(activity.getEngine().isRunning());
		assertTrue(dialog.isShowing());
		// BUTTON_NEGATIVE is the "no" answer; the short idle lets posted work run before the
		// engine is expected to be running again.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		assertTrue(activity.getEngine().isRunning());

		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		// The "yes" answer is expected to both kill the app's own process and finish the activity;
		// ShadowProcess only records the kill.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screenOffStopsEngineHomeLeavesGameAndDestroyUnregisters() {
		launchToMenu();
		startGame(GameTest.KIDS_Y);
		Intent off = new Intent(Intent.ACTION_SCREEN_OFF);
		List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(off);
		// Exactly one receiver is expected to match SCREEN_OFF, and that same receiver is then
		// given SCREEN_ON as well.
		assertEquals(1, receivers.size());
		// On a device the receiver an activity registers gets that activity as its context.
		receivers.get(0).onReceive(activity, off);
		assertFalse(activity.getEngine().isRunning());
		receivers.get(0).onReceive(activity, new Intent(Intent.ACTION_SCREEN_ON));
		assertTrue(activity.getEngine().isRunning());

		// With the screen off again and the engine stopped, a tap on the centre of the game's home
		// sprite is still expected to restart the engine and show the menu.
		receivers.get(0).onReceive(activity, off);
		Sprite home = PlayGame.spHome;
		tap(home.getX() + home.getWidth() / 2, home.getY() + home.getHeight() / 2);
		assertTrue(activity.getEngine().isRunning());
		assertTrue(scene() instanceof MyMenu);

		controller.pause().stop().destroy();
		// Running the lifecycle down to destroy must leave no receiver for SCREEN_OFF.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(off).isEmpty());
	}

	@Test
	public void adsAndTrackingRunThroughTheirSdks() {
		launchToMenu();
		// The interstitial exists before any game but is never loaded, because the stubbed SDK
		// never fills a request; no banner has been made yet.
		assertNotNull(SplashScreen.interstitialAd);
		assertFalse(SplashScreen.interstitialAd.isLoaded());
		assertTrue(Chartboost.sharedChartboost().isSessionStarted());
		assertSame(activity, EasyTracker.getInstance().getCurrentActivity());
		assertNull(SplashScreen.adView);

		startGame(GameTest.CHALLENGE_Y);
		idle(0.1);
		// Starting a challenge game is expected to create the banner in this activity's window, so
		// its root is the decor view.
		assertSame(activity.getWindow().getDecorView(), SplashScreen.adView.getRootView());

		controller.pause().stop();
		// Stopping the activity ends tracking, which clears the stubbed tracker's current
		// activity.
		assertNull(EasyTracker.getInstance().getCurrentActivity());
	}
}

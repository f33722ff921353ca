package com.fenlenex.popbubbles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way Android does: SplashScreen's lifecycle, then a few seconds of game time
 * on the main looper. Prints which screen is up. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Fresh preferences make this a first launch, so at 3 s the help screen, which stays about
		// 14 s, should still be up.
		SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Scene scene = activity.getEngine().getScene();
		System.out.println("Screen up after 3 s: " + (scene instanceof MyMenu ? "the main menu (MyMenu)" : "the help screen"));
	}
}

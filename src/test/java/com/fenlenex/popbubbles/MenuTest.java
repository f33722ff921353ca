/*
 * Checks the menu. On first launch the splash screen gives way to the help screen, which shows
 * only once and times out after about 13 seconds. The tests also cover the sound button and its
 * saved state, the sliding mode choice with its back button, and the stats screen. Sound is stored
 * under Sound as 1 for on and 3 for off, and the engine's master volume is expected to be 3 when
 * on and 0 when off.
 */
package com.fenlenex.popbubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends GameTestBase {

	/**
	 * The centre of the volume button, in camera units.
	 */
	static final float SOUND_X = 150, SOUND_Y = 1080;

	@Test
	public void firstLaunchShowsSplashThenHelpOnceThenMenu() throws Exception {
		launch();
		assertEquals("splash_screen.png", shows(384, 640));
		idle(0.3);
		assertEquals("help_screen.png", shows(384, 640));
		// Seeing help stores HELP as 1. startClean resets statics but not preferences, so the
		// second launch skips help.
		assertEquals(1, saved("HELP"));

		startClean();
		launch();
		idle(0.3);
		assertTrue(scene() instanceof MyMenu);
		assertEquals("main_menu.png", shows(384, 640));
	}

	@Test
	public void helpScreenGivesWayToMenuAfter13Seconds() {
		launch();
		// At 13.5 s help is still showing; by 14 s the menu has replaced it.
		idle(13.5);
		assertEquals("help_screen.png", shows(384, 640));
		idle(0.5);
		assertTrue(scene() instanceof MyMenu);
	}

	@Test
	public void volumeButtonTurnsSoundOffAndOn() {
		launchToMenu();
		tap(SOUND_X, SOUND_Y);
		assertEquals(3, saved("Sound"));
		assertEquals(0, activity.getEngine().getSoundManager().getMasterVolume(), 0);
		assertEquals("btn_volume_pressed.png", shows(SOUND_X, SOUND_Y));
		tap(SOUND_X, SOUND_Y);
		assertSoundOn();
	}

	void assertSoundOn() {
		assertEquals(1, saved("Sound"));
		assertEquals(3, activity.getEngine().getSoundManager().getMasterVolume(), 0);
		assertEquals("btn_volume_normal.png", shows(SOUND_X, SOUND_Y));
	}

	@Test
	public void playSlidesInModeChoiceAndBackReturns() {
		launchToMenu();
		// (380, 880) is the Play button; the 0.6 s idle lets the mode choice finish sliding in
		// before anything is read.
		tap(380, 880);
		idle(0.6);
		assertEquals("btn_challenge_normal.png", shows(380, 900));
		assertEquals("btn_kids_normal.png", shows(380, 1060));
		assertEquals("mode_back_button.png", shows(70, 1070));
		tap(70, 1070);
		assertEquals("btn_play_normal.png", shows(380, 900));
		assertEquals("btn_volume_normal.png", shows(SOUND_X, SOUND_Y));
	}

	@Test
	public void soundStateFollowsToggleAfterModeChoiceBack() {
		launchToMenu();
		tap(SOUND_X, SOUND_Y);
		tap(380, 880);
		idle(0.6);
		tap(70, 1070);
		// After a trip to the mode choice and back, the button must still show sound off, and one
		// tap must turn it on.
		assertEquals("btn_volume_pressed.png", shows(SOUND_X, SOUND_Y));
		tap(SOUND_X, SOUND_Y);
		assertSoundOn();
	}

	@Test
	public void oneTapTurnsSoundOnWhenLaunchedWithSoundOff() {
		// Starting with Sound already 3 must begin muted, so a single tap turns sound on.
		Utility.savePreferences("Sound", 3, RuntimeEnvironment.getApplication());
		launchToMenu();
		tap(SOUND_X, SOUND_Y);
		assertSoundOn();
	}

	@Test
	public void statsShowTopThreeOfBothModesAndBackReturns() {
		String[] keys = { "KidsFirst", "KidsSecond", "KidsThird", "First", "Second", "Third" };
		int[] scores = { 30, 20, 10, 300, 200, 100 };
		for (int i = 0; i < keys.length; i++) {
			Utility.savePreferences(keys[i], scores[i], RuntimeEnvironment.getApplication());
		}
		launchToMenu();
		tap(384, 1080);
		assertEquals("rank_screen.png", shows(384, 300));
		// Texts follow drawing order: the kids table, then the challenge table.
		assertEquals(Arrays.asList("30", "20", "10", "300", "200", "100"), texts());
		// (384, 1160) closes stats; a game must still start from the menu afterwards.
		tap(384, 1160);
		assertEquals("main_menu.png", shows(384, 300));
		startGame(GameTest.CHALLENGE_Y);
		assertEquals("game_scene1.png", shows(384, 640));
		assertTrue(Utility.isChallengeMode);
	}
}

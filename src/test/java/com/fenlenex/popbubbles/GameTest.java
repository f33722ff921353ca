/*
 * Plays both game modes from the menu and checks scoring, lost hearts, game over, replay, the
 * saved top scores, and the bomb and light targets. Every step taps at camera coordinates and
 * reads back the visible sprites and texts. Time passes only by idling the main looper, so waits
 * such as 7.2 s before the first lost heart are tied to how fast the game spawns targets and how
 * fast they rise. Targets that have risen off screen can still be attached, so live() keeps only
 * those also held in PlayGame.targetLL.
 */
package com.fenlenex.popbubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class GameTest extends GameTestBase {

	/**
	 * Y positions, in camera units, of the challenge and kids buttons that startGame taps on the
	 * mode choice.
	 */
	static final float CHALLENGE_Y = 900, KIDS_Y = 1060;

	/**
	 * The asset path of a target's texture, which tells a bubble from a bomb or a light.
	 */
	static String image(AnimatedSprite sprite) {
		return ((TextureRegion) sprite.getTextureRegion()).getAssetPath();
	}

	/** Lets game time pass until a bomb or a light of this image rises. */
	AnimatedSprite waitFor(String image) {
		// 1200 steps of 0.1 s make the two minutes that the failure message names.
		for (int step = 0; step < 1200; step++) {
			idle(0.1);
			for (AnimatedSprite target : targets()) {
				if (image.equals(image(target))) {
					return target;
				}
			}
		}
		throw new AssertionError("no " + image + " in two minutes of play");
	}

	/** The targets the game still holds as live: one that has left the screen is dropped before it is detached. */
	List<AnimatedSprite> live() {
		List<AnimatedSprite> live = targets();
		live.retainAll(PlayGame.targetLL);
		return live;
	}

	@Test
	public void challengeTapScoresAndLostHeartsEndTheGame() {
		launchToMenu();
		startGame(CHALLENGE_Y);
		idle(1.0);
		List<AnimatedSprite> targets = targets();
		// After one second exactly one target is up; popping it scores 100 and detaches it.
		assertEquals(1, targets.size());
		tapTarget(targets.get(0));
		idle(0.3);
		assertEquals(100, PlayGame.Score);
		assertEquals(Arrays.asList("100"), texts());
		assertNull(targets.get(0).getParent());

		// At 9.2 s of play a bomb or a light must be visible; one more second of unpopped bubbles
		// is expected to end the game, show 100 in both texts and save 100 as the challenge best.
		idle(7.9);
		boolean bombOrLight = false;
		for (AnimatedSprite target : targets()) {
			bombOrLight |= image(target).equals("bomb_sprite.png") || image(target).equals("light_sprite.png");
		}
		assertTrue(bombOrLight);
		idle(1.0);
		assertEquals("game_over.png", shows(384, 300));
		assertEquals(Arrays.asList("100", "100"), texts());
		assertEquals(100, saved("First"));
	}

	@Test
	public void eachEscapedBubbleCostsAHeartUntilGameOver() {
		launchToMenu();
		startGame(CHALLENGE_Y);
		idle(7.2);
		// Hearts turn brown from the right: the third at 7.2 s, the second by 8.1 s, and the last
		// loss by 8.9 s brings game over.
		assertEquals(Arrays.asList("red_heart.png", "red_heart.png", "brown_heart.png"), hearts());
		idle(0.9);
		assertEquals(Arrays.asList("red_heart.png", "brown_heart.png", "brown_heart.png"), hearts());
		idle(0.8);
		assertEquals("game_over.png", shows(384, 300));
	}

	List<String> hearts() {
		// The three heart positions along the top, left to right.
		return Arrays.asList(shows(479, 47), shows(574, 47), shows(668, 47));
	}

	@Test
	public void kidsBackStoresScoreInKidsTopThree() {
		launchToMenu();
		startGame(KIDS_Y);
		idle(1.0);
		tapTarget(targets().get(0));
		idle(0.3);
		assertEquals(100, PlayGame.Score);
		// (48, 60) is kids mode's back button; leaving stores the score in the kids table only and
		// resets the score to 0.
		tap(48, 60);
		assertEquals(100, saved("KidsFirst"));
		assertEquals(0, saved("First"));
		assertEquals(0, PlayGame.Score);
		assertTrue(scene() instanceof MyMenu);
	}

	@Test
	public void sceneManagerSwitchesTheEngineToTheMenu() {
		launchToMenu();
		startGame(KIDS_Y);
		// Setting the scene through SceneManager directly must put the menu on the engine.
		SceneManager.getInstance(activity).setCurrentScene(SceneManager.AllScenes.MENU);
		assertTrue(scene() instanceof MyMenu);
	}

	@Test
	@Config(qualifiers = "w768dp-h1280dp-xhdpi")
	public void targetsRiseInsideTheCameraOnADenseDisplay() {
		launchToMenu();
		startGame(KIDS_Y);
		for (int step = 0; step < 100; step++) {
			idle(0.1);
			for (AnimatedSprite target : targets()) {
				assertTrue(target.getX() <= SplashScreen.CAMERA_WIDTH - 101);
			}
		}
	}

	@Test
	public void gameOverReplayStartsAfreshAndHomeShowsMenu() {
		launchToMenu();
		startGame(CHALLENGE_Y);
		idle(9.2);
		assertEquals("game_over.png", shows(384, 300));
		// (489, 900) is replay and (304, 900) is home on the game-over screen; both must leave
		// chance at 3, and home must also reset the score.
		tap(489, 900);
		idle(0.1);
		assertEquals("game_scene1.png", shows(384, 640));
		assertEquals(Arrays.asList("red_heart.png", "red_heart.png", "red_heart.png"), hearts());
		assertEquals(3, PlayGame.chance);
		idle(9.2);
		assertEquals("game_over.png", shows(384, 300));
		tap(304, 900);
		assertTrue(scene() instanceof MyMenu);
		assertEquals(3, PlayGame.chance);
		assertEquals(0, PlayGame.Score);
	}

	@Test
	public void bombPopsEveryLiveTargetFor200Each() {
		launchToMenu();
		startGame(KIDS_Y);
		AnimatedSprite bomb = waitFor("bomb_sprite.png");
		List<AnimatedSprite> live = live();
		// The bomb is taken out of the count because it stays attached; each other live target
		// pops for 200, so three others give 600.
		live.remove(bomb);
		tapTarget(bomb);
		idle(0.5);
		assertEquals(200 * live.size(), PlayGame.Score);
		assertNotNull(bomb.getParent());
		for (AnimatedSprite target : live) {
			assertNull(target.getParent());
		}
	}

	@Test
	public void lightPopsTargetsInItsCrossAndLeavesFarOnes() {
		launchToMenu();
		startGame(KIDS_Y);
		// 2400 steps of 0.05 s give two minutes to find a light with both kinds of neighbour at
		// once.
		for (int step = 0; step < 2400; step++) {
			idle(0.05);
			AnimatedSprite light = null, inCross = null, far = null;
			for (AnimatedSprite target : live()) {
				// A light counts only when it is wholly inside the right edge and below the top,
				// so tapTarget hits it.
				if (image(target).equals("light_sprite.png") && target.getX() + target.getWidth() < SplashScreen.CAMERA_WIDTH && target.getY() > 0) {
					light = target;
				}
			}
			for (AnimatedSprite target : light == null ? List.<AnimatedSprite>of() : live()) {
				float dx = Math.abs(target.getX() - light.getX()), dy = Math.abs(target.getY() - light.getY());
				// In the cross means within 80 on one axis and more than 160 off on the other, for
				// example dx 40 and dy 300; far means more than 160 off on both axes and below the
				// top.
				if ((dx < 80 && dy > 160) || (dy < 80 && dx > 160)) {
					inCross = target;
				} else if (dx > 160 && dy > 160 && target.getY() > 0) {
					far = target;
				}
			}
			if (inCross != null && far != null) {
				tapTarget(light);
				idle(0.5);
				assertNull(light.getParent());
				assertEquals(12, light.getTag());
				assertNull(inCross.getParent());
				assertNotNull(far.getParent());
				return;
			}
		}
		throw new AssertionError("no light with a target in its cross and one far from it");
	}
}

package com.fenlenex.popbubbles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Plays the game as a player would: launches it, taps at camera units and lets game time pass. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w768dp-h1280dp")
public abstract class GameTestBase {

	ActivityController<SplashScreen> controller;
	SplashScreen activity;

	/** Statics outlive a test in one JVM; a fresh process would start with these values. */
	@Before
	public void startClean() throws Exception {
		// These singletons are private, so they are cleared by reflection.
		setStatic(SceneManager.class, "instance", null);
		setStatic(MyMenu.class, "instance", null);
		setStatic(Chartboost.class, "sharedChartboost", null);
		PlayGame.Score = 0;
		PlayGame.chance = 3;
		PlayGame.isBombBlast = false;
		PlayGame.isLightBlast = false;
		PlayGame.isGameSceneVisible = false;
		PlayGame.spHome = null;
		Utility.isChallengeMode = false;
		Utility.isKidsMode = false;
		SplashScreen.interstitialAd = null;
		SplashScreen.adView = null;
		SplashScreen.mAdStatus = SplashScreen.AdStatus.SHOW_ON_MY_MENU;
	}

	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** A returning player: the help screen was seen on an earlier launch. */
	void launchToMenu() {
		// HELP = 1 skips the help screen, so launch goes from splash to menu.
		Utility.savePreferences("HELP", 1, RuntimeEnvironment.getApplication());
		launch();
		idle(0.5);
	}

	void launch() {
		controller = Robolectric.buildActivity(SplashScreen.class).setup();
		activity = controller.get();
	}

	void idle(double seconds) {
		// Advances the main looper's clock and runs what falls due. With engine ticks every 16 ms,
		// 0.1 s runs 6 updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** Presses and releases at a point given in camera units (768x1280). */
	void tap(float x, float y) {
		// The engine's view is the first child of the content frame.
		View view = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		// Camera units to view pixels. On a 1536-pixel-wide view, x = 384 gives 768 px, and the
		// engine scales it back to 384.
		float px = origin[0] + x * view.getWidth() / SplashScreen.CAMERA_WIDTH;
		float py = origin[1] + y * view.getHeight() / SplashScreen.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
			activity.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	/** The image a player sees at this point under the rising targets: the last drawn sprite there. */
	String shows(float x, float y) {
		Sprite top = null;
		for (Entity entity : visible(scene())) {
			// Rising targets are skipped so a bubble passing over does not hide the screen beneath
			// it.
			if (entity instanceof Sprite && !(entity instanceof AnimatedSprite) && ((Sprite) entity).contains(x, y)) {
				top = (Sprite) entity;
			}
		}
		return top == null ? null : ((TextureRegion) top.getTextureRegion()).getAssetPath();
	}

	/** The texts a player sees, in drawing order. */
	List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Entity entity : visible(scene())) {
			if (entity instanceof Text) {
				texts.add(((Text) entity).getText().toString());
			}
		}
		return texts;
	}

	/** The bubbles, bombs and lights on screen. */
	List<AnimatedSprite> targets() {
		List<AnimatedSprite> targets = new ArrayList<>();
		for (Entity entity : visible(scene())) {
			if (entity instanceof AnimatedSprite) {
				targets.add((AnimatedSprite) entity);
			}
		}
		return targets;
	}

	int saved(String key) {
		return Utility.getPreferences(key, RuntimeEnvironment.getApplication());
	}

	void startGame(float modeButtonY) {
		// The play button; its mode choice takes up to 0.6 s to slide in.
		tap(380, 880);
		idle(0.6);
		tap(380, modeButtonY);
	}

	/** Taps the middle of the part of the target that is on screen. */
	void tapTarget(Sprite target) {
		// A target partly past the right edge is tapped within the camera: x 700, width 100 gives
		// right 768 and a tap at 734.
		float right = Math.min(target.getX() + target.getWidth(), SplashScreen.CAMERA_WIDTH);
		tap((target.getX() + right) / 2, target.getY() + target.getHeight() / 2);
	}

	private static List<Entity> visible(Entity entity) {
		List<Entity> entities = new ArrayList<>();
		// An invisible entity hides all its children, whatever their own flags.
		if (entity.isVisible()) {
			entities.add(entity);
			for (int i = 0; i < entity.getChildCount(); i++) {
				entities.addAll(visible(entity.getChildByIndex(i)));
			}
		}
		return entities;
	}
}

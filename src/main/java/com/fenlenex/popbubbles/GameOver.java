/*
 * Builds the screen shown when a game ends, in two steps that must run in order. loadResource
 * loads a font, the background and button images, two sounds and a packed play-button atlas, and
 * also has SceneManager load the menu resources. loadScenes then uses those assets to build a new
 * Scene. It plays the game-over sound, clears the engine's update handlers and shows the current
 * PlayGame.Score and the stored best score. When a finger lifts off the home or replay sprite, the
 * touch listener resets PlayGame's shared static counters and switches the engine to a new menu or
 * play scene.
 */
package com.fenlenex.popbubbles;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class GameOver extends Scene implements ButtonSprite.OnClickListener{

	private static int CAMERA_WIDTH;
	private static int CAMERA_HEIGHT;

	private Scene scene;
	private Font mFont;

	/**
	 * The flag is set at the very start of loadResource, before any asset loads, so it shows that
	 * loading began, not that it succeeded.
	 */
	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}

	private boolean isResourceLoaded;
	private BaseGameActivity parentActivity;
	private MyMenu menu;
	private Scene mscene;

	// highscore
	private Text mScoreText, mHighScoreText;

	// backGround
	private Sprite spHome, spReplay, spBackground;

	private BitmapTextureAtlas mBitmapBackground;
	private ITextureRegion mBackgroundTextureRegion;
	private ITextureRegion manuTextureRegion1;

	private Scene RankScene;

	private BuildableBitmapTextureAtlas mBitmapTextureAtlasPlayButton;
	private ITextureRegion mFace1TextureRegionPlayUnpressed;
	private ITextureRegion mFace2TextureRegionPlayPressed;

	private Sound mButtonSound;

	private Sound mGameOverSound;

	private BitmapTextureAtlas mBitmapHome;
	private BitmapTextureAtlas mBitmapReplay;
	private BitmapTextureAtlas mBitmapBackButton;
	private ITextureRegion mHomeTextureRegion;
	private ITextureRegion mExitTextureRegionExit;
	private ITextureRegion mReplayTextureRegion;
	private ITextureRegion mBackTextureRegion;
	private Scene mainScene;

	static int soundState;

	Context context;

	/**
	 * Only keeps references; nothing is loaded here, so loadResource has to run before loadScenes.
	 */
	public GameOver(BaseGameActivity parentActivity, Context con) {
		context = con;
		this.parentActivity = parentActivity;
	}

	public void loadResource() {
		isResourceLoaded = true;

		// The asset base paths are static and shared across FontFactory, the texture region
		// factory and SoundFactory, so each loader sets its own path right before it creates
		// assets.
		FontFactory.setAssetBasePath("font/");
		mFont = FontFactory.createFromAsset(parentActivity.getFontManager(),
				parentActivity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR, parentActivity.getAssets(),
				"SignPaintersGothic.ttf", 40f, true, Color.RED);
		mFont.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapBackground = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 768, 1280,
				TextureOptions.DEFAULT);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapBackground, parentActivity,
						"game_over.png", 0, 0);
		mBitmapBackground.load();

		mBitmapHome = new BitmapTextureAtlas(parentActivity.getTextureManager(), 108, 113,
				TextureOptions.DEFAULT);
		mHomeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapHome, parentActivity, "btn_home_normal.png", 0, 0);
		mBitmapHome.load();

		mBitmapReplay = new BitmapTextureAtlas(parentActivity.getTextureManager(), 108, 113,
				TextureOptions.DEFAULT);
		mReplayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapReplay, parentActivity, "btn_replay_normal.png", 0, 0);
		mBitmapReplay.load();

		mBitmapBackButton = new BitmapTextureAtlas(parentActivity.getTextureManager(), 369, 113,
				TextureOptions.DEFAULT);
		mBackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapBackButton, parentActivity, "btn_back_normal.png", 0, 0);
		mBitmapBackButton.load();

		SoundFactory.setAssetBasePath("mfx/");
		// If the asset cannot be read, the error is logged and the field keeps its previous value,
		// which is null on the first call.
		try {
			mButtonSound = SoundFactory.createSoundFromAsset(parentActivity.getEngine()
					.getSoundManager(), parentActivity, "button_click.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try {
			mGameOverSound = SoundFactory.createSoundFromAsset(parentActivity.getEngine()
					.getSoundManager(), parentActivity, "game_over.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}

		// The regions get no fixed positions here; build() packs both images into the 512x512
		// atlas, and the three zeros ask for no border, spacing or padding.
		mBitmapTextureAtlasPlayButton = new BuildableBitmapTextureAtlas(
				parentActivity.getTextureManager(), 512, 512);
		this.mFace1TextureRegionPlayUnpressed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlasPlayButton, parentActivity,
						"btn_play_normal.png");
		this.mFace2TextureRegionPlayPressed = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlasPlayButton, parentActivity,
						"btn_play_pressed.png");

		try {
			mBitmapTextureAtlasPlayButton
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
			mBitmapTextureAtlasPlayButton.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		// Menu resources load together with this screen's assets, before either button can lead on
		// to a menu scene.
		SceneManager.getInstance(parentActivity).loadMenuResource();
	}

	/**
	 * Each call makes a brand-new Scene and new sprites, replacing the ones from the last call.
	 */
	public Scene loadScenes() {
		SplashScreen.showInterstitialAd(parentActivity);
		this.scene = new Scene();
		int highestScore = Utility.getPreferences("First", context);

		mGameOverSound.play();
		// This removes every update handler registered on the engine itself, so per-frame game
		// logic attached there stops while this screen is up.
		parentActivity.getEngine().clearUpdateHandlers();
		// centre the background on a 768x1280 camera
		float x = SplashScreen.CAMERA_WIDTH / 2 - mBackgroundTextureRegion.getWidth()
				/ 2;
		// Worked example: a camera height of 1280 and an image 1280 high gives y = 640 - 640 = 0.
		float y = SplashScreen.CAMERA_HEIGHT / 2 - mBackgroundTextureRegion.getHeight()
				/ 2;
		spBackground = new Sprite(x, y, mBackgroundTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		
		// HOME BUTTON
		spHome = new Sprite(
				((SplashScreen.CAMERA_WIDTH - mHomeTextureRegion.getWidth()) / 2) - 80, ((SplashScreen.CAMERA_HEIGHT - mHomeTextureRegion
						.getHeight()) / 2) + 260, mHomeTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			// The home sprite is centred, then moved 80 left and 260 down. With a 768-wide camera
			// and a 108-wide image, x = (768 - 108) / 2 - 80 = 250.
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		// REPLAY BUTTON
		spReplay = new Sprite(
				((SplashScreen.CAMERA_WIDTH - mReplayTextureRegion.getWidth()) / 2) + 105, ((SplashScreen.CAMERA_HEIGHT - mReplayTextureRegion
						.getHeight()) / 2) + 260, mReplayTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			// Replay uses the same centring but moves 105 right, so with those sizes x = 330 + 105
			// = 435, on the same row as home.
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		// The last size argument caps the text at "Score: XXXXX".length() = 12 characters, which
		// later setText calls cannot exceed.
		mScoreText = new Text(344, 610, mFont, "" + PlayGame.Score, 
				"Score: XXXXX".length(),
				parentActivity.getVertexBufferObjectManager());

		mHighScoreText = new Text(344, 770, mFont, "" + highestScore,
				"Score: XXXXX".length(),
				parentActivity.getVertexBufferObjectManager());

		scene.attachChild(spBackground);
		scene.attachChild(spReplay);
		scene.attachChild(spHome);
		// The texts are children of the background, so positions such as (344, 610) are measured
		// from the background's corner, not the camera's.
		spBackground.attachChild(mHighScoreText);
		spBackground.attachChild(mScoreText);

		// The background is registered too, but the listener has no branch for it, so touches on
		// it do nothing.
		scene.registerTouchArea(spBackground);
		scene.registerTouchArea(spHome);
		scene.registerTouchArea(spReplay);

		// With binding on, the area that got the finger-down keeps receiving its move and up
		// events even if the finger slides off. The handler depends on this because it acts on the
		// up event.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		scene.setOnAreaTouchListener(new IOnAreaTouchListener() {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					ITouchArea pTouchArea, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					if (pTouchArea.equals(spHome)) {
						mButtonSound.play();
						// Puts PlayGame's shared statics back to their starting values before the
						// next scene is created; the replay branch repeats the same six
						// assignments.
						PlayGame.Score = 0;
						PlayGame.noOfArrows = 20;
						PlayGame.noOfFish = 3;
						PlayGame.xtraArrow = 0;
						PlayGame.isLessArrow = false;
						PlayGame.chance = 3;
						Scene menuScene = SceneManager.getInstance(
								parentActivity).createMenuScene();
						parentActivity.getEngine().setScene(menuScene);
						SplashScreen.cb.showInterstitial();
					} else if (pTouchArea.equals(spReplay)) {
						mButtonSound.play();
						// Only the replay branch stops the game-over sound before leaving.
						mGameOverSound.stop();
						PlayGame.Score = 0;
						PlayGame.noOfArrows = 20;
						PlayGame.noOfFish = 3;
						PlayGame.xtraArrow = 0;
						PlayGame.isLessArrow = false;
						PlayGame.chance = 3;
						Scene playScene = SceneManager.getInstance(
								parentActivity).createPlayGameScene();
						parentActivity.getEngine().setScene(playScene);
					}
				}
				// Returning false leaves the event unconsumed, so the scene may still pass it to
				// other touch areas.
				return false;
			}
		});
		return scene;
	}
	
	/**
	 * Returns this GameOver object itself, not the Scene that loadScenes builds and returns.
	 */
	public Scene RankScene() {
		return this;

	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

	}
	
	
}

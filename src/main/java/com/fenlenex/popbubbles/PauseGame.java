/*
 * Builds a pause overlay. loadResource loads a background image and exit, home, resume and stats
 * button images, each into its own atlas starting at its corner. loadScenes needs those regions.
 * It creates a new Scene with the background centred and a resume sprite attached as a child of
 * the background. Only the resume sprite is registered for touch. Pressing it takes the overlay
 * off the scene and calls start on the engine, so engine updates run again.
 */
package com.fenlenex.popbubbles;

import android.content.Context;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;

public class PauseGame extends Scene {

	private static int CAMERA_WIDTH;
	private static int CAMERA_HEIGHT;
	private Scene scene;
	private Font mFont;
	/**
	 * True as soon as loadResource begins, whatever happens to the later loads.
	 */
	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}

	private boolean isResourceLoaded;
	private BaseGameActivity parentActivity;
	private MyMenu menu;
	private Scene mscene;

	private Text mScoreText, mHighScoreText;

	private Sprite spHome, spResume, spScore, spHighScore,
			spBackground, spExit;

	private BitmapTextureAtlas mBitmapBackground;
	private BitmapTextureAtlas mBitmapExit;
	private ITextureRegion mBackgroundTextureRegion;
	private ITextureRegion manuTextureRegion1;

	private Scene RankScene;

	private BitmapTextureAtlas mBitmapScore;
	private BitmapTextureAtlas mBitmapHighScore;
	private ITextureRegion mScoreTextureRegion;
	private ITextureRegion mHighScoreTextureRegion;

	private BuildableBitmapTextureAtlas mBitmapTextureAtlasPlayButton;
	private ITextureRegion  mFace1TextureRegionPlayUnpressed;
	private ITextureRegion
			mFace2TextureRegionPlayPressed;

	private Sound mButtonSound;

	private BitmapTextureAtlas mBitmapHome;
	private BitmapTextureAtlas mBitmapResume;
	private BitmapTextureAtlas mBitmapBackButton;
	private ITextureRegion mHomeTextureRegion;
	private ITextureRegion mExitTextureRegionExit;
	private ITextureRegion mResumeTextureRegion;
	private ITextureRegion mBackTextureRegion;
	private Scene mainScene;
	private BitmapTextureAtlas mBitmapRankScreen;
	private ITextureRegion mRankTextureRegionScreen;
	private ITextureRegion mFace3TextureRegion113;
	private BitmapTextureAtlas mBitmapRank;
	private ITextureRegion mRankTextureRegion;

	static int soundState;

	Context context;

	/**
	 * Stores references only; loadResource must run before loadScenes reads any region.
	 */
	public PauseGame(BaseGameActivity parentActivity, Context con) {
		context = con;
		this.parentActivity = parentActivity;
	}

	public void loadResource() {
		isResourceLoaded = true;

		// The base path is static and shared with other screens, so it is set again here before
		// any region is created from "gfx/".
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// This atlas is 1280 wide and 768 high, the reverse of the 768x1280 atlases used for the
		// full-screen images elsewhere; the image sits at (0, 0) inside it.
		mBitmapBackground = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 1280, 768,
				TextureOptions.DEFAULT);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapBackground, parentActivity,
						"pause_game.png", 0, 0);
		mBitmapBackground.load();

		mBitmapExit = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 412, 130,
				TextureOptions.DEFAULT);
		mExitTextureRegionExit = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapExit, parentActivity,
						"btn_exit_normal.png", 0, 0);
		mBitmapExit.load();

		mBitmapHome = new BitmapTextureAtlas(parentActivity.getTextureManager(), 410, 130,
				TextureOptions.DEFAULT);
		mHomeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapHome, parentActivity, "btn_home_normal.png", 0, 0);
		mBitmapHome.load();

		mBitmapResume = new BitmapTextureAtlas(parentActivity.getTextureManager(), 410, 130,
				TextureOptions.DEFAULT);
		mResumeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapResume, parentActivity, "btn_resume_normal.png", 0, 0);
		mBitmapResume.load();

		// A separate 108x110 atlas holds the stats button image; like the exit and home regions,
		// loadScenes does not use it.
		mBitmapRank = new BitmapTextureAtlas(parentActivity.getTextureManager(), 108, 110,
				TextureOptions.DEFAULT);
		mRankTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapRank, parentActivity, "btn_stats_normal.png", 0, 0);
		mBitmapRank.load();
	}

	/**
	 * Each call builds a new Scene, so touch registration and the listener are set up fresh every
	 * time.
	 */
	public Scene loadScenes() {

		this.scene = new Scene();
		// centre the background on a 768x1280 camera
		float x = SplashScreen.CAMERA_WIDTH / 2 - mBackgroundTextureRegion.getWidth()
				/ 2;
		// Worked example: if the image filled its 1280x768 atlas on a 768x1280 camera, x = 384 -
		// 640 = -256 and y = 640 - 384 = 256.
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

		// RESUME BUTTON
		spResume = new Sprite(((SplashScreen.CAMERA_WIDTH - mResumeTextureRegion
				.getWidth()) / 2) + 50, ((SplashScreen.CAMERA_HEIGHT - mResumeTextureRegion
				.getHeight()) / 2), mResumeTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			// spResume becomes a child of spBackground below, so the centred coordinates computed
			// above are measured from the background's corner. On screen it is therefore shifted
			// by the background's own x and y.
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		scene.attachChild(spBackground);
		spBackground.attachChild(spResume);

		scene.registerTouchArea(spResume);

		// Binding keeps later events for a touch on the area where the finger went down.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		scene.setOnAreaTouchListener(new IOnAreaTouchListener() {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					ITouchArea pTouchArea, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Unlike the game-over screen, this one reacts as soon as the finger touches down,
				// not when it lifts.
				if (pSceneTouchEvent.isActionDown()) {
					if (pTouchArea.equals(spResume)) {
						// Detaching the background also takes its child resume sprite off screen,
						// because children are drawn only through their parent.
						scene.detachChild(spBackground);
						scene.detachChild(spResume);
						// Restarts the engine's update loop, so game updates run again after the
						// overlay closes.
						parentActivity.getEngine().start();
					}
				}
				// The event is not consumed, so other touch areas may still receive it.
				return false;
			}
		});
		return scene;
	}

}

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
	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}

	private boolean isResourceLoaded;
	private BaseGameActivity parentActivity;
	private MyMenu menu;
	private Scene mscene;

	private Text mScoreText, mHighScoreText;

	private Sprite spHome, spReplay, spScore, spHighScore,
			spBackground, spExit;

	private BitmapTextureAtlas manuTextureAtlasBackGround;
	private BitmapTextureAtlas manuTextureAtlasExit;
	private ITextureRegion manuTextureRegionBackGround;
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
	private BitmapTextureAtlas mBitmapReplay;
	private BitmapTextureAtlas mBitmapBackButton;
	private ITextureRegion mHomeTextureRegion;
	private ITextureRegion mExitTextureRegionExit;
	private ITextureRegion mReplayTextureRegion;
	private ITextureRegion mBackTextureRegion;
	private Scene mainScene;
	private BitmapTextureAtlas mBitmapRankScreen;
	private ITextureRegion mRankTextureRegionScreen;
	private ITextureRegion mFace3TextureRegion113;
	private BitmapTextureAtlas mBitmapRank;
	private ITextureRegion mRankTextureRegion;

	static int soundState;

	Context context;

	public PauseGame(BaseGameActivity parentActivity, Context con) {
		context = con;
		this.parentActivity = parentActivity;
	}

	/**
	 * Sets the flag before loading, like GameOver. Only the background and the resume button are
	 * used by loadScenes; the exit, home and stats atlases are loaded but never attached here.
	 */
	public void loadResource() {
		isResourceLoaded = true;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// This atlas is 1280 wide and 768 high, which is the reverse of the 768x1280 sizes used
		// for centring below.
		manuTextureAtlasBackGround = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 1280, 768,
				TextureOptions.DEFAULT);
		manuTextureRegionBackGround = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(manuTextureAtlasBackGround, parentActivity,
						"pause_game.png", 0, 0);
		manuTextureAtlasBackGround.load();

		manuTextureAtlasExit = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 412, 130,
				TextureOptions.DEFAULT);
		mExitTextureRegionExit = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(manuTextureAtlasExit, parentActivity,
						"btn_exit_normal.png", 0, 0);
		manuTextureAtlasExit.load();

		mBitmapHome = new BitmapTextureAtlas(parentActivity.getTextureManager(), 410, 130,
				TextureOptions.DEFAULT);
		mHomeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapHome, parentActivity, "btn_home_normal.png", 0, 0);
		mBitmapHome.load();

		mBitmapReplay = new BitmapTextureAtlas(parentActivity.getTextureManager(), 410, 130,
				TextureOptions.DEFAULT);
		// The "replay" fields hold the resume button image.
		mReplayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapReplay, parentActivity, "btn_resume_normal.png", 0, 0);
		mBitmapReplay.load();

		mBitmapRank = new BitmapTextureAtlas(parentActivity.getTextureManager(), 108, 110,
				TextureOptions.DEFAULT);
		mRankTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapRank, parentActivity, "btn_stats_normal.png", 0, 0);
		mBitmapRank.load();
	}

	public Scene loadScenes() {

		this.scene = new Scene();
		// centre the background on a 768x1280 camera
		float x = 768 / 2 - manuTextureRegionBackGround.getWidth()
				/ 2;
		float y = 1280 / 2 - manuTextureRegionBackGround.getHeight()
				/ 2;
		spBackground = new Sprite(x, y, manuTextureRegionBackGround,
				parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		// RESUME BUTTON
		spReplay = new Sprite(((768 - mReplayTextureRegion
				.getWidth()) / 2) + 50, ((1280 - mReplayTextureRegion
				.getHeight()) / 2), mReplayTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		scene.attachChild(spBackground);
		spBackground.attachChild(spReplay);

		// Only the resume button is a touch area; touches elsewhere on the pause screen do
		// nothing.
		scene.registerTouchArea(spReplay);

		scene.setTouchAreaBindingOnActionDownEnabled(true);

		scene.setOnAreaTouchListener(new IOnAreaTouchListener() {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					ITouchArea pTouchArea, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Unlike GameOver, this reacts on ACTION_DOWN, so resume happens as soon as the
				// button is pressed.
				if (pSceneTouchEvent.isActionDown()) {
					if (pTouchArea.equals(spReplay)) {
						scene.detachChild(spBackground);
						scene.detachChild(spReplay);
						// Restarting the engine resumes the game. This expects the engine to have
						// been stopped when the game was paused.
						parentActivity.getEngine().start();
					}
				}
				return false;
			}
		});
		return scene;
	}

}

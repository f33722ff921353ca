/*
 * Builds and runs the game's main menu as one AndEngine scene, shared through a lazily created
 * instance. loadResource must run first: it loads the font, every texture atlas and both sounds,
 * then asks SceneManager to load the play-game resources, and loadScenes reads the regions it
 * filled to place sprites. loadScenes lays out the menu and installs a touch listener that toggles
 * sound, opens the stats view or starts a game. The play button instead reports through onClick,
 * which hides the menu and shows the mode choice via modeSelect. RankScene and reCreateMenu attach
 * or re-show sprites on this same scene and swap the listener, so the menu's views are states of
 * one scene rather than separate scenes. The sound choice lives in the static soundState, which is
 * kept in step with the saved "Sound" preference.
 */
package com.fenlenex.popbubbles;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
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
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Acts as its own listener for the play button's clicks; every other control goes through the area
 * listener set in loadScenes or RankScene.
 */
public class MyMenu extends Scene implements ButtonSprite.OnClickListener {

	/**
	 * Single shared menu, created on the first getInstance call.
	 */
	private static MyMenu instance;
	private Sound mButtonSound;
	static BitmapTextureAtlas mBitmapModeBackButton;
	static ITextureRegion mModeBackButtonTextureRegion;
	private Sound  mStartGameMusic;
	private Text mScoreText;
	private Scene playScene;
	private PlayGame playgame;
	/**
	 * Static sound flag read by every handler, 1 for on and 3 for off, as the note in loadScenes
	 * says; loadScenes loads it from preferences and the volume toggle rewrites it.
	 */
	static int soundState;
	/**
	 * Reported by isResourceLoaded; set at the start of loadResource, before any asset is read, so
	 * it reads true once loading has begun.
	 */
	private boolean isResourceLoaded;
	// BitmapTextureAtlas
	private BitmapTextureAtlas mBitmapVolume;
	private BitmapTextureAtlas mBitmapVolume2;
	private BitmapTextureAtlas manuTextureAtlas1;
	private BitmapTextureAtlas mBitmapMenu;
	private BitmapTextureAtlas mBitmapFb;
	private BitmapTextureAtlas mBitmapRankScreen;

	private BitmapTextureAtlas mBitmapRank;
	private BitmapTextureAtlas mBitmapBackButton;
	private BitmapTextureAtlas mBitmapchallengeMode;
	private BitmapTextureAtlas mBitmapKidsMode;
	
	
	private Font mFont;
	private ITextureRegion manuTextureRegion1;
	private ITextureRegion mMenuTextureRegion;
	// Volume Sound
	private ITextureRegion mVolumeTextureRegion;
	private ITextureRegion mVolumeTextureRegion2;
	// Facebook Help
	private ITextureRegion mHelpTextureFb;
	// Stats
	ButtonSprite playButton;
	private ITextureRegion mRankTextureRegionNormal;
	private ITextureRegion mRankTextureRegionPressed;
	private ITextureRegion mRankTextureRegionScreen;
	private ITextureRegion mBackTextureRegion;
	private ITextureRegion mchallengeModeTextureRegion;
	private ITextureRegion mKidsModeTextureRegion;
	private ITextureRegion mFaceTextureRegion;
	private ITextureRegion mFace1TextureRegionPlayUnpressed;
	private ITextureRegion mFace2TextureRegionPlayPressed;
	/**
	 * Buildable atlas: its regions get positions only when build runs in loadResource, so they
	 * cannot be drawn before that.
	 */
	private BuildableBitmapTextureAtlas mBitmapTextureAtlasPlayButton;
	//Image
	private Sprite spBackground;
	private Sprite spVolumeOn;
	private Sprite spVolumeOff;
	private Sprite spFb;
	private Sprite spChallengeMode;
	private Sprite spKidsMode;
	private Sprite spModeBackButton;
	Sprite btnStats;
	private Sprite spRankBackButton;
	private Sprite spBackButton;
	private Sprite sphelpBackGround;
	private BaseGameActivity parentActivity;
	private Scene RankScene;
	Context context;
	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}

	/**
	 * Returns the shared menu, creating it on the first call; later calls ignore both arguments
	 * and return that first instance.
	 */
	public static MyMenu getInstance(BaseGameActivity parentActivity, Context con) {

		if (instance == null)
			instance = new MyMenu(parentActivity, con);

		return instance;
	}

	/**
	 * Only stores the activity and context; no asset or sprite exists until loadResource and then
	 * loadScenes run.
	 */
	public MyMenu(BaseGameActivity parentActivity, Context con) {
		context = con;
		this.parentActivity = parentActivity;
		
	}

	/**
	 * Loads everything loadScenes and RankScene draw with, so it must run before them. Each plain
	 * atlas is sized to hold its images at fixed offsets and is loaded right after its regions are
	 * created.
	 */
	public void loadResource() {

		isResourceLoaded = true;
		
		FontFactory.setAssetBasePath("font/");
		// Antialiased 42-point font from font/Plok.ttf in dark red, packed into a 512 by 512
		// atlas; only the rank scores use it.
		this.mFont = FontFactory.createFromAsset(parentActivity.getFontManager(), parentActivity.getTextureManager(),
				512, 512, TextureOptions.BILINEAR, parentActivity.getAssets(), "Plok.ttf", 42f, true,
				Color.rgb(178, 34, 34));
		this.mFont.load();

		// Load Menu image

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.mBitmapMenu = new BitmapTextureAtlas(parentActivity.getTextureManager(), 768, 1280,
				TextureOptions.DEFAULT);
		this.mMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapMenu,
				parentActivity, "main_menu.png", 0, 0);
		this.mBitmapMenu.load();

		// ///////////////////////////////////////////////////////////////

		// Load Sound Off On image
		this.mBitmapVolume = new BitmapTextureAtlas(parentActivity.getTextureManager(), 109, 113, TextureOptions.DEFAULT);
		this.mVolumeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapVolume,
				parentActivity, "btn_volume_normal.png", 0, 0);
		this.mBitmapVolume.load();

		this.mBitmapVolume2 = new BitmapTextureAtlas(parentActivity.getTextureManager(), 109, 113, TextureOptions.DEFAULT);
		this.mVolumeTextureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapVolume2,
				parentActivity, "btn_volume_pressed.png", 0, 0);
		this.mBitmapVolume2.load();

		// ///////////////////////////////////////////////////////////////////

		// Load Facebook image
		this.mBitmapFb = new BitmapTextureAtlas(parentActivity.getTextureManager(), 107, 111, TextureOptions.DEFAULT);
		this.mHelpTextureFb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapFb, parentActivity,
				"btn_fb_normal.png", 0, 0);
		this.mBitmapFb.load();

		// ///////////////////////////////////////////////////////////////////
		// Load Stats image
		this.mBitmapRank = new BitmapTextureAtlas(parentActivity.getTextureManager(), 640, 220, TextureOptions.DEFAULT);
		this.mRankTextureRegionNormal = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapRank,
				parentActivity, "btn_stats_normal.png", 0, 0);
		// Both stats images share one 640-wide atlas, with the pressed image placed at x 320, so
		// each image must fit within 320 pixels or they overlap.
		this.mRankTextureRegionPressed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapRank,
				parentActivity, "btn_stats_pressed.png", 320, 0);
		this.mBitmapRank.load();

		// ///////////////////////////////////////////////////////////////////

		// Load Rank Screen image
		this.mBitmapRankScreen = new BitmapTextureAtlas(parentActivity.getTextureManager(), 768, 1280,
				TextureOptions.DEFAULT);
		this.mRankTextureRegionScreen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapRankScreen,
				parentActivity, "rank_screen.png", 0, 0);
		this.mBitmapRankScreen.load();

		// ///////////////////////////////////////////////////////////////////
		// Load Back Button image
		this.mBitmapBackButton = new BitmapTextureAtlas(parentActivity.getTextureManager(), 317, 78, TextureOptions.DEFAULT);
		this.mBackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapBackButton,
				parentActivity, "btn_back_normal.png", 0, 0);
		this.mBitmapBackButton.load();

		// ///////////////////////////////////////////////////////////////////
		// Load Challenge Mode Button image
		this.mBitmapchallengeMode = new BitmapTextureAtlas(parentActivity.getTextureManager(), 594, 115, TextureOptions.DEFAULT);
		this.mchallengeModeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapchallengeMode, parentActivity, "btn_challenge_normal.png", 0, 0);
		this.mBitmapchallengeMode.load();

		// ///////////////////////////////////////////////////////////////////
		// Load Kids Mode Button image
		this.mBitmapKidsMode = new BitmapTextureAtlas(parentActivity.getTextureManager(), 594, 115, TextureOptions.DEFAULT);
		this.mKidsModeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapKidsMode,
				parentActivity, "btn_kids_normal.png", 0, 0);
		this.mBitmapKidsMode.load();

		// ///////////////////////////////////////////////////////////////////
		// Load Button image
		this.mBitmapModeBackButton = new BitmapTextureAtlas(parentActivity.getTextureManager(), 66, 169, TextureOptions.DEFAULT);
		this.mModeBackButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapModeBackButton, parentActivity, "mode_back_button.png", 0, 0);
		this.mBitmapModeBackButton.load();

		// /////////////////////////////////////////////////////////////////
		this.mBitmapTextureAtlasPlayButton = new BuildableBitmapTextureAtlas(parentActivity.getTextureManager(), 1188, 230);
		this.mFace1TextureRegionPlayUnpressed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlasPlayButton, parentActivity, "btn_play_normal.png");
		this.mFace2TextureRegionPlayPressed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
			this.mBitmapTextureAtlasPlayButton, parentActivity, "btn_play_pressed.png");

		// Load Sound
		SoundFactory.setAssetBasePath("mfx/");
		// A missing or unreadable sound is only logged and loading goes on, leaving mButtonSound
		// unassigned.
		try {
			this.mButtonSound = SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity,
					"button_click.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}

		try {
			// Packs the two play images with the black-pawn builder, using no border, spacing or
			// padding, then uploads the atlas; a packing failure is logged rather than thrown.
			this.mBitmapTextureAtlasPlayButton.build(new BlackPawnTextureAtlasBuilder<>(
					0, 0, 0));
			this.mBitmapTextureAtlasPlayButton.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.mStartGameMusic = SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity, "start_music.ogg");

			
			
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		
		 // Play-game assets are loaded in this same call, along with the menu's own.
		 SceneManager.getInstance(parentActivity).loadPlayGameResource();
	}

	/**
	 * Attaches the main menu's sprites to this scene, installs its touch listener and returns
	 * this. It is also the way back from the rank view, so each call attaches a new set of sprites
	 * above the ones already there.
	 */
	public Scene loadScenes() {

		SplashScreen.showInterstitialAd(parentActivity);
		
		// Reads the saved sound choice into soundState before the volume sprites are set up from
		// it.
		soundState = Utility.getPreferencesSound("Sound", context);

		// position and placement of the Scene
		final float x = 384 - this.mMenuTextureRegion.getWidth() / 2;
		final float y = 640 - this.mMenuTextureRegion.getHeight() / 2;

		// Drawing background image
		this.spBackground = new Sprite(x, y, this.mMenuTextureRegion, this.parentActivity
				.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		// Drawing Sound On/ Off image
	
		this.spVolumeOn = new Sprite(100, 1030, this.mVolumeTextureRegion, this.parentActivity.getVertexBufferObjectManager());
		// Both volume sprites sit at the same spot, so only visibility and touch registration
		// decide which one is seen and tapped.
		this.spVolumeOff = new Sprite(100, 1030, this.mVolumeTextureRegion2, this.parentActivity.getVertexBufferObjectManager());

	
		
		this.attachChild(this.spBackground);
		this.attachChild(this.spVolumeOff);
		this.attachChild(this.spVolumeOn);

		// 3 = sound off, 1 = sound on
		if (soundState == 3) {
			this.spVolumeOff.setVisible(true);
			this.spVolumeOn.setVisible(false);
			this.registerTouchArea(this.spVolumeOff);
			this.parentActivity.getEngine().getSoundManager().setMasterVolume(0);
		}
		else if (soundState == 1) {
			this.spVolumeOff.setVisible(false);
			this.spVolumeOn.setVisible(true);
			this.registerTouchArea(this.spVolumeOn);
			this.parentActivity.getEngine().getSoundManager().setMasterVolume(3);
			// Start music plays only when sound is on; the mode buttons stop it.
			this.mStartGameMusic.play();
		}

		// Drawing stats image
		this.btnStats = new Sprite((SplashScreen.CAMERA_WIDTH - this.mRankTextureRegionNormal.getWidth()) / 2, 1025, this.mRankTextureRegionNormal,
				this.parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}

		};
		// btnStats is centred horizontally at x = (CAMERA_WIDTH - width) / 2. It is a plain
		// sprite, so the area listener below handles it, not onClick.
		this.attachChild(this.btnStats);
		this.registerTouchArea(this.btnStats);

		
		
		// Drawing Facebook image
				this.spFb = new Sprite(SplashScreen.CAMERA_WIDTH - this.mHelpTextureFb.getWidth() - 100, 1030, this.mHelpTextureFb, this.parentActivity.getVertexBufferObjectManager()) {
					@Override
					protected void preDraw(final GLState pGLState, final Camera pCamera) {
						super.preDraw(pGLState, pCamera);
						pGLState.enableDither();
					}
				};
		
		
		// The challenge and kids sprites and the mode back button are attached hidden and left
		// unregistered; modeSelect shows them, slides them in and registers them.
		this.spChallengeMode = new Sprite(100, 850, this.mchallengeModeTextureRegion, this.parentActivity
				.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}

		};

		this.attachChild(this.spChallengeMode);
		this.spChallengeMode.setVisible(false);

		this.spKidsMode = new Sprite(100, 1000, this.mKidsModeTextureRegion, this.parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}

		};

		this.attachChild(this.spKidsMode);
		this.spKidsMode.setVisible(false);

		this.spModeBackButton = new Sprite(50, 990, this.mModeBackButtonTextureRegion, this.parentActivity
				.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}

		};
		this.attachChild(this.spModeBackButton);
		this.spModeBackButton.setVisible(false);

		// With binding on action down, a touch's later move and up events keep going to the area
		// where the touch began, which the up-based listener below relies on.
		this.setTouchAreaBindingOnActionDownEnabled(true);

		// The play button sits 90 pixels from the right edge and 240 below the vertical centre.
		// Its click listener is this scene, so its clicks arrive at onClick.
		this.playButton = new ButtonSprite(SplashScreen.CAMERA_WIDTH - this.mFace1TextureRegionPlayUnpressed.getWidth() - 90,
				((SplashScreen.CAMERA_HEIGHT - this.mFace1TextureRegionPlayUnpressed.getHeight()) / 2) + 240,
				this.mFace1TextureRegionPlayUnpressed, this.mFace2TextureRegionPlayPressed,
				parentActivity.getVertexBufferObjectManager(), this);

		this.registerTouchArea(this.playButton);

		// ScaleModifier
		final ScaleModifier scaleM = new ScaleModifier(2f, 1f, 1.2f);
		final ScaleModifier scaleN = new ScaleModifier(2f, 1.2f, 1f);
		final SequenceEntityModifier modifier = new SequenceEntityModifier(scaleM, scaleN);
		this.playButton.registerEntityModifier(new LoopEntityModifier(modifier));

		this.attachChild(this.playButton);

		this.setTouchAreaBindingOnActionDownEnabled(true);

		// Replaces any listener set by RankScene. It acts only on action up and always returns
		// false.
		this.setOnAreaTouchListener(new IOnAreaTouchListener() {
			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					ITouchArea pTouchArea, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp()) {
					// Only the visible volume sprite is registered, so the hidden one under it
					// cannot take the touch. The click sound still plays after muting, but the
					// master volume is already 0.
					if (pTouchArea.equals(spVolumeOn)) {
						Utility.savePreferences("Sound", 3, context);
						soundState = 3;
						spVolumeOn.setVisible(false);
						spVolumeOff.setVisible(true);
						parentActivity.getEngine().getSoundManager().setMasterVolume(0);
						unregisterTouchArea(spVolumeOn);
						registerTouchArea(spVolumeOff);
						mButtonSound.play();
					} else if (pTouchArea.equals(spVolumeOff)) {

						Utility.savePreferences("Sound", 1, context);
						soundState = 1;
						spVolumeOff.setVisible(false);
						spVolumeOn.setVisible(true);
						parentActivity.getEngine().getSoundManager().setMasterVolume(3);
						unregisterTouchArea(spVolumeOff);
						registerTouchArea(spVolumeOn);
						mButtonSound.play();
					
					} else if (pTouchArea.equals(spFb)) {
						if (soundState == 1)
							mButtonSound.play();
						} else if (pTouchArea.equals(spChallengeMode)) {
						// Starting either mode marks the interstitial as viewed, stops the start
						// music, sets the two Utility mode flags opposite to each other and swaps
						// in a freshly built play scene.
						SplashScreen.mAdStatus= SplashScreen.AdStatus.VIEWED;
						if (soundState == 1)
							mButtonSound.play();
						mStartGameMusic.stop();
						Utility.isChallengeMode = true;
						Utility.isKidsMode = false;
						playScene = SceneManager.getInstance(parentActivity).createPlayGameScene();
						// Unless it is already disposed, the scene the engine is showing is
						// detached and disposed before the play scene replaces it.
						Scene scene = parentActivity.getEngine().getScene();
						if (!scene.isDisposed()) {
							scene.detachSelf();
							scene.dispose();
						}

						parentActivity.getEngine().setScene(playScene);
					} else if (pTouchArea.equals(spKidsMode)) {
						SplashScreen.mAdStatus= SplashScreen.AdStatus.VIEWED;
						if (soundState == 1)
							mButtonSound.play();
						mStartGameMusic.stop();
						Utility.isKidsMode = true;
						Utility.isChallengeMode = false;
						playScene = SceneManager.getInstance(parentActivity).createPlayGameScene();
						Scene scene = parentActivity.getEngine().getScene();
						if (!scene.isDisposed()) {
							scene.detachSelf();
							scene.dispose();
						}

						parentActivity.getEngine().setScene(playScene);
					}else if (pTouchArea.equals(btnStats)) {
						if (soundState == 1)
							mButtonSound.play();
						// Hides and unregisters the play button before the rank view is drawn on
						// top of this scene.
						playButton.setVisible(false);
						unregisterTouchArea(playButton);
						spFb.setVisible(false);
						RankScene();
					} else if (pTouchArea.equals(spModeBackButton)) {
						if (soundState == 1)
							mButtonSound.play();
						// The mode back button returns to the main-menu state by toggling the
						// existing sprites, without building new ones.
						reCreateMenu();
					}
				}
				return false;
			}
		});

		return this;
	}
	
	/**
	 * Draws the rank view onto this same scene: a full background, a back button and six score
	 * texts. It then replaces the area listener so that only the back button acts. Scores come
	 * from six saved preferences, three for kids mode and three for the other mode.
	 */
	public Scene RankScene() {
		
		SplashScreen.showInterstitialAd(parentActivity);
		
		
		int FirstPos = 0, SecondPos = 0, ThirdPos = 0;

		FirstPos = Utility.getPreferences("First", context);
		SecondPos = Utility.getPreferences("Second", context);
		ThirdPos = Utility.getPreferences("Third", context);

		// position and placement of the Scene
		final float x = 384 - this.mMenuTextureRegion.getWidth() / 2;
		final float y = 640 - this.mMenuTextureRegion.getHeight() / 2;

		// Drawing background image
		this.spBackground = new Sprite(x, y, this.mRankTextureRegionScreen, this.parentActivity
				.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(final GLState pGLState, final Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		// x centres the back button. In y only the height is halved, so a 78-tall region lands at
		// CAMERA_HEIGHT - 39 - 120 = CAMERA_HEIGHT - 159.
		this.spRankBackButton = new Sprite((SplashScreen.CAMERA_WIDTH - this.mBackTextureRegion.getWidth()) / 2, SplashScreen.CAMERA_HEIGHT - this.mBackTextureRegion.getHeight() / 2
				- 120, this.mBackTextureRegion, this.parentActivity.getVertexBufferObjectManager());

		
		//kids
		int FirstPosKid;
		int SecondPosKid ;
		int ThirdPosKid;
		FirstPosKid = Utility.getPreferences("KidsFirst", context);
		SecondPosKid = Utility.getPreferences("KidsSecond", context);
		ThirdPosKid = Utility.getPreferences("KidsThird", context);

		
		
		this.attachChild(this.spBackground);
		this.attachChild(this.spRankBackButton);

		// The background is registered as well, but the listener below ignores every area except
		// the back button.
		this.registerTouchArea(this.spBackground);
		this.registerTouchArea(this.spRankBackButton);

	
		// Kids scores fill the upper rows at y 400, 520 and 620, and the other mode's scores sit
		// at 825, 930 and 1050. Each Text holds at most 11 characters, the length of "Score:
		// XXXX". mScoreText ends up holding only the last text; the others stay on the scene as
		// children.
		this.mScoreText = new Text(344, 400, this.mFont, ""+FirstPosKid, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		
		this.mScoreText = new Text(344, 520, this.mFont, ""+SecondPosKid, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		
		this.mScoreText = new Text(344, 620, this.mFont, ""+ThirdPosKid, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		
		this.mScoreText = new Text(344, 825, this.mFont, ""+FirstPos, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		
		this.mScoreText = new Text(344, 930, this.mFont, ""+SecondPos, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		
		this.mScoreText = new Text(344, 1050, this.mFont, ""+ThirdPos, "Score: XXXX".length(),
				parentActivity.getVertexBufferObjectManager());
		this.attachChild(this.mScoreText);

		// Acts on action down, unlike the menu listener, and returns false.
		this.setOnAreaTouchListener(new IOnAreaTouchListener() {

			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown())
					if (pTouchArea.equals(spRankBackButton)) {
						if (soundState == 1)
							mButtonSound.play();
						// Hides the play button that is already attached; loadScenes then attaches
						// a fresh menu, including a new play button, over the rank view and
						// restores the menu listener.
						playButton.setVisible(false);
						loadScenes();
					}
				return false;
			}

		});

		return this;
	}

	/**
	 * Called by the play ButtonSprite. The click sound plays without checking soundState; when
	 * sound is off the master volume is already 0. Hides and unregisters every main-menu control,
	 * then shows the mode choice.
	 */
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		SplashScreen.showInterstitialAd(parentActivity);
		mButtonSound.play();
		this.playButton.setVisible(false);
		this.btnStats.setVisible(false);
		this.spFb.setVisible(false);
		this.spVolumeOff.setVisible(false);
		this.spVolumeOn.setVisible(false);
		this.unregisterTouchArea(this.playButton);
		this.unregisterTouchArea(this.btnStats);
		this.unregisterTouchArea(this.spFb);
		this.unregisterTouchArea(this.spVolumeOff);
		this.unregisterTouchArea(this.spVolumeOn);
		
		modeSelect();
	}

	/**
	 * Undoes onClick and modeSelect: the main controls become visible and registered again, and
	 * the mode controls are hidden and unregistered. Which volume sprite is shown and registered
	 * follows soundState, and any value other than 1 is treated as off.
	 */
	public void reCreateMenu() {

		this.playButton.setVisible(true);
		this.btnStats.setVisible(true);
		this.spFb.setVisible(true);
		if (soundState == 1) {
			this.spVolumeOff.setVisible(false);
			this.spVolumeOn.setVisible(true);
			this.registerTouchArea(this.spVolumeOn);
		} else {
			this.spVolumeOff.setVisible(true);
			this.spVolumeOn.setVisible(false);
			this.registerTouchArea(this.spVolumeOff);
		}
		this.spChallengeMode.setVisible(false);
		this.spKidsMode.setVisible(false);
		this.spModeBackButton.setVisible(false);

		this.unregisterTouchArea(this.spChallengeMode);
		this.unregisterTouchArea(this.spKidsMode);
		this.unregisterTouchArea(this.spModeBackButton);

		this.registerTouchArea(this.playButton);
		this.registerTouchArea(this.btnStats);
		this.registerTouchArea(this.spFb);

	}

	/**
	 * Shows the three mode controls and slides each in over 0.5 s. Challenge starts from x 868 and
	 * kids from x -500, and both end at the horizontal centre for their width; the back button
	 * goes from -500 to 50. Registration happens at once, so they can be tapped while still
	 * moving.
	 */
	private void modeSelect() {
		this.spChallengeMode.setVisible(true);
		this.spKidsMode.setVisible(true);
		this.spModeBackButton.setVisible(true);

		final MoveXModifier modi = new MoveXModifier(.5f, 868, (SplashScreen.CAMERA_WIDTH - this.mchallengeModeTextureRegion.getWidth()) / 2);
		this.spChallengeMode.registerEntityModifier(modi);
		this.registerTouchArea(this.spChallengeMode);

		final MoveXModifier modi2 = new MoveXModifier(.5f, -500, (SplashScreen.CAMERA_WIDTH - this.mKidsModeTextureRegion.getWidth()) / 2);
		this.spKidsMode.registerEntityModifier(modi2);
		this.registerTouchArea(this.spKidsMode);

		final MoveXModifier modi3 = new MoveXModifier(.5f, -500, 50);
		this.spModeBackButton.registerEntityModifier(modi3);
		this.registerTouchArea(this.spModeBackButton);

		// ScaleModifier
		final ScaleModifier scaleM = new ScaleModifier(1f, 1f, 1.2f);
		final ScaleModifier scaleN = new ScaleModifier(1f, 1.2f, 1f);
		final SequenceEntityModifier modifier = new SequenceEntityModifier(scaleM, scaleN);
		this.spModeBackButton.registerEntityModifier(new LoopEntityModifier(modifier));

	}
}

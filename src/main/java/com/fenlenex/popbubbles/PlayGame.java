/*
 * Runs the main play scene of a tap-to-pop game on AndEngine. loadResource must run first: it
 * loads the font, textures and sounds and creates the shared sprite lists. loadScenes then builds
 * the scene and HUD and registers the timers and the per-frame handler. Timers spawn rising
 * sprites into the TargetsToBeAdded queue: a regular target every 0.9 s, and a light or a bomb
 * every 8.7 s. Touch handlers score pops and raise static blast flags. The frame handler runs any
 * pending sweep, removes sprites that pass the top edge (costing a life in challenge mode), then
 * merges the queue into targetLL.
 */
package com.fenlenex.popbubbles;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegion;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import java.io.IOException;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

/**
 *  This is the main gameplay class which contain all the 
 *  code related to popup seeds.
 */
public class PlayGame extends Scene  implements IOnSceneTouchListener{
	/**
	 * Created by the first getInstance call and then reused, so it keeps the activity and context
	 * passed on that first call.
	 */
	private static PlayGame instance;
	/**
	 * Set as the first step of loadResource, before any asset is read.
	 */
	private boolean isResourceLoaded;
	private BaseGameActivity parentActivity;
	private Scene scene;
	/**
	 * Both stay 0 until loadResource sets them to 768 and 1280. Centring in loadScenes and the
	 * spawn range in the Add methods read them, so loadResource has to run first.
	 */
	private static int CAMERA_WIDTH;
	private static int CAMERA_HEIGHT;
	
	/**
	 * This class only ever sets it to true, in loadScenes.
	 */
	public static boolean isGameSceneVisible = false;

	GameOver gameOver;
	
	// Textures
	private BitmapTextureAtlas mBitmapHome;
	private ITextureRegion mHomeTextureRegion;
	
	private BitmapTextureAtlas mBitmapHudbar;
	private PixelPerfectTextureRegion mHudBarTextureRegion;
	
	private BitmapTextureAtlas mBitmapHudbarKids;
	private PixelPerfectTextureRegion mHudBarKidsTextureRegion;
	
	private Font mFont;
	
	//Tutorial
	private BitmapTextureAtlas mBitmapDialogBox; 
	private ITextureRegion mDialogBoxTextureRegion;
	
	//RedHeart
	private BitmapTextureAtlas mBitmapRedHeart;
	private ITextureRegion mRedHeartTextureRegion;
	
	//BrownHeart
	private BitmapTextureAtlas mBitmapBrownHeart;
	private ITextureRegion mBrownHeartTextureRegion;
	
	//Background
	private BitmapTextureAtlas mBitmapBackground;
	private ITextureRegion mBackgroundTextureRegion;
	
	//Particles
	private BitmapTextureAtlas mBitmapTextureAtlasParticle;
	private ITextureRegion mParticleTextureRegion;
		
	//Target and Projectile creation
	private BitmapTextureAtlas mBitmapTextureAtlasLeaf;
	private BitmapTextureAtlas mBitmapTextureAtlasMushroom;
	private BitmapTextureAtlas mBitmapTextureAtlasSun;
	private BitmapTextureAtlas mBitmapTextureAtlasStar;
	private BitmapTextureAtlas mBitmapTextureAtlasBomb;
	private BitmapTextureAtlas mBitmapTextureAtlasLotus;
	private BitmapTextureAtlas mBitmapTextureAtlasLight;
	
	/**
	 * Each tiled region is cut into equal frames. Frames 0 to 1 form the looping idle animation
	 * and frames 2 to 4 the pop played by the touch and sweep handlers.
	 */
	private PixelPerfectTiledTextureRegion mMushroomTextureRegion;
	private PixelPerfectTiledTextureRegion mLeafTextureRegion;
	private PixelPerfectTiledTextureRegion mSunTextureRegion; 
	private PixelPerfectTiledTextureRegion mStarTextureRegion; 
	private PixelPerfectTiledTextureRegion mBombTextureRegion;
	private PixelPerfectTiledTextureRegion mLotusTextureRegion; 
	private PixelPerfectTiledTextureRegion mLightTextureRegion; 
	
	//water flow Sprite
	private BitmapTextureAtlas mBitmapAtlasWater;
	private ITextureRegion mWaterTextureRegion;
			
	//Current Projectiles
	static Vector projectilesToBeAdded;
	static Vector projectileLL;
	
	
	Sprite spFish1, spFish2, spFish3;
	
	//Score
	private Text mScoreText;
	
	Sprite redHeart1, redHeart2, redHeart3;
	Sprite brownHeart1, brownHeart2, brownHeart3;
	
	Sprite dialogBox, hudBar, hudBarKids;		
	
	Sprite gameScene1, gameScene2, gameScene3;
	
	public Sprite player1;	
	/**
	 * Static and public, so other classes can reach it. loadScenes creates it on the HUD and hides
	 * it.
	 */
	public static Sprite spHome;
	
	Sprite kidsGameBackButton;
	
	//Camera
	Camera camera;

	float bowX = 0;
	float bowY = 0;
	/**
	 * Countdown for a particle burst, in steps of 100. The 0.1 s timer lowers it only while
	 * isParticleSpawned is true, so the burst stops after three ticks.
	 */
	int timeForSpawn =300;
	private  Scene gameOverScene;;
	
	
	/**
	 * The live list that the frame handler sweeps. The spawn timers add to TargetsToBeAdded
	 * instead, and that queue is merged in at the end of each frame pass, so the swept list does
	 * not grow during the sweep.
	 */
	static Vector targetLL;
	static Vector TargetsToBeAdded;
	
	private Sound mPopSound;	
	private Sound lightSound;
	private Sound lifeLostSound;
	private Sound explosionSound;
	
	//flags
	static boolean isBombBlast = false;
	static boolean isLightBlast = false;
	/**
	 * The light's position at the moment of the tap; the light sweep measures targets against it.
	 */
	float lightXLoc;
	float lightYLoc;
	int teer = 0; 
	/**
	 * Lives left in challenge mode. It is static, so it outlives the scene and only resets where
	 * it is set back to 3.
	 */
	static int chance = 3;
	static int xtraArrow = 0;
	static int noOfFish = 3;
	
	/**
	 * Static running score: 100 for a regular target, 200 for a tapped light, and 200 for each
	 * target caught in a bomb or light sweep.
	 */
	static int Score = 0;

	static int noOfArrows = 20;
	static boolean isLessArrow = false;
	static int lessArrowCounter=0;
	/**
	 * While true, the 0.1 s timer counts timeForSpawn down and then turns particle spawning off.
	 */
	boolean isParticleSpawned = false;
		SpriteParticleSystem particleSystem;
	
	Context context;
	/**
	 * Stores only the references; no resource is loaded until loadResource runs.
	 */
	public PlayGame(BaseGameActivity parentActivity, Context con) {
		
		this.context = con;
		this.parentActivity = parentActivity;
	}

	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}

	/**
	 * Method: getInstance
	 * Parameters: parentActivity
	 * Description: Create the instance of this class, used for singleton implementation 
	 * of the class. 
	 */

	public static PlayGame getInstance(BaseGameActivity parentActivity, Context con) {

		// Lazy singleton. Later calls return the existing instance and ignore their arguments.
		if (instance == null) {
			instance = new PlayGame(parentActivity, con);
		}
		return instance;
	}
	
	/**
	 * Method: LoadResource
	 * Parameters: -
	 * Description: Load the resources required by the PlayGame scene.
	 */

	public void loadResource()
	{
		// Marked as loaded before any asset is read.
		isResourceLoaded = true;
		
		// Font and Texture
		FontFactory.setAssetBasePath("font/");
		
		// A 512x512 atlas holds the glyphs of the 40-pixel font, drawn antialiased in red.
		mFont = FontFactory.createFromAsset(parentActivity.getFontManager(), parentActivity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, parentActivity.getAssets(), "SignPaintersGothic.ttf", 40, true, Color.RED);
		mFont.load();

		// Home button
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Both factories resolve file names against gfx/, so this has to be set before the first
		// createFromAsset call below.
		PixelPerfectTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Each atlas holds a single image placed at 0,0, so its size must cover that image.
		mBitmapHome = new BitmapTextureAtlas(parentActivity.getTextureManager(),410, 130, TextureOptions.DEFAULT);
		mHomeTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapHome, parentActivity, "btn_home_normal.png", 0, 0);
		mBitmapHome.load();
		
		//Mushroom
		mBitmapTextureAtlasMushroom = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		// Five columns by one row on a 1460x292 atlas gives 1460 / 5 = 292 pixels per frame, so
		// every frame is 292x292.
		mMushroomTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasMushroom, parentActivity, "mashroom_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasMushroom.load();
		//Leafs
		mBitmapTextureAtlasLeaf = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		mLeafTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasLeaf, parentActivity, "leaf_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasLeaf.load();
		//Sun
		mBitmapTextureAtlasSun = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		mSunTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasSun, parentActivity, "sun_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasSun.load();
		//Star
		mBitmapTextureAtlasStar = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		mStarTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasStar, parentActivity, "star_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasStar.load();	
		//Bomb
		mBitmapTextureAtlasBomb = new BitmapTextureAtlas(parentActivity.getTextureManager(),2044, 292, TextureOptions.BILINEAR);
		// The bomb strip has seven columns: 2044 / 7 = 292. Its extra frames carry the blast,
		// which AddBomb plays as frames 2 to 6.
		mBombTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasBomb, parentActivity, "bomb_sprite.png", 0, 0,7,1);
		mBitmapTextureAtlasBomb.load();	
		//Lotus
		mBitmapTextureAtlasLotus = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		mLotusTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasLotus, parentActivity, "lotus_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasLotus.load();	
		//Light
		mBitmapTextureAtlasLight = new BitmapTextureAtlas(parentActivity.getTextureManager(),1460, 292, TextureOptions.BILINEAR);
		mLightTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasLight, parentActivity, "light_sprite.png", 0, 0,5,1);
		mBitmapTextureAtlasLight.load();	
		
		mBitmapBackground = new BitmapTextureAtlas(parentActivity.getTextureManager(),769, 1280);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapBackground, parentActivity, "game_scene1.png", 0, 0);
		mBitmapBackground.load();
		
		//tutorial box
		mBitmapDialogBox = new BitmapTextureAtlas(parentActivity.getTextureManager(),682, 478);
		mDialogBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapDialogBox, parentActivity, "dialog_box.png", 0, 0);
		mBitmapDialogBox.load();
		
		//Red heart
		mBitmapRedHeart = new BitmapTextureAtlas(parentActivity.getTextureManager(),61, 55);
		mRedHeartTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapRedHeart, parentActivity, "red_heart.png", 0, 0);
		mBitmapRedHeart.load();
		
		//Brown heart
		mBitmapBrownHeart = new BitmapTextureAtlas(parentActivity.getTextureManager(),61, 55);
		mBrownHeartTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapBrownHeart, parentActivity, "brown_heart.png", 0, 0);
		mBitmapBrownHeart.load();
		
		//HudBar
		mBitmapHudbar = new BitmapTextureAtlas(parentActivity.getTextureManager(),768, 98);
		mHudBarTextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(mBitmapHudbar, parentActivity, "hud_bar.png", 0, 0);
		mBitmapHudbar.load();
		
		//HudBarKids
		mBitmapHudbarKids = new BitmapTextureAtlas(parentActivity.getTextureManager(),768, 98);
		mHudBarKidsTextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(mBitmapHudbarKids, parentActivity, "hud_kids.png", 0, 0);
		mBitmapHudbarKids.load();
	
		////SOUND
			
		SoundFactory.setAssetBasePath("mfx/");
		// Each sound has its own try block, so one missing file is only logged and leaves just
		// that Sound field null while the others still load.
		try{ 
			mPopSound=SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity, "pop_bubble.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		SoundFactory.setAssetBasePath("mfx/");
		try{ 
			explosionSound=SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity, "blast_final.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		SoundFactory.setAssetBasePath("mfx/");
		try{ 
			lifeLostSound=SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity, "light_sound.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}

		SoundFactory.setAssetBasePath("mfx/");
		try{ 
			lightSound=SoundFactory.createSoundFromAsset(parentActivity.getEngine().getSoundManager(), parentActivity, "light_bubble.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		

		// New empty lists on each call. Any sprites held from a previous round are dropped from
		// them.
		targetLL = new Vector();
		TargetsToBeAdded = new Vector();
		projectileLL = new Vector();
		projectilesToBeAdded = new Vector();		
		
		//Camera Setup
		
		CAMERA_WIDTH= 768;
		CAMERA_HEIGHT=1280;
		
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Loads the game-over assets now, so gameOver can build that scene later without loading
		// anything.
		SceneManager.getInstance(parentActivity).loadGameOverResource();
	}


	/**
	 * Attach all the sprites and switch the scene
	 * @return scene
	 */
	public Scene loadScenes()
	{
		isGameSceneVisible = true;
		// A fresh HUD on each call. It is installed on the engine camera further down, so
		// dialogBox and spHome stay fixed on screen.
		hud = new HUD();
		
		this.parentActivity.getEngine().registerUpdateHandler(new FPSLogger());
	
		// Create Sprite and Scene 
		this.scene = new Scene();		
		
	//  Background Image0
 		gameScene1 = new Sprite((CAMERA_WIDTH - this.mBackgroundTextureRegion.getWidth()) / 2, (CAMERA_HEIGHT - this.mBackgroundTextureRegion.getHeight()) / 2,this.mBackgroundTextureRegion, parentActivity.getVertexBufferObjectManager())
	            {
					// Dithering is switched on just before this sprite draws, to soften colour
					// banding in the background image.
					@Override
					protected void preDraw(GLState pGLState,Camera pCamera) {
						super.preDraw(pGLState, pCamera);
						pGLState.enableDither();
					}
	            };        
         // Attached first, so everything attached later draws on top of the background.
         scene.attachChild(gameScene1);
         

    	 dialogBox = new Sprite((CAMERA_WIDTH - mDialogBoxTextureRegion.getWidth()) / 2, (CAMERA_HEIGHT - mDialogBoxTextureRegion.getHeight()) / 2, mDialogBoxTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	             
	            }
         };
         
         // On the HUD rather than the scene, so the dialog does not move with the camera.
         hud.attachChild(dialogBox);
         // Slides over 1 s from x 1500, off the right of the 768-wide view, to the centred x,
         // which is (768 - width) / 2.
         MoveXModifier modi2 = new MoveXModifier(1f, 1500f ,(CAMERA_WIDTH - mDialogBoxTextureRegion.getWidth()) / 2);
        
         // After sliding in, the dialog waits 2.55 s and then hides, so it is on screen for about
         // 3.55 s in total.
         DelayModifier dMod = new DelayModifier(2.55f);
		 dMod.addModifierListener(new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
					
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					dialogBox.setVisible(false);
					
				}
			});
		 // The sequence plays the slide first and the delay second, so the hide listener fires
		 // only after both have run.
		 SequenceEntityModifier seq = new SequenceEntityModifier(modi2,dMod);
         dialogBox.registerEntityModifier(seq);
         
         // SceneTouch 
         scene.registerTouchArea(dialogBox);
         // Tapping the dialog hides it early. Returning false leaves the event unconsumed, so
         // other touch handlers still receive it.
         scene.setOnAreaTouchListener(new IOnAreaTouchListener() {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					ITouchArea pTouchArea, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				// Only a down event on the dialog itself counts; moves and ups are ignored.
				if(pSceneTouchEvent.isActionDown() && pTouchArea.equals(dialogBox))
				{
					dialogBox.setVisible(false);
				}
				return false;
			}
		});
        // Both HUD bars are created here, but only the one for the chosen mode gets attached.
        hudBar = new Sprite(0, 0, mHudBarTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         
         hudBarKids = new Sprite(0, 0, mHudBarKidsTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         
         
         // hearts
         brownHeart1 = new Sprite(449, 20, mBrownHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         
         brownHeart2 = new Sprite(544, 20, mBrownHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         
         brownHeart3 = new Sprite(638, 20, mBrownHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         // The red hearts sit at the same x (449, 544, 638) as the brown ones and are attached
         // after them, so each red heart covers its brown heart. Hiding a red heart shows the
         // brown one as a lost life.
         redHeart1 = new Sprite(449, 20, mRedHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         redHeart2 = new Sprite(544, 20, mRedHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         redHeart3 = new Sprite(638, 20, mRedHeartTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();
	            }
         };
         
         // Attached and made touchable only in KidsModeSetting. It uses a texture region loaded by
         // MyMenu.
         kidsGameBackButton = new ButtonSprite(15, -30,
				MyMenu.mModeBackButtonTextureRegion, MyMenu.mModeBackButtonTextureRegion,
				parentActivity.getVertexBufferObjectManager(),
				new ButtonSprite.OnClickListener() {
					@Override
					public void onClick(final ButtonSprite pButtonSprite,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						// Clicks are acted on only while the engine runs.
						if (parentActivity.getEngine().isRunning()) {
							mPopSound.play(); 
							
								dialogBox.setVisible(false);
								// Runs before Score is reset below, while Score still holds this
								// round's points.
								ScoreList.KidsUpdateScore(parentActivity);
								 // Score and chance are static, so they are reset here to keep the
								 // next round from starting with old values.
								 Score = 0;
								 chance = 3;
								Scene menuScene = SceneManager.getInstance(parentActivity).createMenuScene();
								parentActivity.getEngine().setScene(menuScene);
							
						}
					}
				});
         
         // Kids mode is checked first, so it wins if both mode flags are set.
         if(Utility.isKidsMode){
        	 
        	 KidsModeSetting();
         }
         else if(Utility.isChallengeMode){
        	 
        	 ChallengeModeSetting();
         }
         // A ring of radius 80 centred at x 384, which is half the 768-wide view.
         CircleOutlineParticleEmitter particleEmitter = new CircleOutlineParticleEmitter(384, 660, 80);

         // Spawns 60 particles a second and keeps at most 360 alive at once.
         particleSystem = new SpriteParticleSystem(particleEmitter, 60, 60, 360, mParticleTextureRegion, this.parentActivity.getVertexBufferObjectManager());

         

        // initializers
        particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(255, 255, 51));
        // Particles start fully transparent.
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        // Sideways drift of -4 to 4 and a vertical speed of -20 to -10, so particles rise.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-4, 4, -20, -10));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        // Each particle lives 2 s, which matches the 0 to 2 s span of the modifiers below.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));

        // modifiers
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 2, 1, 40));
        // Over 0 to 2 s, red stays at 1, green goes from 0 to 0.5 and blue stays 0.
        particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 2, 1, 1, 0, 0.5f, 0, 0));
        // Over 1 to 2 s, green goes from 0.5 to 1 and blue from 0 to 1, ending near white.
        particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(1, 2, 1, 1, 0.5f, 1, 0, 1));
        // Fades from opaque to invisible over the second half of each 2 s life.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1, 2, 1, 0));

        scene.attachChild(particleSystem);
        // Spawning stays off until turned on, and the flag is reset to match, so the countdown
        // timer idles.
        particleSystem.setParticlesSpawnEnabled(false);
        isParticleSpawned = false;
		// PlayGame itself takes scene touches through onSceneTouchEvent, even though it is not the
		// scene being shown.
		this.scene.setOnSceneTouchListener(this);
		
		// Centred, then moved 50 px right and 25 px down. It starts hidden on the HUD.
		spHome = new Sprite((CAMERA_WIDTH - mHomeTextureRegion.getWidth()) / 2 + 50, (CAMERA_HEIGHT - mHomeTextureRegion.getHeight()) / 2 + 25, mHomeTextureRegion, parentActivity.getVertexBufferObjectManager())
         {
	            @Override
	            protected void preDraw(GLState pGLState, Camera pCamera) {
	            	
	                super.preDraw(pGLState, pCamera);
		            pGLState.enableDither();

	            }

         };
         hud.attachChild(spHome);
         spHome.setVisible(false);
         
         // Shows the HUD on the engine's own camera.
         parentActivity.getEngine().getCamera().setHUD(hud);
         // A touch area that receives a down event also receives the move and up events that
         // follow it.
         scene.setTouchAreaBindingOnActionDownEnabled(true);
        
         scene.registerUpdateHandler(new TimerHandler(0.9f, true, new ITimerCallback(){
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
			}
        		 
		 }));
         
         // Every 8.7 seconds spawn either a light or a bomb
         TimerHandler lightOrBombHandler = new TimerHandler(8.7f, true, new ITimerCallback(){
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				
            	// nextInt(2) + 1 gives 1 or 2 with equal odds, so a light and a bomb each come
            	// half the time.
            	Random rand = new Random();
				int r = rand.nextInt(2 ) + 1;
						if(r == 1)
						{
							AddLight();
						}
						else if(r == 2)
						{
							AddBomb();
						}
						
					}
			}); 
			
   // Registered on the scene, so it runs only while this scene is being updated.
   scene.registerUpdateHandler(lightOrBombHandler);
   // A new regular target every 0.9 s.
   scene.registerUpdateHandler(new TimerHandler(0.9f, true, new ITimerCallback(){
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			
			AddTarget();
			
			}
    		 
	 }));
   // Particle countdown ticking every 0.1 s.
   scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback(){
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
		
		if(isParticleSpawned == true){
			// Example: 300 becomes 200, then 100, then 0. At 0 the value goes back to 300 and
			// spawning stops.
			timeForSpawn -= 100;
			if(timeForSpawn == 0)
			{
				timeForSpawn = 300;
				isParticleSpawned = false;
				particleSystem.setParticlesSpawnEnabled(false);
			}
		}
	}
	
	
}));
   
         // Runs once per frame: first the bomb sweep, then the light sweep, then the top-edge
         // check, then the queue merge.
         final IUpdateHandler detect = new IUpdateHandler(){

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(final float pSecondsElapsed) {
				
				// The flag is cleared before the sweep, so a bomb pops the targets only once. Each
				// live target plays frames 2 to 4 and scores 200 as it starts; the bomb (tag 25)
				// plays its own blast.
				if(isBombBlast == true){
					
					isBombBlast = false;
					
					// Each target starts its pop animation now; it leaves the scene only when that
					// animation finishes.
					for(int i = 0; i < targetLL.size(); i++)
					{
						 final PixelPerfectAnimatedSprite _target = (PixelPerfectAnimatedSprite) targetLL.get(i);
						 if (_target.getTag() == 25)
							 continue;
						 
				         // Frames 2 to 4 at 50 ms each play once, so the pop takes 150 ms.
				         _target.animate(new long[]{50,50,50}, 2, 4, false,new AnimatedSprite.IAnimationListener() {

						 
						 @Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							
							
							Score += 200;
							mScoreText.setText("" + Score);
							// Unregistered as the pop starts, so a second tap cannot score the
							// same sprite again.
							scene.unregisterTouchArea(pAnimatedSprite);
						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {
							
					           
						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {

						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							
				           //Delete
				           removeSprite(pAnimatedSprite,targetLL.iterator());
				           // These are fresh iterators, so removeSprite's list removal does
				           // nothing here and only the detach and dispose take effect.
				           removeSprite(pAnimatedSprite,projectilesToBeAdded.iterator());
						}
				               
						});
					
					}
					
					// The whole list, the bomb included, is emptied at once. The popping sprites
					// stay attached until their animations end.
					targetLL.removeAllElements();
							
				}
				
				
				
				if(isLightBlast == true)
				{
					
					isLightBlast = false;
					
					// Unlike the bomb sweep, this one leaves the list intact; each popped target
					// removes itself when its animation finishes.
					for(int i = 0; i<targetLL.size(); i++)
					{
						final PixelPerfectAnimatedSprite _target = (PixelPerfectAnimatedSprite) targetLL.get(i);
						// The light (tag 15) plays its own pop.
						if (_target.getTag() == 15)
							continue;
						// A target is hit when either its x or its y lies within 100 of the light,
						// giving a cross-shaped band rather than a box. Example with the light at
						// (300, 500): a target at (350, 900) pops because its x is in 200 to 400,
						// and (600, 450) pops because its y is in 400 to 600, but (600, 900) does
						// not.
						if( (_target.getX() >= (lightXLoc - 100) && _target.getX() <= (lightXLoc + 100)) || (_target.getY() >= (lightYLoc - 100) && _target.getY() <= (lightYLoc + 100)))
						 {
		
								 _target.animate(new long[]{50,50,50}, 2, 4, false,new AnimatedSprite.IAnimationListener() {
								 
								 @Override
								public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
									
									Score += 200;
									mScoreText.setText("" + Score);
									scene.unregisterTouchArea(pAnimatedSprite);
								}

								@Override
								public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

								}

								@Override
								public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

								}

								@Override
								public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
									
						           // The sprite leaves the live list only once its pop animation
						           // has finished.
						           targetLL.remove(pAnimatedSprite);
						           removeSprite(pAnimatedSprite,targetLL.iterator());
						           removeSprite(pAnimatedSprite,projectilesToBeAdded.iterator());
								}
						               
								});
						 }
		
					}
				}
				
				// Finds targets that have left through the top.
				Iterator<Sprite> targets = targetLL.iterator();
				boolean hit = false;
				
				while (targets.hasNext())
				{	
					// Every sprite's rise ends at y -100, so a target that finishes its rise
					// untouched meets the -100 test below.
					final Sprite _target = targets.next();

					// Simply remove them
					if(_target.getX() <= -100 || _target.getY() <= -100)
					{
						 // A missed regular target costs a life in challenge mode
						 if (Utility.isChallengeMode && _target.getTag() == 5){
						 // Example: 3 becomes 2 and hides heart 3, 2 becomes 1 and hides heart 2,
						 // and at 0 heart 1 is hidden and the game ends.
						 chance--;
						 if (chance == 2)
						 {
							 lifeLostSound.play();
						 	 redHeart3.setVisible(false);
						 }
						 if(chance == 1)
						 {
							 lifeLostSound.play();
						 	 redHeart2.setVisible(false);
						 }
						 if (chance <= 0)
						 {
							 redHeart1.setVisible(false);
						 }
						 
						 if(chance <= 0)
						 {
							// gameOver clears targetLL and switches scenes.
							gameOver();
						 }
						}
						// Uses the live iterator, so its remove drops the current element from
						// targetLL.
						removeSprite(_target, targets);
						
						// At most one escaped target is handled per frame; any others are handled
						// on later frames. The break also stops iteration after gameOver has
						// cleared the list.
						break;
						
					}
					
					
					if(hit)
					{
						removeSprite(_target, targets);
						hit = false;
					}
			
				}
				// Targets spawned since the last frame join the live list only after the sweeps,
				// so each is first checked on the next frame.
				targetLL.addAll(TargetsToBeAdded);
				TargetsToBeAdded.clear();

			}
        }; 
        scene.registerUpdateHandler(detect);     
        // Starts ad loading through SplashScreen while the game scene is set up.
        SplashScreen.loadAds(parentActivity);
		return scene;
	}
	
	/**
	 * Detaching and disposing are deferred to the update thread, while the list removal through
	 * the iterator happens at once.
	 */
	public void removeSprite(final IEntity _sprite , Iterator it)
	{    		
		parentActivity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				scene.detachChild(_sprite);	
				if (!_sprite.isDisposed()) {
                    _sprite.dispose();
                }
				System.gc();
				Log.i("Dispose","OnDelete");
			}
		});
	    
	    // With a fresh iterator, next was never called, so remove throws IllegalStateException and
	    // the empty catch swallows it.
	    try {
			it.remove(); // avoids a ConcurrentModificationException
		} catch (Exception e) {

		}
		
	}

	/**
	 * The game-over scene is built before the current scene is disposed, and the engine switches
	 * to it only after the lists are cleared.
	 */
	private void gameOver()
	{
		
		TargetsToBeAdded.clear();
		projectilesToBeAdded.clear();	 
		ScoreList.UpdateScore(parentActivity);	 

		gameOverScene = SceneManager.getInstance(parentActivity).createGameOverScene();
		// A local variable that hides the field. It refers to the scene the engine is showing now.
		Scene scene = parentActivity.getEngine().getScene(); 
		 if (!scene.isDisposed()) { 
			 scene.detachSelf(); 
			 scene.dispose(); 
		 }
		 
		targetLL.clear();
		TargetsToBeAdded.clear();
			
		projectileLL.clear();
		projectilesToBeAdded.clear();
		
		parentActivity.getEngine().setScene(gameOverScene);   

	}

	/**
	 * Same deferred detach and dispose as removeSprite, but without touching any list.
	 */
	public void removeSprite1(final IEntity _sprite )
	{    		
		parentActivity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				scene.detachChild(_sprite);	
				if (!_sprite.isDisposed()) {
                    _sprite.dispose();
                }
				System.gc();
				Log.i("AnimateDelete","OnDelete");
			}
		});
	    
	    
	}
	/**
	 * Discription: Game Scene touch Listener
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		
		// Reports down events as handled and all other actions as not handled.
		return pSceneTouchEvent.isActionDown();
	}
	/**
	 * Discription: add flying bombs. When they touch 
	 * on them the bombs will explode and destory seeds
	 */
public void AddBomb(){
		
		Random rand = new Random();
		// The spawn x is nextInt(rangeX - 10) + 10, which is in [10, CAMERA_WIDTH - 101], 10..667
		// on the 768-wide camera.
		int rangeX = CAMERA_WIDTH - 100;
		final float startX = rand.nextInt(rangeX - 10) + 10;
		// endX is drawn from the same range, so the target drifts sideways while rising from y 940
		// to -100.
		final float endX =  rand.nextInt(rangeX -10) + 10;
		
		// Spawns just below the top of the HUD bars, at y 940.
		PixelPerfectAnimatedSprite target = new PixelPerfectAnimatedSprite(startX, 940, mBombTextureRegion, parentActivity.getVertexBufferObjectManager()) 
		{

			@Override
		         public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
		         {
					
						// Only the down event triggers the blast.
						if (pSceneTouchEvent.isActionDown()) 
							{
						
						
								explosionSound.play();
								// The blast itself runs on the frame handler's next pass.
								isBombBlast = true;

								// Frames 2 to 6 at 50 ms each give a 250 ms blast.
								animate(new long[]{50,50,50,50,50}, 2, 6, false,new IAnimationListener() {

									@Override
									public void onAnimationStarted(
											AnimatedSprite pAnimatedSprite,
											int pInitialLoopCount) {
										
										// Drawn at twice its size during the blast and no longer
										// touchable.
										pAnimatedSprite.setScale(2);
										scene.unregisterTouchArea(pAnimatedSprite);
									}

									@Override
									public void onAnimationLoopFinished(
											AnimatedSprite pAnimatedSprite,
											int pRemainingLoopCount,
											int pInitialLoopCount) {
										
							           
									}

									@Override
									public void onAnimationFrameChanged(
											AnimatedSprite pAnimatedSprite,
											int pOldFrameIndex,
											int pNewFrameIndex) {

									}

									@Override
									public void onAnimationFinished(
											AnimatedSprite pAnimatedSprite) {
							          
									}
							               
								});
							}
							// Returns the base class's result for every touch.
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
									pTouchAreaLocalY);
						}
					};
					
					// Frames 0 and 1 alternate every 200 ms as the idle loop.
					target.animate(new long[]{200,200}, 0, 1, true);
					scene.attachChild(target);	
					scene.registerTouchArea(target);
					
					
					// Rises 1040 px, from y 940 to -100, in 6 s, about 173 px a second, while
					// moving from startX to endX.
					MoveModifier rise = new MoveModifier(6f, startX, endX , 940, -100, new IEntityModifier.IEntityModifierListener() {
						

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							
							// The tag is set when the modifier starts, not at construction; the
							// bomb sweep skips sprites tagged 25.
							pItem.setTag(25);
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							
						}

					});

					 target.registerEntityModifier(rise);
					// Queued rather than added to targetLL, so the frame handler merges it between
					// sweeps.
					TargetsToBeAdded.add(target);
		
	}
	/**
	 * Discription: add a sparks to the screen to pop the seeds on screen. Seeds in the vecinity will also pop.
	 */
	public void AddLight()
	{
		Random rand = new Random();
		int rangeX = CAMERA_WIDTH - 100;
		// Same spawn range as AddBomb: x from 10 to 667.
		final float startX = rand.nextInt(rangeX - 10) + 10;
		final float endX =  rand.nextInt(rangeX -10) + 10;
		
		PixelPerfectAnimatedSprite target = new PixelPerfectAnimatedSprite(startX, 940, mLightTextureRegion, parentActivity.getVertexBufferObjectManager())  
		{ 
	         @Override
	         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
	         {

				if (pSceneTouchEvent.isActionDown()) 
					{
					
					// The blast centre is the light's position when the tap lands; the frame
					// handler sweeps around it on the next frame.
					lightXLoc = getX();
					// Stores the tap position as the blast centre for the next light sweep.
					lightYLoc = getY();
					isLightBlast = true;						
					lightSound.play();
					
					animate(new long[]{50,50,50}, 2, 4, false,new IAnimationListener() {

						@Override
						public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							
							Score += 200;
							mScoreText.setText("" + Score);
							// Drawn at twice its size and no longer touchable once the pop starts.
							pAnimatedSprite.setScale(2);	
							scene.unregisterTouchArea(pAnimatedSprite);
							// Retagged from 15, so checks for a light tag no longer match this
							// sprite.
							pAnimatedSprite.setTag(12);
						}

						@Override
						public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {

						}

						@Override
						public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {
							

						}

						@Override
						public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
							
							 // The sprite leaves the live list here; removeSprite's fresh iterator
							 // removes nothing, but the sprite is still detached and disposed.
							 targetLL.remove(pAnimatedSprite);
							 removeSprite(pAnimatedSprite,TargetsToBeAdded.iterator());	
					
						}
						
			               
						});
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		}; 
		// Frames 0 and 1 alternate every 200 ms as the idle loop.
		target.animate(new long[]{200,200}, 0, 1, true);
		scene.attachChild(target);	
		scene.registerTouchArea(target);			

		MoveModifier rise = new MoveModifier(6f, startX, endX , 940, -100,new IEntityModifier.IEntityModifierListener() {
			

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
				// Tag 15 marks a light, which the light sweep skips.
				pItem.setTag(15);
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {										
				
			}

		});

		 target.registerEntityModifier(rise);
		TargetsToBeAdded.add(target);
		
	}
	/**
	 * Discription: Add a random target to the screen, popping it gives points 
	 */
	public void AddTarget()
	{
		Random rand = new Random();
		int rangeX = CAMERA_WIDTH - 100;
		// Start and end x are drawn independently from 10 to 667, so the target drifts sideways as
		// it rises.
		final float startX = rand.nextInt(rangeX - 10) + 10;
		final float endX =  rand.nextInt(rangeX -10) + 10;
		// A new texture is picked for each spawn.
		PixelPerfectAnimatedSprite target = new PixelPerfectAnimatedSprite(startX, 940,  randomTargetRegion(), parentActivity.getVertexBufferObjectManager())  
		{ 
	         @Override
	         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
	         {

				if (pSceneTouchEvent.isActionDown()) 
					{
					
					animate(new long[]{50,50,50}, 2, 4, false,new IAnimationListener() {

						@Override
						public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							// A regular pop plays the pop sound and adds 100.
							mPopSound.play(); 
							Score += 100;
							mScoreText.setText("" + Score);
							
							// Unregistered as the pop starts, so the sprite cannot be scored
							// twice.
							scene.unregisterTouchArea(pAnimatedSprite);
						}

						@Override
						public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {

						}

						@Override
						public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {

						}

						@Override
						public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
							
							 // Removed from the live list once the pop finishes; removeSprite then
							 // detaches and disposes it.
							 targetLL.remove(pAnimatedSprite);
							 removeSprite(pAnimatedSprite,TargetsToBeAdded.iterator());
					
						}
						
			               
						});
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		}; 
		target.animate(new long[]{200,200}, 0, 1, true);
		scene.attachChild(target);	
		scene.registerTouchArea(target);			

		MoveModifier rise = new MoveModifier(6f, startX, endX , 940, -100, new IEntityModifier.IEntityModifierListener() {
			

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
				// Only tag 5 sprites cost a life when they escape in challenge mode.
				pItem.setTag(5);
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {										
				
			}

		});

		target.registerEntityModifier(rise);
		TargetsToBeAdded.add(target);
	}
	/**
	 * Discription :  settings for Kids mode.
	 */
public void KidsModeSetting(){
	
	// Kids mode shows no hearts and never touches chance.
	scene.attachChild(hudBarKids);

	  // Placed at x 180, to the right of the back button. Its capacity is "Score: XXXXX".length(),
	  // which is 12 characters, and the text holds only the number.
	  this.mScoreText = new Text(180, 20, this.mFont, "0", "Score: XXXXX".length(), parentActivity.getVertexBufferObjectManager());
         scene.attachChild(mScoreText);
         
         // Standard alpha blending, so the 0.5 alpha draws the score half transparent.
         mScoreText.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
         mScoreText.setAlpha(0.5f); 
        
         // The back button is drawn at 60% of its texture size.
         kidsGameBackButton.setScale(0.6f);        
         scene.attachChild(kidsGameBackButton);
      
         // Without this registration the button would not receive taps.
         scene.registerTouchArea(kidsGameBackButton);
    
}
/**
 * Discription : Settings for Challenge mode.
 */
public void ChallengeModeSetting(){
	
	// Attachment order sets draw order: bar, then brown hearts, then red hearts, then the score
	// text on top.
	scene.attachChild(hudBar);
	scene.attachChild(brownHeart1);
	scene.attachChild(brownHeart2);
	scene.attachChild(brownHeart3);
	scene.attachChild(redHeart1);
	scene.attachChild(redHeart2);
	scene.attachChild(redHeart3);

	// Placed at x 80, since challenge mode has no back button to the left of it.
	this.mScoreText = new Text(80, 20, this.mFont, "0", "Score: XXXXX".length(), parentActivity.getVertexBufferObjectManager());
   scene.attachChild(mScoreText);

   mScoreText.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
   mScoreText.setAlpha(0.5f); 
  
}
/**
 * Discription: Picks a random target texture.
 * @return the chosen texture region
 */
public PixelPerfectTiledTextureRegion randomTargetRegion()
{
	Random random = new Random();
	// nextInt(5) + 1 gives 1 to 5 with equal odds, and each value picks one of five regions, so
	// each texture has a 1 in 5 chance.
	int j = random.nextInt(5) + 1;
	
	if(j == 1)
		this.mRandomTargets = mSunTextureRegion;

	else if (j == 2)
		this.mRandomTargets = mLeafTextureRegion;
	else if (j == 3)
		this.mRandomTargets = mMushroomTextureRegion;
	else if (j == 4)
		this.mRandomTargets = mStarTextureRegion;
	else if (j == 5)
		this.mRandomTargets = mLotusTextureRegion;

	// Every value from 1 to 5 assigns the field, so this returns the region chosen on this call.
	return mRandomTargets;
	
}
/**
 * Overwritten on each randomTargetRegion call; it holds only the latest pick.
 */
private PixelPerfectTiledTextureRegion mRandomTargets;
/**
 * Created anew by each loadScenes call and installed on the engine camera.
 */
HUD hud;
}

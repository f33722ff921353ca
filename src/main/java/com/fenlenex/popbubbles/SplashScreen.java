/*
 * Runs the game as its entry activity. It configures a 768x1280 portrait engine and shows a splash
 * image, then a quarter second later loads and shows, through SceneManager, either the help scene
 * on first launch (tracked by the HELP preference) or the menu. Around this it manages ads: a
 * static interstitial that is created or refreshed on the UI thread, a banner, and a Chartboost
 * session started in onStart. The engine is stopped and restarted for back presses and screen
 * events. A tap on PlayGame's home sprite while the engine is stopped resets the game and returns
 * to the menu.
 */
package com.fenlenex.popbubbles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class SplashScreen extends BaseGameActivity {

	public static final String AD_ID_Banner = "YOUR_BANNER_AD_UNIT_ID";
	public static final String AD_ID_FullScreen = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static final String Chart_boost_AD_id = "YOUR_CHARTBOOST_APP_ID";
	public static final String Chart_boost_App_Secrat = "YOUR_CHARTBOOST_APP_SIGNATURE";

	// ===========================================================
	// Public enums
	// ===========================================================

	public enum AdStatus {
		SHOW_ON_MY_MENU,
		SHOW_ON_LOAD,
		VIEWED;
	}

	public static InterstitialAd interstitialAd;

	/**
	 * Only SHOW_ON_LOAD makes the first ad-loaded callback show the interstitial, after which the
	 * status becomes VIEWED.
	 */
	public static AdStatus mAdStatus = AdStatus.SHOW_ON_MY_MENU;

	/**
	 * Set in onCreateEngineOptions; onTouchEvent reads its size to scale touch points.
	 */
	static Display display;

	// ===========================================================
	// Constants
	// ===========================================================
	private static final String TAG = "Chartboost";
	public static final int CAMERA_WIDTH = 768;
	public static final int CAMERA_HEIGHT = 1280;
	static Chartboost cb;
	// ===========================================================
	// Fields
	// ===========================================================
	private Camera camera;

	private Scene mainScene, splashScene;
	private Sprite splash, manu1;
	private MyMenu menu;

	private ITextureRegion splashTextureRegion;
	private BitmapTextureAtlas splashTextureAtlas;
	
	private Sound mStartMusic;
	
	private enum SceneType {
		SPLASH, MAIN, OPTIONS, WORLD_SELECTION, LEVEL_SELECTION, CONTROLLER
	}

	/**
	 * Moves from SPLASH to MAIN when the timer swaps in the first real scene.
	 */
	private SceneType currentScene = SceneType.SPLASH;

	/**
	 * Copy of the HELP preference. A value of 0 selects the help scene, and loadScenes then saves
	 * 1 so later launches go to the menu.
	 */
	int isHelpDisplayed;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The interstitial must exist before its listener is set. loadInterstitialAd posts
		// creation to the UI thread, so this relies on that post running first when called from
		// the UI thread.
		loadInterstitialAd(this);
		// The listener acts on the first completed load only: it shows the ad if the status is
		// SHOW_ON_LOAD and then removes itself, so later loads trigger nothing here.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				runOnUiThread(new Thread() {
					@Override
					public void run() {
						super.run();
						if (mAdStatus == AdStatus.SHOW_ON_LOAD) {
							showInterstitialAd(SplashScreen.this);
							mAdStatus = AdStatus.VIEWED;
						}
						interstitialAd.setAdListener(null);
					}
				});
			}
		});

		display = getWindowManager().getDefaultDisplay();

		// Screen on and off broadcasts go to ScreenReceiver; the receiver is unregistered in
		// onDestroy.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		mReceiver = new ScreenReceiver();
		registerReceiver(mReceiver, filter);

		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
    	// RatioResolutionPolicy keeps the camera's 3:5 ratio (768/1280 = 0.6) when scaling to the
    	// device screen.
    	final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.camera);
        engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}
	

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
					throws Exception {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The atlas matches the camera size, so the splash image placed at 0,0 fits inside it.
		this.splashTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 768, 1280, TextureOptions.DEFAULT);
		this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.splashTextureAtlas, this,
						"splash_screen.png", 0, 0);
		this.splashTextureAtlas.load();

		isHelpDisplayed = Utility.getPreferences("HELP", this);

		SoundFactory.setAssetBasePath("mfx/");

		// Load all the sounds this game needs.
		try {
			// A sound load failure is only logged, so mStartMusic may stay null.
			mStartMusic = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "start_music.ogg");
			mStartMusic.setLoopCount(2);
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		// The engine does not go on to onCreateScene until this callback is made.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		menu = MyMenu.getInstance(this, this);

		initSplashScene();

		// The splash scene becomes the first engine scene, and onPopulateScene then receives it.
		pOnCreateSceneCallback.onCreateSceneFinished(this.splashScene);
	}

	BroadcastReceiver mReceiver;

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// A one-shot 0.25 s timer unregisters itself on its first firing. It loads resources and
		// builds the next scene on the update thread, then detaches the splash sprite and switches
		// scenes. Loading must come before loadScenes, which unloads the splash atlas.
		mEngine.registerUpdateHandler(new TimerHandler(0.25f,
				new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {

				SplashScreen.this.mEngine
				.unregisterUpdateHandler(pTimerHandler);

				loadResources();
				loadScenes();
				splash.detachSelf();
				mEngine.setScene(mainScene);
				currentScene = SceneType.MAIN;

			}
		}));

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Both this method and loadScenes branch on isHelpDisplayed. They agree because loadScenes
	 * changes only the stored preference and not this field.
	 */
	public void loadResources() {
		if(isHelpDisplayed == 0)
			SceneManager.getInstance(this).loadHelpSceneResource();
		else
			SceneManager.getInstance(this).loadMenuResource();
	}

	private void loadScenes() {
		this.splashTextureAtlas.unload();

		if(isHelpDisplayed == 0){
			// Saving 1 before building the help scene means the help scene appears only on the
			// first launch that reaches this point.
			Utility.savePreferences("HELP",1 , this);
			mainScene = SceneManager.getInstance(this).createHelpScene();
		}
		else
			mainScene = SceneManager.getInstance(this).createMenuScene();


	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void initSplashScene() {

		this.splashScene = new Scene();

		// Centers the sprite; for an image the size of the camera, both offsets are 0.
		this.splash = new Sprite(
				(CAMERA_WIDTH - this.splashTextureRegion.getWidth()) / 2,
				(CAMERA_HEIGHT - this.splashTextureRegion.getHeight()) / 2,
				this.splashTextureRegion, mEngine.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering reduces colour banding when the splash image is drawn.
				pGLState.enableDither();
			}
		};

		this.splashScene.attachChild(splash);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Only the initial press is tested; moves and releases go straight to the superclass.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			int displayWidth = display.getWidth();
			int displayHight = display.getHeight();

			// Maps screen pixels to the 768x1280 camera, for example x=360 on a 720-wide display
			// gives 384.
			float x = 768.0f / displayWidth * event.getX();
			float y = 1280.0f / displayHight * event.getY();

			// Home button while the engine is paused returns to the menu
			if (!this.mEngine.isRunning() && PlayGame.spHome.contains(x, y) && PlayGame.isGameSceneVisible) {
				{
					// Restarts the engine, resets PlayGame's static counters to their starting
					// values (score 0, 20 arrows, 3 fish, no extra arrows), hides the home sprite,
					// and builds a fresh menu scene.
					this.mEngine.start();
					PlayGame.Score = 0;
					PlayGame.noOfArrows = 20;
					PlayGame.noOfFish = 3;
					PlayGame.xtraArrow = 0;
					PlayGame.spHome.setVisible(false);
					Scene s = SceneManager.getInstance(this)
							.createMenuScene();
					// The scene on screen is detached and disposed before the menu replaces it, so
					// it is not reused.
					Scene ts = getEngine().getScene();
					ts.detachSelf();
					ts.dispose();
					getEngine().setScene(s);

				}
			}
		}
		return super.onTouchEvent(event);

	}

	@Override
	public void onBackPressed() {
		// Stops the game while the exit dialog is up. The dialog cannot be cancelled, so the user
		// must pick a button: "No" restarts the engine and "Yes" kills the process.
		if(this.mEngine.isRunning())
			this.mEngine.stop();
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set title
		alertDialogBuilder.setTitle("Exit Application !!!");

		// set dialog message
		alertDialogBuilder
		.setMessage("Are you Sure You want to Exit!")
		.setCancelable(false)
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int id) {
				android.os.Process.killProcess(android.os.Process
						.myPid());
				SplashScreen.this.finish();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				SplashScreen.this.mEngine.start();
				dialog.cancel();
			}
		});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
		// Shows an interstitial along with the dialog; if none is loaded, showInterstitialAd only
		// requests one.
		showInterstitialAd(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with activityStart in onStart, so tracking covers the time the activity is
		// visible.
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The screen receiver registered in onCreateEngineOptions goes with the activity.
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}




	@Override
	public void onPause() {

		if(ScreenReceiver.wasScreenOn){
			
		}
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);

		// The Chartboost session is set up on every onStart using the delegate below. The engine
		// is then restarted if a back press or a screen-off event left it stopped.
		cb = Chartboost.sharedChartboost();
		cb.onCreate(this, Chart_boost_AD_id, Chart_boost_App_Secrat,
				chartBoostDelegate);
		cb.startSession();
		cb.onStart(this);
		if(!this.mEngine.isRunning())
		{
			this.mEngine.start();
		}

	}

	/**
	 * Allows interstitial requests and display, including in the first session. Declines More Apps
	 * requests, display and the loading view. Shows a toast when More Apps is closed, clicked or
	 * dismissed; the other callbacks do nothing.
	 */
	private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			return true;
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
		}

		@Override
		public void didCacheInterstitial(String location) {		
		}

		@Override
		public boolean shouldDisplayMoreApps() {
			return false;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return false;
		}

		@Override
		public void didCloseInterstitial(String location) {
		}

		@Override
		public void didCloseMoreApps() {
			Toast.makeText(SplashScreen.this, "Closed More Apps",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void didCacheMoreApps() {
		}

		@Override
		public void didShowMoreApps() {
		}

		@Override
		public void didFailToLoadMoreApps(CBError.CBImpressionError error) {
		}

		@Override
		public boolean shouldPauseClickForConfirmation(
				Chartboost.CBAgeGateConfirmation callback) {
			return false;
		}

		@Override
		public void didClickInterstitial(String location) {
		}

		@Override
		public boolean shouldRequestInterstitialsInFirstSession() {
			return true;
		}

		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return false;
		}

		@Override
		public void didFailToRecordClick(String arg0, CBError.CBClickError arg1) {
		}

		@Override
		public void didClickMoreApps() {
			Toast.makeText(SplashScreen.this, "Clicked More Apps",
					Toast.LENGTH_SHORT).show();

		}

		@Override
		public void didDismissInterstitial(String arg0) {
		}

		@Override
		public void didDismissMoreApps() {
			Toast.makeText(SplashScreen.this, "Dismissed More Apps",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void didShowInterstitial(String location) {
		}

	};


	@Override
	protected void onResume() {
		
		if(ScreenReceiver.wasScreenOn){
		
		}
		
		
		super.onResume();
	}

	// For InterstitialAd Full Screen
	public static void loadInterstitialAd(final Activity context) {

		context.runOnUiThread(new Thread() {
			@Override
			public void run() {
				if (interstitialAd != null) {
					AdRequest req = new AdRequest.Builder().build();
					interstitialAd.loadAd(req);

				} else {
					interstitialAd = new InterstitialAd(context);
					interstitialAd.setAdUnitId(AD_ID_FullScreen);
					AdRequest req = new AdRequest.Builder().build();
					interstitialAd.loadAd(req);
				}
			}
		});
	}

	/**
	 * Shows the ad only if one has already loaded. Otherwise it creates or reloads the ad and
	 * returns without showing, so a first call only starts a load.
	 */
	public static void showInterstitialAd(final Activity context) {
		context.runOnUiThread(new Thread() {
			@Override
			public void run() {
				if (interstitialAd == null) {
					interstitialAd = new InterstitialAd(context);
					interstitialAd.setAdUnitId(AD_ID_FullScreen);
					AdRequest req = new AdRequest.Builder().build();
					interstitialAd.loadAd(req);
				} else {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();

						// Request the next ad shortly after showing this one
						new Thread() {
							@Override
							public void run() {
								try {
									Thread.sleep(50);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								context.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										AdRequest req = new AdRequest.Builder()
										.build();
										interstitialAd.loadAd(req);
									}
								});
							};
						}.start();

					} else {
						AdRequest req = new AdRequest.Builder().build();
						interstitialAd.loadAd(req);
					}
				}
			}
		});
	}

	static AdView adView;
	/**
	 * Adds the banner once; later calls do nothing while adView is set. The width is half the
	 * display width added twice (720 gives 720, 721 gives 720) and the height is twice the display
	 * height minus 120 (1280 gives 2440).
	 */
	public static void loadAds(final Activity context) {

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (adView == null) {
					LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
							(context.getWindowManager().getDefaultDisplay()
									.getWidth() / 2)
									+ (context.getWindowManager()
											.getDefaultDisplay().getWidth() / 2),
											context.getWindowManager().getDefaultDisplay()
											.getHeight()
											+ context.getWindowManager().getDefaultDisplay()
											.getHeight() - 120);
					adView = new AdView(context);
					adView.setAdSize(AdSize.BANNER);
					adView.setAdUnitId(AD_ID_Banner);
					AdRequest request = new AdRequest.Builder().build();
					adView.loadAd(request);
					context.addContentView(adView, adParams);
				}
			}
		});
	}

}

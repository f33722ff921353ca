/*
 * Builds the menu, play, game-over and help screens once and hands them out through a single
 * shared instance. Callers first ask for a screen's resources, which are skipped when that screen
 * reports them already loaded, and then ask for its scene. The manager also records which of three
 * states is current, and for menu and game it switches the engine's active scene to the matching
 * screen object. Splash loading is separate and fills an atlas of its own.
 */
package com.fenlenex.popbubbles;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class SceneManager {
	private BaseGameActivity activity;
	
	private Camera camera;
	private BitmapTextureAtlas menuTA;
	private ITextureRegion menuTR;
	   
	
	private Scene splash;
	private ITextureRegion splashTR;
	private BitmapTextureAtlas splashTA;
	
	private BuildableBitmapTextureAtlas mBitmapTextureAtlasPlayButton;
	private ITextureRegion mFace1TextureRegionPlayUnpressed, mRankTextureRegion;
	private ITextureRegion mFace2TextureRegionPlayPressed;
	private BitmapTextureAtlas mBitmapRank;
	
	private MyMenu menu;
	private PlayGame playGame;
	private GameOver gameOver;
	private HelpScene helpScene;
	
	private static SceneManager instance;
	
	
	private Engine engine;
	
	/**
	 * The first call fixes the activity for the life of the process; later calls ignore their
	 * argument and return that same instance.
	 */
	public static SceneManager getInstance(BaseGameActivity act)
	{
		if(instance == null)
			instance = new SceneManager(act);
		return instance;
	}
	
	/**
	 * All four screen objects are built here, each given the activity twice, and the engine is
	 * captured so setCurrentScene can switch scenes later.
	 */
	private SceneManager(BaseGameActivity act)
	{
		activity = act;
		engine = act.getEngine();
		menu = new MyMenu(activity, activity);                     
		playGame = new PlayGame(activity,activity);
		gameOver = new GameOver(activity, activity);
		helpScene = new HelpScene(activity, activity);
	}
	
	public void loadSplashResources(){
		// Sets the shared asset base path, which also applies to any later createFromAsset calls
		// made elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTA = new BitmapTextureAtlas(activity.getTextureManager(), 1280, 720);
		splashTR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTA,
				activity, "splash_screen.png", 0, 0);
		
		splashTA.load();
		
	}
	
	
	
	/**
	 * Each load method checks the screen's own loaded flag, so calling it twice does not load
	 * resources again.
	 */
	public void loadPlayGameResource(){
		if(!playGame.isResourceLoaded())
			playGame.loadResource();
	}
	
	public void loadMenuResource(){
		
		if(!menu.isResourceLoaded())
			menu.loadResource();
	}
	
	public void loadGameOverResource(){
		if(!gameOver.isResourceLoaded())
			gameOver.loadResource();
	}
	
	public void loadHelpSceneResource(){
		if(!helpScene.isResourceLoaded())
			helpScene.LoadResource();
	}
	
	/**
	 * SplashScreen calls the matching load method before each create call like this one.
	 */
	public Scene createMenuScene(){
		return menu.loadScenes();
		
	}
	
	public Scene createPlayGameScene(){
		return playGame.loadScenes();
		
	}
	
	public Scene createGameOverScene(){
		return gameOver.loadScenes();
	}
	
	public Scene createHelpScene(){
		return helpScene.LoadScene();
	}
	
	public enum AllScenes{
		SPLASH,
		MENU,
		GAME
	}
	
	/**
	 * Null until setCurrentScene is first called.
	 */
	private AllScenes currentScene;
	
	public AllScenes getCurrentScene()
	{
		return currentScene;
	}
	
	public void setCurrentScene(AllScenes pCurrentScene)
	{
		currentScene = pCurrentScene;
		// Only MENU and GAME switch the engine scene; SPLASH just records the state.
		switch(pCurrentScene)
		{
		case MENU:
			engine.setScene(menu);
			break;
		case GAME:
			engine.setScene(playGame);
			break;
			default:
				break;
		}
	}
}

/*
 * Shows a full-screen help image and moves to the menu on its own after a fixed delay. getInstance
 * keeps one shared HelpScene. LoadResource loads the image into its own atlas and must come before
 * LoadScene. LoadScene builds a new Scene with that image and a 13.55-second delay modifier. The
 * delay loads menu resources when it starts, and when it ends it removes the image, unloads its
 * texture and sets a new menu scene on the engine.
 */
package com.fenlenex.popbubbles;

import android.content.Context;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;

public class HelpScene extends Scene{

	
	private boolean isResourceLoaded;
	private BaseGameActivity parentActivity;
	
	private BitmapTextureAtlas mHelpScreenBitmapAtlas;
	
	private ITextureRegion mHelpScreenTextureRegion;
	Sprite spHelpScreen;
	
	private Scene scene;
	private Scene mainScene;
	private static HelpScene instance;
	
	Context context;

	public boolean isResourceLoaded() {
		return isResourceLoaded;
	}
	
	/**
	 * Once the instance exists, later calls return it and ignore their arguments.
	 */
	public static HelpScene getInstance(final BaseGameActivity parentActivity,Context con) {
		if (instance == null) {
			instance = new HelpScene(parentActivity,con);
		}
		return instance;
	}
	
	public HelpScene(BaseGameActivity parentActivity,Context con) {
		context = con; 
		this.parentActivity = parentActivity;
	}

	public void LoadResource() {
		isResourceLoaded = true;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mHelpScreenBitmapAtlas = new BitmapTextureAtlas(
				parentActivity.getTextureManager(), 768, 1280,
				TextureOptions.DEFAULT);
		mHelpScreenTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mHelpScreenBitmapAtlas, parentActivity,
						"help_screen.png", 0, 0);
		mHelpScreenBitmapAtlas.load();
	}
	
	public Scene LoadScene() {
		SplashScreen.showInterstitialAd(parentActivity);
		this.scene = new Scene();

		spHelpScreen = new Sprite(0, 0, mHelpScreenTextureRegion,
				parentActivity.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		scene.attachChild(spHelpScreen);

		// show the help screen for a while, then switch to the menu
		DelayModifier dMod = new DelayModifier(13.55f);
        // The listener fires only because the modifier is registered on spHelpScreen, which is
        // updated while its scene is the engine's active one.
        dMod.addModifierListener(new IEntityModifier.IEntityModifierListener() {
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier,
			IEntity pItem) {
		 SceneManager.getInstance(parentActivity).loadMenuResource();
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier,
			IEntity pItem) {
		spHelpScreen.detachSelf();
		// The texture is freed after the sprite is detached. Showing help again therefore needs
		// LoadResource to run once more before LoadScene.
		mHelpScreenBitmapAtlas.unload();
		mainScene = SceneManager.getInstance(parentActivity).createMenuScene();
		parentActivity.getEngine().setScene(
				mainScene);
	}
        });
		spHelpScreen.registerEntityModifier(dMod);
		return scene;
	}
}

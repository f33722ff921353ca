// Stand-in for the pixel-perfect add-on's region factory: regions sized from their images in the
// app's assets under the base path, read as the engine's factory reads them.
package com.qwerjk.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

public class PixelPerfectTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * The atlas and the texture position are ignored, and nothing is placed in the atlas, unlike
	 * the add-on, which puts the image there at that position.
	 */
	public static PixelPerfectTextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final BitmapFactory.Options bounds = BitmapTextureAtlasTextureRegionFactory.readImageBounds(pContext, sAssetBasePath + pAssetPath);
		return new PixelPerfectTextureRegion(pAssetPath, bounds.outWidth, bounds.outHeight);
	}

	public static PixelPerfectTiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options bounds = BitmapTextureAtlasTextureRegionFactory.readImageBounds(pContext, sAssetBasePath + pAssetPath);
		return new PixelPerfectTiledTextureRegion(pAssetPath, bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows);
	}
}

// Stand-in for the pixel-perfect add-on's tiled region: the engine's tiled region, with no collision mask.
package com.qwerjk.andengine.opengl.texture.region;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class PixelPerfectTiledTextureRegion extends TiledTextureRegion {

	public PixelPerfectTiledTextureRegion(final String pAssetPath, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pAssetPath, pWidth, pHeight, pTileColumns, pTileRows);
	}
}

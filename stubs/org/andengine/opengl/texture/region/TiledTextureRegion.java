// Stand-in for the 2D engine's tiled texture region: an image cut into equal tiles, each of
// which is this region's size.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(final String pAssetPath, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pAssetPath, pWidth / pTileColumns, pHeight / pTileRows);
	}
}

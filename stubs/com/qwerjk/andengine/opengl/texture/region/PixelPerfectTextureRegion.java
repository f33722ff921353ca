// Stand-in for the pixel-perfect add-on's texture region: the engine's region, with no collision mask.
package com.qwerjk.andengine.opengl.texture.region;

import org.andengine.opengl.texture.region.TextureRegion;

public class PixelPerfectTextureRegion extends TextureRegion {

	public PixelPerfectTextureRegion(final String pAssetPath, final float pWidth, final float pHeight) {
		super(pAssetPath, pWidth, pHeight);
	}
}

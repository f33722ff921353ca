// Stand-in for the 2D engine's texture region: nothing is drawn, so only its size is kept.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();
}

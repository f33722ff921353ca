// Stand-in for the 2D engine's bitmap source type, named by the atlas builder's type.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}

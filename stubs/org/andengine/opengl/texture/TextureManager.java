// Stand-in for the 2D engine's texture manager: nothing is drawn, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}

// Stand-in for the 2D engine's font manager: nothing is drawn, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}

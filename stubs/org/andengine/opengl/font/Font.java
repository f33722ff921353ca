// Stand-in for the 2D engine's font: the typeface text is set in; nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final Typeface mTypeface;

	public Font(final Typeface pTypeface) {
		this.mTypeface = pTypeface;
	}

	public void load() {
	}
}

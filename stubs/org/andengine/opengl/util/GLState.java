// Stand-in for the 2D engine's GL state: nothing is drawn, so there is nothing to set.
package org.andengine.opengl.util;

public class GLState {

	public void enableDither() {
	}
}

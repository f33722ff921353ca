// Stand-in for the 2D engine's ratio resolution policy: nothing is drawn, so there is nothing to fit.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}

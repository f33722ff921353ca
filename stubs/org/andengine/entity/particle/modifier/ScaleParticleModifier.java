// Stand-in for the 2D engine's scale modifier: it only takes its arguments.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.IParticleModifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {

	public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
	}
}

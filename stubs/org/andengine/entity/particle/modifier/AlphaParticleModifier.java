// Stand-in for the 2D engine's alpha modifier: it only takes its arguments.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.IParticleModifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {

	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
	}
}

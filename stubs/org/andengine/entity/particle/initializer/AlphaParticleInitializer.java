// Stand-in for the 2D engine's alpha initializer: it only takes its arguments.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.IParticleInitializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {

	public AlphaParticleInitializer(final float pAlpha) {
	}
}

// Stand-in for the 2D engine's expiry initializer: it only takes its arguments.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

	public ExpireParticleInitializer(final float pLifeTime) {
	}
}

// Stand-in for the 2D engine's rotation initializer: it only takes its arguments.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.IParticleInitializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {

	public RotationParticleInitializer(final float pMinRotation, final float pMaxRotation) {
	}
}

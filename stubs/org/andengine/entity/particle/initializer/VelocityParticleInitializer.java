// Stand-in for the 2D engine's velocity initializer: it only takes its arguments.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.IParticleInitializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {

	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
	}
}

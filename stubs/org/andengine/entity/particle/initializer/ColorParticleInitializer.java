// Stand-in for the 2D engine's colour initializer: it only takes its arguments.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.IParticleInitializer;

public class ColorParticleInitializer<T> implements IParticleInitializer<T> {

	public ColorParticleInitializer(final float pRed, final float pGreen, final float pBlue) {
	}
}

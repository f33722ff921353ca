// Stand-in for the 2D engine's circle-outline emitter: it only takes its centre and radius.
package org.andengine.entity.particle.emitter;

public class CircleOutlineParticleEmitter {

	public CircleOutlineParticleEmitter(final float pCenterX, final float pCenterY, final float pRadius) {
	}
}

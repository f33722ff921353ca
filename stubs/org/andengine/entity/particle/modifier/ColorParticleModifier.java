// Stand-in for the 2D engine's colour modifier: it only takes its arguments.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.IParticleModifier;

public class ColorParticleModifier<T> implements IParticleModifier<T> {

	public ColorParticleModifier(final float pFromTime, final float pToTime, final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue) {
	}
}

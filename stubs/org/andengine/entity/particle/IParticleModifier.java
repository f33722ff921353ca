// Stand-in for the 2D engine's particle modifier type.
package org.andengine.entity.particle;

public interface IParticleModifier<T> {
}

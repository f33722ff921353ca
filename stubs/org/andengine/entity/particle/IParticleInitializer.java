// Stand-in for the 2D engine's particle initializer type.
package org.andengine.entity.particle;

public interface IParticleInitializer<T> {
}

// Stand-in for the 2D engine's modifier interface.
package org.andengine.util.modifier;

public interface IModifier<T> {

	/** Moves the modifier on and returns the seconds it used, less than given once it finishes. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}

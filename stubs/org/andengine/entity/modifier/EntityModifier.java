// Stand-in for the 2D engine's timed entity modifier: it starts on its first update, moves its
// values linearly with time, and at its end sets exactly its end values and tells its listeners.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;
	private final ArrayList<IEntityModifierListener> mModifierListeners = new ArrayList<IEntityModifierListener>();

	protected EntityModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
		this.mDuration = pDuration;
		if (pEntityModifierListener != null) {
			this.mModifierListeners.add(pEntityModifierListener);
		}
	}

	public void addModifierListener(final IEntityModifierListener pEntityModifierListener) {
		this.mModifierListeners.add(pEntityModifierListener);
	}

	/** Sets the item's values at this share (0 to 1) of the duration. */
	protected abstract void onSetValues(IEntity pItem, float pPercentageDone);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			for (final IEntityModifierListener listener : new ArrayList<IEntityModifierListener>(this.mModifierListeners)) {
				listener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += secondsUsed;
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.onSetValues(pItem, 1);
			for (final IEntityModifierListener listener : new ArrayList<IEntityModifierListener>(this.mModifierListeners)) {
				listener.onModifierFinished(this, pItem);
			}
		} else {
			this.onSetValues(pItem, this.mSecondsElapsed / this.mDuration);
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	protected static float between(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}

// Stand-in for the 2D engine's animated sprite: nothing is drawn, so animate() arms a run of frame
// durations that later updates play, calling its listener back; a later animate() replaces it.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	public interface IAnimationListener {

		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private static final int LOOP_CONTINUOUS = -1;

	private long[] mFrameDurations;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private boolean mAnimationRunning;
	private boolean mAnimationStarted;
	private int mCurrentFrameIndex;
	private long mFrameMillisElapsed;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
	}

	/**
	 * The first and last tile indexes are ignored here and no tile is ever shown, while the engine
	 * plays the tiles in that range, one per duration.
	 */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop, final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationRunning = true;
		this.mAnimationStarted = false;
		this.mCurrentFrameIndex = 0;
		this.mFrameMillisElapsed = 0;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		final IAnimationListener listener = this.mAnimationListener;
		if (!this.mAnimationStarted) {
			// The first update after animate() starts the run; its time was spent before the call.
			this.mAnimationStarted = true;
			if (listener != null) {
				listener.onAnimationStarted(this, this.mLoop ? LOOP_CONTINUOUS : 1);
			}
			return;
		}
		this.mFrameMillisElapsed += Math.round(pSecondsElapsed * 1000);
		while (this.mFrameMillisElapsed >= this.mFrameDurations[this.mCurrentFrameIndex]) {
			this.mFrameMillisElapsed -= this.mFrameDurations[this.mCurrentFrameIndex];
			final int oldFrameIndex = this.mCurrentFrameIndex;
			this.mCurrentFrameIndex++;
			if (this.mCurrentFrameIndex == this.mFrameDurations.length) {
				if (!this.mLoop) {
					this.mAnimationRunning = false;
					if (listener != null) {
						listener.onAnimationFinished(this);
					}
					return;
				}
				this.mCurrentFrameIndex = 0;
				if (listener != null) {
					listener.onAnimationLoopFinished(this, LOOP_CONTINUOUS, LOOP_CONTINUOUS);
				}
			}
			if (listener != null) {
				listener.onAnimationFrameChanged(this, oldFrameIndex, this.mCurrentFrameIndex);
			}
		}
	}
}

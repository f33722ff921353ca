// Stand-in for the 2D engine's sound: a clip loaded in the sound manager's pool, played at its
// master volume.
package org.andengine.audio.sound;

public class Sound {

	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mLoopCount;
	private int mStreamID;

	public Sound(final SoundManager pSoundManager, final int pSoundID) {
		this.mSoundManager = pSoundManager;
		this.mSoundID = pSoundID;
	}

	public void setLoopCount(final int pLoopCount) {
		this.mLoopCount = pLoopCount;
	}

	public void play() {
		final float volume = this.mSoundManager.getMasterVolume();
		this.mStreamID = this.mSoundManager.getSoundPool().play(this.mSoundID, volume, volume, 1, this.mLoopCount, 1);
	}

	public void stop() {
		this.mSoundManager.getSoundPool().stop(this.mStreamID);
	}
}

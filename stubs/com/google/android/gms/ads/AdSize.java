// Stand-in for the Google Mobile Ads SDK: only the banner size the game asks for.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}

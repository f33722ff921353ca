// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}

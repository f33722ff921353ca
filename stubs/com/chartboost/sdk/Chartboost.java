// Stand-in for the Chartboost SDK: no ad network is reachable here, so nothing is ever cached and
// showInterstitial() shows nothing; it only tells the delegate the interstitial could not load.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

	private static Chartboost sharedChartboost;

	private ChartboostDelegate delegate;
	private boolean sessionStarted;

	public interface CBAgeGateConfirmation {
	}

	private Chartboost() {
	}

	public static Chartboost sharedChartboost() {
		if (sharedChartboost == null) {
			sharedChartboost = new Chartboost();
		}
		return sharedChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature,
			ChartboostDelegate delegate) {
		this.delegate = delegate;
	}

	public void startSession() {
		sessionStarted = true;
	}

	public boolean isSessionStarted() {
		return sessionStarted;
	}

	public void onStart(Activity activity) {
	}

	public void showInterstitial() {
		if (delegate != null && delegate.shouldRequestInterstitial("Default")) {
			delegate.didFailToLoadInterstitial("Default",
					CBError.CBImpressionError.NO_AD_FOUND);
		}
	}
}

// Stand-in for the Chartboost SDK: the callbacks the game's delegate implements.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public interface ChartboostDelegate {

	boolean shouldRequestInterstitial(String location);

	boolean shouldDisplayInterstitial(String location);

	void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

	void didCacheInterstitial(String location);

	boolean shouldDisplayMoreApps();

	boolean shouldRequestMoreApps();

	void didCloseInterstitial(String location);

	void didCloseMoreApps();

	void didCacheMoreApps();

	void didShowMoreApps();

	void didFailToLoadMoreApps(CBError.CBImpressionError error);

	boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation callback);

	void didClickInterstitial(String location);

	boolean shouldRequestInterstitialsInFirstSession();

	boolean shouldDisplayLoadingViewForMoreApps();

	void didFailToRecordClick(String location, CBError.CBClickError error);

	void didClickMoreApps();

	void didDismissInterstitial(String location);

	void didDismissMoreApps();

	void didShowInterstitial(String location);
}

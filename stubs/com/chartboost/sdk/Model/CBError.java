// Stand-in for the Chartboost SDK: only the error kinds the game's delegate receives.
package com.chartboost.sdk.Model;

public final class CBError {

	private CBError() {
	}

	public enum CBImpressionError {
		INTERNAL,
		NO_AD_FOUND
	}

	public enum CBClickError {
		INTERNAL,
		URI_INVALID
	}
}

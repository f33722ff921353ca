// Stand-in for Google Analytics EasyTracker: there is no analytics service to send to, so it only
// records which activity is currently tracked.
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {

	private static final EasyTracker INSTANCE = new EasyTracker();

	private Activity currentActivity;

	private EasyTracker() {
	}

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
		currentActivity = activity;
	}

	public void activityStop(Activity activity) {
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}
}

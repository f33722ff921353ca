/*
 * Stops the game engine when the screen turns off and starts it when the screen turns on. The
 * receiving context is cast to the game activity, so this receiver must be registered by that
 * activity.
 */
package com.fenlenex.popbubbles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.andengine.ui.activity.BaseGameActivity;

public class ScreenReceiver extends  BroadcastReceiver{
	private BaseGameActivity parentActivity;
	
	public static boolean wasScreenOn = true;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		parentActivity = (BaseGameActivity) context;
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			
			Log.i("Screen","Screen Off");
			parentActivity.getEngine().stop();
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			Log.i("Screen","Screen Onn");
			parentActivity.getEngine().start();
			
		}
	}

}

package com.fenlenex.popbubbles;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game mode chosen on the menu, and the int values (help flag, sound state, top scores) kept
 * in the app's shared preferences.
 */
public class Utility {

	/**
	 * The preferences file name; a different name would start every player with no scores, help
	 * flag or sound choice.
	 */
	private static final String PREFS_NAME = "PopBubbles";

	// Set by MyMenu before it builds the game scene; read by PlayGame.
	public static boolean isChallengeMode = false;
	public static boolean isKidsMode = false;

	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * The value stored under key, or 0 when none is stored yet.
	 */
	public static int getPreferences(String key, Context context) {
		// getInt throws ClassCastException if a non-int value was ever stored under the same key.
		return getSharedPreferences(context).getInt(key, 0);
	}

	public static void savePreferences(String key, int value, Context context) {
		// commit() writes before returning, so a read right after sees the new value.
		getSharedPreferences(context).edit().putInt(key, value).commit();
	}

	/**
	 * The stored sound state, 1 (on) or 3 (off). A first launch has none stored and starts with
	 * sound on.
	 */
	public static int getPreferencesSound(String key, Context context) {
		return getSharedPreferences(context).getInt(key, 1);
	}
}

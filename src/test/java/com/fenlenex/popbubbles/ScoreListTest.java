/*
 * Checks where ScoreList places PlayGame.Score in the challenge and kids top-three tables kept in
 * preferences. Both tables run the same cases, told apart by the Kids key prefix.
 */
package com.fenlenex.popbubbles;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreListTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** Stores 50/30/10 in a table, enters a score and returns the table as "first/second/third". */
	String enter(String prefix, int score) {
		// The table is reset on every call, so the cases don't build on one another.
		Utility.savePreferences(prefix + "First", 50, context);
		Utility.savePreferences(prefix + "Second", 30, context);
		Utility.savePreferences(prefix + "Third", 10, context);
		PlayGame.Score = score;
		// An empty prefix selects the challenge table, with keys First, Second and Third.
		if (prefix.isEmpty()) {
			ScoreList.UpdateScore(context);
		} else {
			ScoreList.KidsUpdateScore(context);
		}
		return Utility.getPreferences(prefix + "First", context) + "/" + Utility.getPreferences(prefix + "Second", context)
				+ "/" + Utility.getPreferences(prefix + "Third", context);
	}

	@Test
	public void scoreGoesIntoItsPlaceInBothTopThrees() {
		for (String prefix : new String[] { "", "Kids" }) {
			// An entry shifts the lower ranks down and drops the old third: 60 into 50/30/10 gives
			// 60/50/30.
			assertEquals("new best", "60/50/30", enter(prefix, 60));
			assertEquals("equal to second ranks above it", "50/30/30", enter(prefix, 30));
			assertEquals("between second and third", "50/30/20", enter(prefix, 20));
			assertEquals("below all", "50/30/10", enter(prefix, 5));
		}
	}
}

/*
 * Keeps two top-three high-score tables, one for the normal game and one for kids, stored in
 * preferences under the First/Second/Third and KidsFirst/KidsSecond/KidsThird keys. The static
 * fields mirror the stored values. The constructor reads both tables, and each update method
 * rereads its own table and then inserts PlayGame.Score by shifting the lower entries down.
 */
package com.fenlenex.popbubbles;

import android.content.Context;

public class ScoreList {

	static int firstPos = 0;
	static int secPos = 0;
	static int thirdPos = 0;
	
	static int firstposKids = 0;
	static int secondposKids = 0;
	static int thirdposKids=0;
	
	Context context;
	
	public ScoreList(Context context){
		this.context = context;
		firstPos = Utility.getPreferences("First", this.context);
		secPos = Utility.getPreferences("Second", this.context);
		thirdPos = Utility.getPreferences("Third", this.context);
		
		firstposKids = Utility.getPreferences("KidsFirst", this.context);
		secondposKids = Utility.getPreferences("KidsSecond", this.context);
		thirdposKids = Utility.getPreferences("KidsThird", this.context);
	}
	
	/**
	 * Worked example: stored 50, 30, 10 and Score 40. Since 40 < 50 and 40 >= 30, Third becomes 30
	 * and Second 40, giving 50, 40, 30. A tie puts the new score above the equal entry, and a
	 * score below third changes nothing. The static fields keep the values read before saving.
	 */
	public static void UpdateScore(Context context){
		firstPos = Utility.getPreferences("First", context);
		secPos = Utility.getPreferences("Second", context);
		thirdPos = Utility.getPreferences("Third", context);
		if(PlayGame.Score>=firstPos){
			Utility.savePreferences("Third",secPos, context);
			Utility.savePreferences("Second",firstPos, context);
			Utility.savePreferences("First",PlayGame.Score, context);
		}
		else if((PlayGame.Score<firstPos)&&PlayGame.Score>=secPos){
			Utility.savePreferences("Third",secPos, context);
			Utility.savePreferences("Second",PlayGame.Score, context);
		}
		else if((PlayGame.Score<secPos)&&PlayGame.Score>=thirdPos){
			Utility.savePreferences("Third",PlayGame.Score, context);
		}
	
	}
	
	/**
	 * Uses the same insertion as UpdateScore, but over the Kids keys.
	 */
	public static void KidsUpdateScore(Context context)
	{
		firstposKids = Utility.getPreferences("KidsFirst", context);
		secondposKids = Utility.getPreferences("KidsSecond", context);
		thirdposKids = Utility.getPreferences("KidsThird", context);
		
		if(PlayGame.Score>=firstposKids){
			Utility.savePreferences("KidsThird",secondposKids, context);
			Utility.savePreferences("KidsSecond",firstposKids, context);
			Utility.savePreferences("KidsFirst",PlayGame.Score, context);
		}
		else if((PlayGame.Score<firstposKids)&&PlayGame.Score>=secondposKids){
			Utility.savePreferences("KidsThird",secondposKids, context);
			Utility.savePreferences("KidsSecond",PlayGame.Score, context);
		}
		else if((PlayGame.Score<secondposKids)&&PlayGame.Score>=thirdposKids){
			Utility.savePreferences("KidsThird",PlayGame.Score, context);
		}
	}
}

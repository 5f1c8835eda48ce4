package com.veldara.semslov;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

class bb_utilities{
	/**
	 * Wraps t_value into t_min..t_max, both inclusive: one past t_max gives t_min, one below t_min
	 * gives t_max.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		if(t_range<=0){
			return t_min;
		}
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy));
	}
	/**
	 * Halves round up: 2.5 gives 3, -2.5 gives -2.
	 */
	public static int g_round(float t_value){
		return (int)Math.floor((double)t_value+0.5);
	}
	/**
	 * Hands the URI (a web or market:// link) to whatever app views it; does nothing before the
	 * Activity exists.
	 */
	public static void g_launchBrowser(String t_uri){
		Activity t_activity=BBGame.Game().GetActivity();
		if(t_activity==null){
			return;
		}
		Intent t_intent=new Intent(Intent.ACTION_VIEW,Uri.parse(t_uri));
		try{
			t_activity.startActivity(t_intent);
		}catch(ActivityNotFoundException t_e){
			bb_std_lang.print("no app to open "+t_uri);
		}
	}
}

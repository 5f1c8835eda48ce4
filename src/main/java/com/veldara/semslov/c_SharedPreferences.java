package com.veldara.semslov;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's saved settings: a JSON object kept as one string entry in the activity's android
 * SharedPreferences file "semslov", key "json". m_init reads it back, p_commit writes it.
 */
class c_SharedPreferences extends c_JSONObject{
	static String m_FILE="semslov";
	static String m_KEY="json";
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	// Starts empty when nothing is saved, the text is not a JSON object, or there is no activity.
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=(new c_SharedPreferences()).m_SharedPreferences_new();
		SharedPreferences t_store=m_store();
		if(t_store!=null){
			String t_text=t_store.getString(m_KEY,"");
			if(t_text.length()>0){
				c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_text));
				if(t_saved!=null){
					t_prefs.m_values=t_saved.m_values;
				}
			}
		}
		return t_prefs;
	}
	static SharedPreferences m_store(){
		Activity t_activity=BBGame.Game().GetActivity();
		if(t_activity==null){
			return null;
		}
		return t_activity.getSharedPreferences(m_FILE,Context.MODE_PRIVATE);
	}
	public final void p_commit(){
		SharedPreferences t_store=m_store();
		if(t_store!=null){
			t_store.edit().putString(m_KEY,p_ToJSONString()).commit();
		}
	}
}

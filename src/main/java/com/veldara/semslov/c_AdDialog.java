package com.veldara.semslov;

/**
 * House ad for another app: button 0 installs it, button 1 snoozes the ad.
 */
class c_AdDialog extends c_ChoiceDialog{
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,c_IDialogCallback t_callback){
		super.m_ChoiceDialog_new(t_width,t_height,t_headerTxt,t_msgTxt,c_TextManager.m_install[c_Data.m_language],c_ImageManager.m_COLOR_N_GREEN,c_TextManager.m_close[c_Data.m_language],t_callback);
		return this;
	}
}

/*
 * Builds the erase confirmation as a two-button c_ChoiceDialog, its texts taken from
 * c_TextManager.
 */
package com.veldara.semslov;

/**
 * Asks before progress is erased: button 0 erases, button 1 cancels.
 */
class c_ResetDialog extends c_ChoiceDialog{
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		// Message and button texts are chosen by c_Data.m_language when the dialog is built.
		super.m_ChoiceDialog_new(t_width,t_height,t_headerTxt,c_TextManager.m_eraseWarning[c_Data.m_language],c_TextManager.m_reset[c_Data.m_language],c_ImageManager.m_COLOR_N_RED,c_TextManager.m_cancel[c_Data.m_language],t_callback);
		return this;
	}
}

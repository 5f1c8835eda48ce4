package com.veldara.semslov;

/**
 * Invites the user to rate the game: button 0 rates, button 1 reminds later.
 */
class c_RateUsDialog extends c_ChoiceDialog{
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		// Mode 1 (the mode the game runs in, where rating gives 100 coins) mentions the coins;
		// mode 0 only asks for an opinion.
		String t_msgTxt=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		if(bb_.g_ratingInvitationMode==1){
			t_msgTxt=t_msgTxt+c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_msgTxt=t_msgTxt+c_TextManager.m_rateInvitationFree[c_Data.m_language];
		}
		super.m_ChoiceDialog_new(t_width,t_height,t_headerTxt,t_msgTxt,c_TextManager.m_rate[c_Data.m_language],c_ImageManager.m_COLOR_N_GREEN,c_TextManager.m_remind[c_Data.m_language],t_callback);
		return this;
	}
}

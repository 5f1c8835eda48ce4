/*
 * Popup with three coin-cost buttons stacked evenly under the header. A touch on an enabled button
 * hides the popup and reports its index, 0 to 2, to the dialog callback, while back and exit are
 * handled by c_Popup. Costs are set after construction through p_setItemCosts.
 */
package com.veldara.semslov;

class c_PictureHelpDialog extends c_Popup{
	int[] m_cost=new int[3];
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	public final void p_setItemCosts(int[] t_costs){
		// Keeps the caller's array itself and reads indexes 0 to 2, so t_costs needs at least
		// three entries.
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_costs[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_cb){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_cb);
		m_bg.p_clearColor();
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		c_MenuButtonWithCoins t_genButton=null;
		float t_spareHeight=t_height-m_headerBg.p_bottom();
		float t_buttonW=t_width*0.85f;
		float t_buttonH=t_buttonW*0.25f;
		// Leaves equal gaps above, between and below the three buttons: width 400 gives 340x85
		// buttons, and with 500 spare the gap is (500-255)/4 = 61.25.
		float t_spacing=(t_spareHeight-(float)3*t_buttonH)/(float)(3+1);
		float t_yPos=m_headerBg.p_bottom()+t_spacing;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// m_cost still holds its initial zeros here, so the buttons show 0 until
			// p_setItemCosts runs.
			t_genButton=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonW,t_buttonH,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_cost[t_i],false,"");
			t_genButton.p_setAnchorPoint(0.5f,0.0f);
			t_genButton.p_setPosition(t_width*0.5f,t_yPos);
			t_yPos+=t_spacing+t_buttonH;
			p_addChild(t_genButton);
			m_buttons[t_i]=t_genButton;
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}

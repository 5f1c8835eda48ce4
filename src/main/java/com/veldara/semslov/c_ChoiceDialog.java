package com.veldara.semslov;

/**
 * A popup with a wrapped message and two stacked buttons; a tap on button 0 or 1 hides it and
 * reports that index, back and exit report -1 through c_Popup. Base of the reset, rate and ad
 * dialogs.
 */
class c_ChoiceDialog extends c_Popup{
	c_Label m_msgLabel=null;
	c_ButtonWithShadow[] m_buttons=new c_ButtonWithShadow[2];
	public final boolean p_receiveInput(){
		// The popup's own back and exit handling takes priority over the buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_show(false);
					// Reports the button position as the choice; -1 is reserved for exit.
					if(m_callback!=null){
						m_callback.p_onButtonPressed(this,t_i);
					}
					return true;
				}
			}
		}
		return false;
	}
	public final c_ChoiceDialog m_ChoiceDialog_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,String t_button0,int[] t_color0,String t_button1,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		float t_msgTop=m_headerBg.p_bottom();
		float t_msgBottom=t_height*0.6f;
		// Text height is 9% of the popup height (language 2 10% less), shrunk further if the
		// wrapped text is taller than the space between header and buttons.
		float t_txtScale=t_height*0.09f/bb_.g_smallFont.p_GetFontHeight();
		if(c_Data.m_language==2){
			t_txtScale*=0.9f;
		}
		m_msgLabel=new c_Label().m_Label_new(t_msgTxt,bb_.g_smallFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		if(m_msgLabel.p_height()>(t_msgBottom-t_msgTop)*0.9f){
			m_msgLabel.p_resizeBy2((t_msgBottom-t_msgTop)*0.9f/m_msgLabel.p_height(),true,true);
		}
		m_msgLabel.p_setPosition(0.5f*t_width,(t_msgTop+t_msgBottom)*0.5f);
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_msgLabel);
		m_buttons[0]=new c_ButtonWithShadow().m_ButtonWithShadow_new(t_button0,t_color0,null);
		m_buttons[1]=new c_ButtonWithShadow().m_ButtonWithShadow_new(t_button1,c_ImageManager.m_COLOR_GREY_128,null);
		// Both buttons get the same scale, at most 13% of the popup height tall and 85% of its
		// width wide, stacked with button 0 on top.
		float t_scale=t_height*0.13f/m_buttons[0].p_height();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			t_scale=bb_math.g_Min2(t_scale,t_width*0.85f/m_buttons[t_i].p_width());
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_buttons);t_i2=t_i2+1){
			m_buttons[t_i2].p_resizeBy2(t_scale,true,true);
			m_buttons[t_i2].p_setPosition(0.5f*t_width,t_height*(0.7f+0.16f*(float)t_i2));
			p_addChild(m_buttons[t_i2]);
		}
		return this;
	}
}

/*
 * Message popup with a wrapped text label and a single OK button. Input goes to the base popup
 * first. A touch on OK then plays a sound, hides the popup and reports button index 0 to the
 * callback.
 */
package com.veldara.semslov;

class c_TextPopup extends c_Popup{
	c_ButtonWithShadow m_okButton;
	c_Label m_helpLabel;
	public c_TextPopup(){
		m_okButton=null;
		m_helpLabel=null;
	}
	public final boolean p_receiveInput(){
		boolean t_2;
		// The base popup gets the first chance, and if it takes the input the OK check is skipped.
		if(super.p_receiveInput()){
			t_2=true;
		}else{
			// Only touch 0 is checked, and m_okButton is created only by m_TextPopup_new, so that
			// constructor must run before input arrives.
			if(bb_input.g_TouchHit(0)!=0 && this.m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_show(false);
				if(this.m_callback!=null){
					this.m_callback.p_onButtonPressed(this,0);
				}
				t_2=true;
			}else{
				t_2=false;
			}
		}
		return t_2;
	}
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_headerTxt,String t_msgTxt,c_IDialogCallback t_callback,float t_relTextHeight){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// Fits the font to a share of popup height: height 400, relTextHeight 0.05 and a 20-pixel
		// font give scale 1.0.
		float t_txtScale=t_height*t_relTextHeight/bb_.g_smallFont.p_GetFontHeight();
		// Language index 2 shrinks the text by a further tenth.
		if(c_Data.m_language==2){
			t_txtScale*=0.9f;
		}
		this.m_helpLabel=new c_Label().m_Label_new(t_msgTxt,bb_.g_smallFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		this.m_helpLabel.p_setPosition(0.5f*t_width,0.47f*t_height);
		this.m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(this.m_helpLabel);
		this.m_okButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_ok[c_Data.m_language],c_ImageManager.m_COLOR_N_GREEN,null);
		// Scales the button so its height becomes a tenth of the device height.
		this.m_okButton.p_resizeBy2((float)bb_app.g_DeviceHeight()*0.1f/this.m_okButton.p_height(),true,true);
		this.m_okButton.p_setPosition(0.5f*t_width,0.83f*t_height);
		p_addChild(this.m_okButton);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setMsg(String t_header,String t_text){
		// Needs the labels built by m_TextPopup_new.
		this.m_helpLabel.p_setText(t_text);
		this.m_headerLabel.p_setText(t_header);
	}
}

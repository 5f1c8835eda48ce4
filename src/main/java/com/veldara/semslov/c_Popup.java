/*
 * Base for modal dialogs: a white box with a grey shadow, plus a yellow header strip holding the
 * title and a back-arrow exit button. p_show grows the box from a tenth of its size to full, or
 * shrinks it back, over 250 ms, and toggles the callback's shade. When a hide's scale action ends,
 * p_onActionComplete makes the popup invisible and restores its full size. The back key, joystick
 * button 6 or a touch on the exit button hides it and reports button -1 to the callback.
 * Subclasses call super.p_receiveInput first and treat true as meaning the input was used.
 */
package com.veldara.semslov;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_Sprite m_bg=null;
	c_Sprite m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Node2d m_exitButton=null;
	c_ScaleAction m_scaleAction=null;
	public boolean p_receiveInput(){
		// Key 27 is Escape. The back-pressed flag is cleared so that the press is used only once.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_isBackPressed){
			bb_director.g_isBackPressed=false;
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_exitPopup();
			return true;
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		// Only the hide animation passes this as its callback, and the identity check ignores any
		// other action that finishes.
		if(t_action==this.m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1);
		p_show(false);
		if(this.m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public final void p_show(boolean t_bShow){
		// Stopping the running animation first keeps a show and a hide from scaling the popup at
		// the same time.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if(t_bShow){
			p_visible2(true);
			// Shrinking to 0.1 and then scaling by 10 returns exactly to full size, also when a hide
			// was cut short.
			p_setSize(m_standardWidth,m_standardHeight,true,true);
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(this.m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// Shrinks the popup to a tenth of its size; it stays visible until this action
			// completes.
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(this.m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_cb){
		super.m_Node2d_new();
		m_callback=t_cb;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(m_bg);
		c_Sprite t_shadowSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The shadow is 2 larger than the box on each axis, and both are centred on the same
		// point, so a 1-wide grey edge shows around the box.
		t_shadowSpr.p_setSize(2.0f+t_width,2.0f+t_height,true,true);
		t_shadowSpr.p_setPosition(0.5f*t_width,0.5f*t_height);
		t_shadowSpr.p_setAlpha(0.5f,true);
		t_shadowSpr.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild2(t_shadowSpr,-1);
		m_headerBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		m_headerBg.p_setSize(t_width*0.98f,t_width*0.1f,true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(0.5f*t_width,0.01f*t_width);
		this.p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_headerTxt,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Fits the title within 90% of the header's height and 70% of its width: a 392x40 header
		// and a 100x20 label give min(1.8, 2.744) = 1.8.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_Node2d().m_Node2d_new();
		// The exit hit area is a square twice the header's height, while the arrow icon inside it
		// is scaled to 40% of that.
		m_exitButton.p_setSize(m_headerBg.p_height()*2.0f,m_headerBg.p_height()*2.0f,true,true);
		c_Sprite t_exitIcon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		t_exitIcon.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		t_exitIcon.p_resizeBy2(m_exitButton.p_height()*0.4f/t_exitIcon.p_height(),true,true);
		t_exitIcon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_exitIcon);
		m_exitButton.p_setPosition(m_headerBg.p_height()*0.4f,m_headerBg.p_centerY());
		this.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
}

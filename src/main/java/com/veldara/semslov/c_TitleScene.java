/*
 * Shows the title screen: a background scaled to cover the scene, play and reset buttons, a reset
 * confirmation dialog, a sound toggle and a language button. All buttons stay hidden until a 200
 * ms timer started by p_init completes; that timer then reveals them and marks the scene ready.
 * Touches go first to a visible dialog or popup and then to the buttons, which switch scenes or
 * open the reset dialog. Dialog presses and purchase results come back through the callback
 * interfaces, and purchase results appear in a message popup created on first use.
 */
package com.veldara.semslov;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	/**
	 * The shade is added with layer value 10, and the dialog and popup are added with 11.
	 */
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_TileButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	/**
	 * Decides whether the reset button appears when the buttons are shown. It is set from the
	 * unlock state at startup and cleared after a confirmed reset.
	 */
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	/**
	 * Stays false until the startup timer completes, and until then every touch is consumed
	 * without effect.
	 */
	boolean m_isInitialized=false;
	/**
	 * When showing, the reset button follows m_isResetVisible; when hiding, it is always hidden.
	 */
	public final void p_showButtons(boolean t_on){
		m_languageButton.p_visible2(t_on);
		m_soundButton.p_visible2(t_on);
		m_playButton.p_visible2(t_on);
		if(t_on){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(c_ImageManager.m_BG_PHOTO[bb_.g_bgIndex],1));
		// Scales the background by the larger of the two scene-to-image ratios, so it covers the
		// scene and overflows on one axis. For example, a 1000x500 image on a 500x500 scene gives
		// max(0.5, 1) = 1.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		m_dlgShade=new c_Shade().m_Shade_new();
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_PlayButton().m_PlayButton_new(p_height()*0.2f,c_TextManager.m_play[c_Data.m_language].toLowerCase());
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		p_addChild(m_playButton);
		m_resetButton=new c_TileButton().m_TileButton_new(c_TextManager.m_reset[c_Data.m_language].toLowerCase(),true);
		// Takes the smaller factor, so the reset row is 7% of scene height unless that would make
		// it wider than 80% of scene width.
		float t_resetScale=bb_math.g_Min2(p_height()*0.07f/m_resetButton.p_height(),p_width()*0.8f/m_resetButton.p_width());
		m_resetButton.p_resizeBy2(t_resetScale,true,true);
		m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.6f);
		p_addChild(m_resetButton);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_width()*0.7f,p_width()*0.7f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		m_soundButton.p_resizeBy2(p_height()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_soundButton.p_setAlpha(0.8f,true);
		m_languageButton=new c_Node2d().m_Node2d_new();
		c_Sprite t_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe matches the sound button's height, which was already set to 6.5% of scene
		// height.
		t_globe.p_resizeBy2(m_soundButton.p_height()/t_globe.p_height(),true,true);
		t_globe.p_setAnchorPoint(1.0f,0.0f);
		c_Label t_langLabel=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_langLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		t_langLabel.p_resizeBy2(t_globe.p_height()*0.6f/t_langLabel.p_height(),true,true);
		t_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The width fits the label plus the globe, with a gap of a tenth of the globe width. The
		// globe is right-anchored at x = width, and the label is left-anchored at x = 0.
		m_languageButton.p_setSize(t_langLabel.p_width()+t_globe.p_width()*1.1f,t_globe.p_height(),true,true);
		t_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		t_globe.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		t_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(t_globe);
		t_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(t_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// The button is anchored at its bottom-right corner and inset from the right and bottom
		// edges by 2% of scene width.
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		// The sound button is placed after the language button so it can share that button's
		// vertical centre at the left edge.
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		p_showButtons(false);
		return this;
	}
	public final void p_init(){
		// Starts a one-shot timer with this scene as receiver; its completion runs
		// p_onActionComplete.
		p_addAction(new c_TimerAction().m_TimerAction_new(200,0,this,false));
	}
	public final boolean p_receiveInput(){
		// If none of the three back inputs was hit, the touch path below runs. Otherwise an open
		// dialog or popup gets the input first.
		if(bb_input.g_KeyHit(27)==0 && bb_input.g_JoyHit(6,0)==0 && !bb_director.g_isBackPressed){
			// Before startup completes, this returns true so the input counts as handled.
			if(m_isInitialized){
				if(bb_input.g_TouchHit(0)!=0){
					if(m_resetDialog!=null && m_resetDialog.p_visible()){
						return m_resetDialog.p_receiveInput();
					}else{
						if(m_msgPopup!=null && m_msgPopup.p_visible()){
							return m_msgPopup.p_receiveInput();
						}else{
							if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
								bb_director.g_soundManager.p_playSound(0,-1);
								bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
								return true;
							}else{
								// A touch on reset does not return here, so the same touch still
								// reaches the sound and language checks below.
								if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
									bb_director.g_soundManager.p_playSound(0,-1);
									if(m_resetDialog!=null){
										m_resetDialog.p_show(true);
									}
								}
								if(m_soundButton.p_receiveInput()){
									return true;
								}else{
									if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
										bb_director.g_soundManager.p_playSound(0,-1);
										bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
										return true;
									}
								}
							}
						}
					}
				}
				// Returns false when there is no touch, or when the touch lands on nothing
				// handled.
				return false;
			}else{
				return true;
			}
		}else{
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else{
				if(m_msgPopup!=null && m_msgPopup.p_visible()){
					return m_msgPopup.p_receiveInput();
				}else{
					// Only the back-press flag exits the app, and it is cleared first. The other
					// two back inputs are just consumed.
					if(bb_director.g_isBackPressed){
						bb_director.g_isBackPressed=false;
						bb_director.g_activity.p_exitApp();
						return true;
					}else{
						return true;
					}
				}
			}
		}
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==m_resetDialog){
			// Index 0 confirms the reset: it erases saved data and keeps the reset button hidden.
			// Any other index only closes the dialog.
			if(t_index==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_on){
		m_dlgShade.p_show(t_on);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Runs when the startup timer completes. It shows reset only if all levels are unlocked,
		// then enables touch input.
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		m_isInitialized=true;
	}
	public final void p_showPopup(String t_header,String t_text){
		// Makes the popup once at layer 11 and reuses it later, replacing only its text.
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_text);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_text,this,0.15f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
	int t_1=t_result;
	// Results 0, 2 and 3 index the message table by the result itself, and 2 and 3 share the
	// cancelled header. Any other result shows message 4 under the error header.
	if(t_1==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_1==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_1==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	/**
	 * Restore results are ignored on this screen.
	 */
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}

/*
 * Shows the word being built from syllables: a label above an underline that widens with the text,
 * and a round help button under them. The syllable list and the label stay in step through add,
 * remove and clear. A 3 s one-shot timer starts a 10 s repeating timer that pulses the help
 * button. Tapping the button opens the scene's help dialog and hides the button, and an unlock
 * label can appear below it.
 */
package com.veldara.semslov;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	c_Label m_wordLabel=null;
	c_StringArrayList m_syllables=null;
	/**
	 * The help button's standard size, set at build time and used to scale the unlock label and
	 * the pulse.
	 */
	float m_stdHelpButtonSize=.0f;
	c_Sprite m_helpButton=null;
	/**
	 * The help button's standard y; p_showUnlockLabel offsets from it, so repeated calls do not
	 * add up.
	 */
	float m_stdHelpButtonY=.0f;
	c_Sprite m_line=null;
	c_TimerAction m_pulseTimer=null;
	c_TimerAction m_initialDelayTimer=null;
	c_Label m_unlockLabel=null;
	public final c_WordArea m_WordArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		// Scales the label from its empty-text height to 40% of the area height.
		m_wordLabel.p_resizeBy2(p_height()*0.4f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(p_width()*0.5f,p_height()*0.32f);
		p_addChild(m_wordLabel);
		m_syllables=new c_StringArrayList().m_StringArrayList_new();
		m_stdHelpButtonSize=p_height()*0.4f;
		m_helpButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_64.png",1));
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
		m_helpButton.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		c_Label t_helpText=new c_Label().m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_helpText.p_resizeBy2(m_helpButton.p_height()*0.9f/t_helpText.p_height(),true,true);
		t_helpText.p_setPosition(m_helpButton.p_width()*0.53f,m_helpButton.p_height()*0.55f);
		m_helpButton.p_addChild(t_helpText);
		m_stdHelpButtonY=p_height()*0.75f;
		m_helpButton.p_setPosition(p_width()*0.5f,m_stdHelpButtonY);
		p_addChild(m_helpButton);
		m_line=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_line.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		m_line.p_setSize(p_width()*0.5f,1.0f,true,true);
		// Puts the underline above the label's bottom edge by 15% of the label height, and adds it
		// at layer -1.
		m_line.p_setPosition(p_width()*0.5f,m_wordLabel.p_bottom()-m_wordLabel.p_height()*0.15f);
		p_addChild2(m_line,-1);
		// The pulse timer repeats, but it is only added after the 3 s initial timer completes.
		// Both timers report to p_onActionComplete.
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		m_initialDelayTimer=new c_TimerAction().m_TimerAction_new(3000,0,this,false);
		p_addAction(m_initialDelayTimer);
		m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Takes the smaller factor, fitting the label within 85% of the area width and 38% of the
		// help button height.
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2(p_width()*0.85f/m_unlockLabel.p_width(),m_stdHelpButtonSize*0.38f/m_unlockLabel.p_height()),true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,1.0f);
		// Anchors the label at its bottom centre, placed below the area's bottom edge by 28% of
		// its own height.
		m_unlockLabel.p_setPosition(p_width()*0.5f,p_height()+m_unlockLabel.p_height()*0.28f);
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_clear(){
		m_syllables.p_Clear();
		m_wordLabel.p_setText("");
		// The underline is at least half the area width. For example, in an area 400 wide, text
		// 250 wide gives 250 and text 150 wide gives 200.
		m_line.p_setSize(bb_math.g_Max2(p_width()*0.5f,m_wordLabel.p_width()),1.0f,true,true);
	}
	public final void p_removeSyllable(String t_syllable){
		m_syllables.p_RemoveString(t_syllable);
		// Rebuilds the label text from the remaining syllables in list order instead of editing it
		// in place.
		String t_text="";
		for(int t_i=0;t_i<m_syllables.p_Size();t_i=t_i+1){
			t_text=t_text+m_syllables.p_GetString(t_i);
			if(t_i!=m_syllables.p_Size()-1){
				t_text=t_text+"";
			}
		}
		m_wordLabel.p_setText(t_text);
		m_line.p_setSize(bb_math.g_Max2(p_width()*0.5f,m_wordLabel.p_width()),1.0f,true,true);
	}
	public final void p_addSyllable(String t_syllable){
		m_syllables.p_AddString(t_syllable);
		// Adding appends to the current label text, unlike removal, which rebuilds it from the
		// list.
		m_wordLabel.p_setText(m_wordLabel.p_text()+t_syllable);
		m_line.p_setSize(bb_math.g_Max2(p_width()*0.5f,m_wordLabel.p_width()),1.0f,true,true);
	}
	public final void p_showUnlockLabel(){
		// Raises the button by 10% of its standard size so the unlock label fits beneath it.
		m_helpButton.p_setPosition(m_helpButton.p_x(),m_stdHelpButtonY-m_stdHelpButtonSize*0.1f);
		m_unlockLabel.p_visible2(true);
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// The scene must be a c_WordScene, since its help dialog is opened here.
			bb_std_lang.as(c_WordScene.class, p_scene()).m_helpDialog.p_show(true);
			m_helpButton.p_visible2(false);
			return true;
		}else{
			return false;
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_pulseTimer){
			// The ratio is taken from the current height, so the button always shrinks to a tenth
			// of standard height, e.g. 40 to 4. A factor-10 scale action is then queued on it.
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.1f/m_helpButton.p_height(),true,true);
			m_helpButton.p_addAction(new c_ScaleAction().m_ScaleAction_new(m_helpButton,10.0f,500,null,23));
		}else{
			// When the initial delay ends, the repeating pulse timer starts.
			if(t_action==m_initialDelayTimer){
				p_addAction(m_pulseTimer);
			}
		}
	}
}

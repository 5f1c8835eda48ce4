/*
 * Shows a full-screen background and one button per active language, stacked vertically around the
 * screen center. m_langs and m_buttons are filled in step, so the same index links a button to its
 * language code. A tap on a button plays a sound, switches and saves the language and reloads
 * fonts if the language changed, then moves to the title scene. The back key exits the app.
 */
package com.veldara.semslov;

class c_LanguageScene extends c_Scene{
	c_IntArrayList m_langs = new c_IntArrayList().m_IntArrayList_new();
	c_ArrayList4 m_buttons = new c_ArrayList4().m_ArrayList_new();

	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(c_ImageManager.m_BG_PHOTO[bb_.g_bgIndex],1));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		if(bb_.g_smallFont==null){
			bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadUniversalFonts();
		}
		// Button height is the smaller of a seventh of the screen height divided by 1.25 and 8% of
		// the height. On an 800-pixel screen that is min(91.4, 64) = 64, and the width is then
		// min(320, 75% of the screen width).
		float t_btnHeight=bb_math.g_Min2(p_height()/7.0f/1.25f,p_height()*0.08f);
		float t_btnWidth=bb_math.g_Min2(t_btnHeight*5.0f,p_width()*0.75f);
		int t_bgColorIndex = -1;
		for(int t_i=0;t_i<7;t_i=t_i+1){
			if(c_Data.m_langActive[t_i]!=0){
				t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
				m_langs.p_Add3(new c_IntObject().m_IntObject_new(t_i));
				c_Node2d t_button=new c_Node2d().m_Node2d_new();
				t_button.p_setSize(t_btnWidth,t_btnHeight,true,true);
				c_Label t_lbl=new c_Label().m_Label_new(c_TextManager.m_language[t_i].toLowerCase(),bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
				t_lbl.p_resizeBy2(t_button.p_height()*0.6f/t_lbl.p_height(),true,true);
				t_lbl.p_setPosition(t_button.p_width()*0.5f,t_button.p_height()*0.53f);
				t_button.p_addChild(t_lbl);
				m_buttons.p_Add2(t_button);
				p_addChild(t_button);
			}
		}
		int t_btnCount=m_buttons.p_Size();
		// Centers the stack: with 3 buttons, mid is 1, so the buttons sit -1, 0 and 1 times 1.25
		// button heights from the vertical middle.
		float t_mid=(float)(t_btnCount-1)*0.5f;
		for(int t_btnIndex=0;t_btnIndex<t_btnCount;t_btnIndex=t_btnIndex+1){
			c_Node2d t_button2=m_buttons.p_Get2(t_btnIndex);
			t_button2.p_setPosition(p_width()*0.5f,p_height()*0.5f+((float)t_btnIndex-t_mid)*t_button2.p_height()*1.25f);
		}
		return this;
	}

	@Override
	public final boolean p_receiveInput(){
		if(bb_director.g_isBackPressed){
			bb_director.g_isBackPressed=false;
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_Node2d t_button=m_buttons.p_Get2(t_i);
				if(t_button.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					if(m_langs.p_Get2(t_i).p_ToInt()!=c_Data.m_language){
						c_Data.m_setLanguage(m_langs.p_Get2(t_i).p_ToInt());
						c_Data.m_saveData();
						bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
					}
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}

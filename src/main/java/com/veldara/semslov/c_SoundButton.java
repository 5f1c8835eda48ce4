package com.veldara.semslov;

/**
 * Round sound toggle: a filled circle while sound is on, a ring while it is off. A tap switches
 * sound and music together and saves both preferences, which c_MainActivity reads at start.
 */
class c_SoundButton extends c_Node2d implements c_IUserInputReceiver{
	boolean m_isOn=true;
	c_Sprite m_onSpr=null;
	c_Sprite m_offSpr=null;
	public final c_SoundButton m_SoundButton_new(){
		super.m_Node2d_new();
		m_isOn=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		m_onSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled_64.png",1));
		float t_size=m_onSpr.p_height();
		p_setSize(t_size,t_size,true,true);
		m_onSpr.p_setSize(t_size,t_size,true,true);
		m_onSpr.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		m_onSpr.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_onSpr);
		m_offSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_64.png",1));
		m_offSpr.p_setSize(t_size,t_size,true,true);
		m_offSpr.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		m_offSpr.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_offSpr);
		p_showState();
		return this;
	}
	public final void p_showState(){
		m_onSpr.p_visible2(m_isOn);
		m_offSpr.p_visible2(!m_isOn);
		bb_director.g_invalidated=true;
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			m_isOn=!m_isOn;
			bb_director.g_soundManager.p_soundEnabled(m_isOn);
			bb_director.g_soundManager.p_musicEnabled(m_isOn);
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",m_isOn);
			bb_director.g_sharedPreferences.p_AddPrim("music_enabled",m_isOn);
			bb_director.g_sharedPreferences.p_commit();
			p_showState();
			// Played after the switch, so the click is heard when sound is turned on and not
			// when it is turned off.
			bb_director.g_soundManager.p_playSound(0,-1);
			return true;
		}
		return false;
	}
}

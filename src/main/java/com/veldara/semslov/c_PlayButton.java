/*
 * Builds a button as wide as the device: a faded round sprite with a gamepad icon centred inside
 * it, and a text label beneath.
 */
package com.veldara.semslov;

class c_PlayButton extends c_Node2d{
	public final c_PlayButton m_PlayButton_new(float t_height,String t_btnTxt){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),t_height,true,true);
		c_Sprite t_buttonSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled_128.png",1));
		t_buttonSpr.p_setAlpha(0.25f,true);
		// The circle takes 75% of the height, the gap 5% and the label 20%, which fills the height
		// exactly.
		t_buttonSpr.p_resizeBy2(0.75f*t_height/t_buttonSpr.p_height(),true,true);
		t_buttonSpr.p_setAnchorPoint(0.5f,0.0f);
		t_buttonSpr.p_setPosition(p_width()*0.5f,0.0f);
		p_addChild(t_buttonSpr);
		c_Sprite t_gamepadSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("gamepad.png",1));
		// The icon is 60% of the circle's height; as the circle's child, it is placed in the
		// circle's own coordinates.
		t_gamepadSpr.p_resizeBy2(t_buttonSpr.p_height()*0.6f/t_gamepadSpr.p_height(),true,true);
		t_gamepadSpr.p_setPosition(t_buttonSpr.p_width()*0.5f,t_buttonSpr.p_height()*0.5f);
		t_buttonSpr.p_addChild(t_gamepadSpr);
		c_Label t_buttonLabel=new c_Label().m_Label_new(t_btnTxt,bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_buttonLabel.p_resizeBy2(0.2f*t_height/t_buttonLabel.p_height(),true,true);
		t_buttonLabel.p_setAnchorPoint(0.5f,0.0f);
		t_buttonLabel.p_setPosition(p_width()*0.5f,t_buttonSpr.p_bottom()+0.05f*t_height);
		p_addChild(t_buttonLabel);
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}

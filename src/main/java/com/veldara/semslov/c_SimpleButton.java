package com.veldara.semslov;

/**
 * A flat coloured tile of the given size with its text centred, fitted within 60% of the height
 * and 85% of the width.
 */
class c_SimpleButton extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_SimpleButton m_SimpleButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setColor2(t_bgColor);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		m_label.p_resizeBy2(bb_math.g_Min2(t_height*0.6f/m_label.p_height(),t_width*0.85f/m_label.p_width()),true,true);
		m_label.p_setColor2(t_textColor);
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_label);
		return this;
	}
}

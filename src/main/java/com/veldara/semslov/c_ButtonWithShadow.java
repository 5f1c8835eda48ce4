package com.veldara.semslov;

/**
 * Text on a coloured tile with a grey shadow below-right; sized from the text at font scale 1, so
 * callers resize it to fit.
 */
class c_ButtonWithShadow extends c_Node2d{
	c_Sprite m_body=null;
	c_Label m_label=null;
	/**
	 * A null font means the bold font.
	 */
	public final c_ButtonWithShadow m_ButtonWithShadow_new(String t_text,int[] t_color,c_BitmapFont t_font){
		super.m_Node2d_new();
		if(t_font==null){
			t_font=bb_.g_boldFont;
		}
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		// The tile is 1.5 text heights tall and one text height wider than the text; the shadow
		// is offset by 6% of the tile height.
		float t_bodyH=m_label.p_height()*1.5f;
		float t_bodyW=m_label.p_width()+m_label.p_height();
		float t_offset=t_bodyH*0.06f;
		p_setSize(t_bodyW+t_offset,t_bodyH+t_offset,true,true);
		c_Sprite t_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_shadow.p_setSize(t_bodyW,t_bodyH,true,true);
		t_shadow.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		t_shadow.p_setAlpha(0.5f,true);
		t_shadow.p_setPosition(t_bodyW*0.5f+t_offset,t_bodyH*0.5f+t_offset);
		p_addChild2(t_shadow,-1);
		m_body=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_body.p_setSize(t_bodyW,t_bodyH,true,true);
		m_body.p_setColor2(t_color);
		m_body.p_setPosition(t_bodyW*0.5f,t_bodyH*0.5f);
		p_addChild(m_body);
		m_label.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_label.p_setPosition(t_bodyW*0.5f,t_bodyH*0.5f);
		m_body.p_addChild(m_label);
		return this;
	}
}

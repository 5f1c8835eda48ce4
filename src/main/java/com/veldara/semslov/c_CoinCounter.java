/*
 * Shows a coin icon followed by a bold numeric label, both scaled to 80% of the node height.
 * Setting the value rewrites the label and widens the node so it exactly spans icon, gap and text.
 */
package com.veldara.semslov;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	public final void p_value(int t_count){
		m_counter.p_setText(String.valueOf(t_count));
		m__value=t_count;
		// Width is the coin width plus a 2% gap plus the new label width, so layouts that read
		// p_width see the current text length; the height is kept.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	
	int m__value=0;
	public final int p_value2(){
		return m__value;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2((t_height*0.8f)/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(.0f,0.5f);
		m_coin.p_setPosition(.0f,t_height*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		p_addChild(m_coin);
		m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,.0f,.0f);
		m_counter.p_resizeBy2((t_height*0.8f)/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(.0f,0.5f);
		// The label sits just after the 2% gap, slightly below the vertical centre (0.56 of the
		// height).
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_height*0.56f);
		m_counter.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		p_addChild(m_counter);
		// Calling the setter here makes the label show "0" and sizes the node before first use.
		p_value(0);
		return this;
	}
	
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}

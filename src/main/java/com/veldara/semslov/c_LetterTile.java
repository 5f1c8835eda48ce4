/*
 * Builds a round tile sprite tinted with the background color. A child label shows the letter in
 * the letter color, scaled to the tile's height and placed slightly above center at 47% of the
 * height.
 */
package com.veldara.semslov;

class c_LetterTile extends c_Sprite{

	public final c_LetterTile m_LetterTile_new(String t_letter,int[] t_letterColor,int[] t_bgColor){
		super.m_Sprite_new(c_ImageManager.m_getCached("button_round_filled_64.png",1));
		p_setColor2(t_bgColor);

		c_Label t_letterLabel=new c_Label().m_Label_new(t_letter,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		t_letterLabel.p_resizeBy2(p_height()/t_letterLabel.p_height(),true,true);

		t_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.47f);
		t_letterLabel.p_setColor2(t_letterColor);
		p_addChild(t_letterLabel);
		return this;
	}

	public final c_LetterTile m_LetterTile_new2(){
		super.m_Sprite_new3();
		return this;
	}
}

package com.veldara.semslov;

/**
 * Wide menu button on a palette-coloured tile: a big and a small text on the left, a coin amount on
 * the right. A pack button (t_isPack) shows the coins it gives and can be used at once; a help
 * button shows its cost ("free" for 0) and can be used once p_setCostText gave its real cost. A
 * cost above the user's coins is dimmed, but the button still reports taps, so the scene can open
 * the coin shop instead.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	/**
	 * Palette entry of the next button; each new button takes the following colour.
	 */
	static int m_bgColorIndex;
	int m_index=0;
	boolean m_isEnabled=false;
	boolean m_isPack=false;
	c_Sprite m_bg=null;
	c_Label m_bigLabel=null;
	c_Label m_smallLabel=null;
	c_Label m_amountLabel=null;
	c_Sprite m_coin=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_coins,boolean t_isPack,String t_coinText){
		super.m_Node2d_new();
		m_index=t_index;
		m_isPack=t_isPack;
		p_setSize(t_width,t_height,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[m_bgColorIndex]);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		// The texts take the left 60%, the coin amount the right 35%.
		m_bigLabel=new c_Label().m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_bigLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.42f/m_bigLabel.p_height(),t_width*0.6f/m_bigLabel.p_width()),true,true);
		m_bigLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_bigLabel.p_setAnchorPoint(0.0f,0.5f);
		m_bigLabel.p_setPosition(t_width*0.04f,t_height*0.36f);
		p_addChild(m_bigLabel);
		m_smallLabel=new c_Label().m_Label_new(t_smallText,bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_smallLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.28f/m_smallLabel.p_height(),t_width*0.6f/m_smallLabel.p_width()),true,true);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_width*0.04f,t_height*0.75f);
		p_addChild(m_smallLabel);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2(t_height*0.4f/m_coin.p_height(),true,true);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		p_addChild(m_coin);
		m_amountLabel=new c_Label().m_Label_new(" ",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_amountLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_amountLabel.p_setAnchorPoint(1.0f,0.5f);
		p_addChild(m_amountLabel);
		p_setCostText(t_coins,t_isPack,t_coinText);
		return this;
	}
	/**
	 * Shows t_coins (or t_coinText when not empty), sets whether the button can be used and dims
	 * a cost the user cannot pay now.
	 */
	public final void p_setCostText(int t_coins,boolean t_isEnabled,String t_coinText){
		m_isEnabled=t_isEnabled;
		String t_text=t_coinText;
		boolean t_showCoin=true;
		if(t_text.length()==0){
			if(m_isPack){
				t_text=c_TextManager.m_get[c_Data.m_language]+" "+String.valueOf(t_coins);
			}else{
				if(t_coins<=0){
					t_text=c_TextManager.m_free[c_Data.m_language];
					t_showCoin=false;
				}else{
					t_text=String.valueOf(t_coins);
				}
			}
		}
		// Sizes follow the current size, which differs from the built size while the dialog
		// grows or shrinks.
		float t_width=p_width();
		float t_height=p_height();
		m_amountLabel.p_setText(t_text);
		m_amountLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.4f/m_amountLabel.p_height(),t_width*0.25f/m_amountLabel.p_width()),true,true);
		m_amountLabel.p_setPosition(t_width*0.96f,t_height*0.5f);
		m_coin.p_setPosition(t_width*0.94f-m_amountLabel.p_width(),t_height*0.5f);
		m_coin.p_visible2(t_showCoin);
		float t_amountAlpha=1.0f;
		if(!m_isPack && t_coins>c_Data.m_getCoinCount()){
			t_amountAlpha=0.4f;
		}
		m_amountLabel.p_setAlpha(t_amountAlpha,true);
		m_coin.p_setAlpha(t_amountAlpha,true);
		if(m_isEnabled){
			m_bg.p_setAlpha(1.0f,true);
		}else{
			m_bg.p_setAlpha(0.4f,true);
		}
		bb_director.g_invalidated=true;
	}
}

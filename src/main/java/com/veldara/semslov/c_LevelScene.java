/*
 * Builds the level-selection screen: a background photo scaled to cover the scene, a header strip
 * with a back arrow and a title, and a vertical c_Carousel that holds one c_LevelTile per level.
 * The constructor scrolls the list to the first level whose status is 0. If no level has status 0
 * and the last level is unfinished, it scrolls to the last level instead. Input goes first to the
 * back key and the back flag, then to the carousel, then to the exit button. The carousel calls
 * back into p_onCarouselTileTap, which opens a c_WordScene for an unlocked tile.
 */
package com.veldara.semslov;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	
	/**
	 * Takes the tile's bottom-left corner in scene coordinates. If that point is below the scene's
	 * bottom edge, the scroll position drops by the overshoot, so the tile's bottom lines up with
	 * the scene bottom. Example: height 800 and tile bottom at 950 give a scroll of −150. Tiles
	 * already in view are left alone.
	 */
	public void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_p=t_tile.p_toScene(t_tile.p_left(),t_tile.p_bottom());
		if(t_p.m_y>p_height()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_p.m_y-p_height()));
		}
	}
	public c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bgSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(c_ImageManager.m_BG_PHOTO[bb_.g_bgIndex],1));
		// Uses the larger of the two ratios so the photo covers the whole scene and is cropped on
		// one axis. Example: a 600x800 scene and a 1000x1000 image give max(0.6, 0.8) = 0.8.
		t_bgSprite.p_resizeBy2(bb_math.g_Max2(p_width()/t_bgSprite.p_width(),p_height()/t_bgSprite.p_height()),true,true);
		t_bgSprite.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bgSprite);
		float t_headerHeight=p_height()*0.065f;
		c_Sprite t_headerBgSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_headerBgSprite.p_setColor2(c_ImageManager.m_BG_HEADER_COLOR[bb_.g_bgIndex]);
		t_headerBgSprite.p_setSize(p_width(),t_headerHeight,true,true);
		t_headerBgSprite.p_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.p_setPosition(0.0f,0.0f);
		p_addChild2(t_headerBgSprite,1);
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_headerHeight,t_headerHeight,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.p_addChild(m_exitButton);
		c_Sprite t_exitIcon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		t_exitIcon.p_resizeBy2(m_exitButton.p_height()*0.75f/t_exitIcon.p_height(),true,true);
		t_exitIcon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		t_exitIcon.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		m_exitButton.p_addChild(t_exitIcon);
		c_Label t_headerLabel=new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_headerLabel.p_resizeBy2(0.7f*t_headerHeight/t_headerLabel.p_height(),true,true);
		t_headerLabel.p_setPosition(t_headerBgSprite.p_width()*0.5f,t_headerBgSprite.p_height()*0.5f);
		t_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		t_headerBgSprite.p_addChild(t_headerLabel);
		// The list is 85% of the scene width and fills the height below a gap of 1.12 header
		// heights. With anchor (0.5, 0) it is centred horizontally and starts just under the
		// header.
		m_levelList=new c_Carousel().m_Carousel_new(0,this,p_width()*0.85f,p_height()-1.12f*t_headerHeight,true);
		m_levelList.p_setAnchorPoint(0.5f,0.0f);
		m_levelList.p_setPosition(p_width()*0.5f,1.12f*t_headerHeight);
		p_addChild(m_levelList);
		// Stays −1 until the first level with status 0 is found. After that, no later tile causes
		// a scroll.
		int t_scrolledPosition=-1;
		int t_backgroundColorIndex=0;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			c_LevelTile t_levelTile=new c_LevelTile().m_LevelTile_new(t_i,m_levelList.p_width(),p_height()*0.12f,c_ImageManager.m_PALETTE[t_backgroundColorIndex]);
			m_levelList.p_addTile(t_levelTile);
			// Cycles the palette index through 0..length−1, so tile colours repeat in order.
			t_backgroundColorIndex=bb_utilities.g_wrapNumber(t_backgroundColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			if(t_scrolledPosition<0){
				if(c_Data.m_getLevelStatus(t_i)==0){
					t_scrolledPosition=t_i;
					p_scrollToTile(t_levelTile);
				}else{
					// Reached only while no level with status 0 has been seen. On the last level,
					// with done words below its word count, the list scrolls to that tile.
					if(t_i==c_Data.m_getLevelCount()-1 && c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
						p_scrollToTile(t_levelTile);
					}
				}
			}
		}
		return this;
	}
	public void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public boolean p_receiveInput(){
		// Back comes from key code 27, joystick button 6, or the flag that c_MainActivity.p_OnBack
		// sets. The flag is cleared here before the scene is replaced.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_isBackPressed){
			bb_director.g_isBackPressed=false;
			p_exitScene();
			return true;
		}
		// The carousel gets the touch before the exit button, so input it consumes never reaches
		// the button test below.
		if(m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			p_exitScene();
		}
		return false;
	}
	public void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tileNode,float t_x,float t_y){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tileNode);
		// Taps on locked tiles do nothing. The new scene is installed before p_initWith is called,
		// and the tile's m_isComplete is passed as the second argument.
		if(!t_levelTile.m_isLocked){
			bb_director.g_soundManager.p_playSound(0,-1);
			c_WordScene t_wordScene=new c_WordScene().m_WordScene_new();
			bb_director.g_replaceScene(t_wordScene,true,true);
			if(t_levelTile.m_isComplete){
				t_wordScene.p_initWith(t_levelTile.m_index,true);
			}else{
				t_wordScene.p_initWith(t_levelTile.m_index,false);
			}
		}
	}
}

/*
 * Lays out one row of the level list: a translucent bar, a round coloured thumbnail on its left, a
 * two-part progress bar, a "level N" label, and an arrow or lock icon on the right. Lock and
 * completion state are read from c_Data once, at construction. They are kept in fields that
 * c_LevelScene reads when the tile is tapped. Every child position is derived from the background
 * bar's height, which is 90% of the tile height.
 */
package com.veldara.semslov;

class c_LevelTile extends c_Node2d{
	int m_index=0;
	boolean m_isLocked=false;
	boolean m_isComplete=false;
	c_Label m_levelLabel=null;
	public c_LevelTile m_LevelTile_new(int t_levelIndex,float t_tileWidth,float t_tileHeight,int[] t_tileBackgroundColor){
		super.m_Node2d_new();
		m_index=t_levelIndex;
		p_setSize(t_tileWidth,t_tileHeight,true,true);
		// A tile is locked exactly when its status is 0. c_LevelScene uses the same test to pick
		// its scroll target.
		m_isLocked=c_Data.m_getLevelStatus(t_levelIndex)==0;
		c_Sprite t_bgSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bgSprite.p_setAlpha(0.25f,true);
		t_bgSprite.p_setSize(t_tileWidth,0.9f*t_tileHeight,true,true);
		t_bgSprite.p_setPosition(0.5f*t_tileWidth,0.5f*t_tileHeight);
		p_addChild(t_bgSprite);
		c_Sprite t_thumbBgSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled_128.png",1));
		t_thumbBgSprite.p_setColor2(t_tileBackgroundColor);
		// The thumbnail is 80% of the bar height, centred in a square of bar height at the bar's
		// left edge.
		t_thumbBgSprite.p_setSize(t_bgSprite.p_height()*0.8f,t_bgSprite.p_height()*0.8f,true,true);
		t_thumbBgSprite.p_setPosition(t_bgSprite.p_height()*0.5f,t_bgSprite.p_height()*0.5f);
		t_bgSprite.p_addChild(t_thumbBgSprite);
		int t_doneCount=c_Data.m_getDoneCount(t_levelIndex);
		// A level counts as complete once its done count reaches or passes its word count.
		m_isComplete=t_doneCount>=c_Data.m_getWordCount(t_levelIndex);
		float t_progressBarMarginH=0.1f*t_bgSprite.p_height();
		// The progress bar starts at x = bar height, just right of the thumbnail square, and stops
		// one margin (10% of the height) short of the right edge. Example: a 500x90 bar gives left
		// 90 and width 500−90−9 = 401.
		float t_progressBarWidth=t_bgSprite.p_width()-t_bgSprite.p_height()-t_progressBarMarginH;
		// Thickness is 2% of the bar height, truncated to an int, with a minimum of 1. Example: 90
		// × 0.02 = 1.8 becomes 1.
		float t_progressBarHeight=bb_math.g_Max((int)(t_bgSprite.p_height()*0.02f),1);
		float t_progressBarLeft=t_bgSprite.p_height();
		float t_progressBarBottom=t_bgSprite.p_height()*0.1f;
		// Fraction of words done. Example: 3 of 12 gives 0.25, a done width of about 100 out of
		// 401.
		float t_progressBarValue=(float)(t_doneCount)/(float)(c_Data.m_getWordCount(t_levelIndex));
		float t_doneProgressWidth=t_progressBarWidth*t_progressBarValue;
		// The done segment exists only when its width is positive, so a level with no progress
		// shows only the remaining segment.
		if(t_doneProgressWidth>0.0f){
			c_Sprite t_doneProgressBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
			t_doneProgressBar.p_setSize(t_doneProgressWidth,t_progressBarHeight,true,true);
			t_doneProgressBar.p_setAnchorPoint(0.0f,1.0f);
			t_doneProgressBar.p_setPosition(t_progressBarLeft,t_bgSprite.p_height()-t_progressBarBottom);
			t_bgSprite.p_addChild(t_doneProgressBar);
		}
		c_Sprite t_remainingProgressBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		// The remaining segment starts where the done part ends and fills the rest. Anchor (0, 1)
		// puts its bottom 10% of the bar height above the bar's bottom.
		t_remainingProgressBar.p_setSize(t_progressBarWidth-t_doneProgressWidth,t_progressBarHeight,true,true);
		t_remainingProgressBar.p_setAnchorPoint(0.0f,1.0f);
		t_remainingProgressBar.p_setPosition(t_progressBarLeft+t_doneProgressWidth,t_bgSprite.p_height()-t_progressBarBottom);
		t_remainingProgressBar.p_setAlpha(0.3f,true);
		t_bgSprite.p_addChild(t_remainingProgressBar);
		// The info band runs from the 10% top margin down to the progress bar's top. t_infoMiddleY
		// is the vertical middle of that band, and both the label and the icon are centred on it.
		float t_infoHeight=t_remainingProgressBar.p_top()-t_progressBarBottom;
		float t_infoMiddleY=t_progressBarBottom+0.5f*t_infoHeight;
		m_levelLabel=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_levelIndex+1),bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_levelLabel.p_resizeBy2(0.5f*t_infoHeight/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,0.4f);
		m_levelLabel.p_setPosition(t_progressBarLeft,t_infoMiddleY);
		t_bgSprite.p_addChild(m_levelLabel);
		float t_goIconScale=0.5f;
		String t_goIconTextureName="arrow_right.png";
		// A locked tile shows a lock at 40% of the bar height instead of an arrow at 50%.
		if(m_isLocked){
			t_goIconTextureName="lock.png";
			t_goIconScale=0.4f;
		}
		c_Sprite t_goIcon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_goIconTextureName,1));
		t_goIcon.p_resizeBy2(t_bgSprite.p_height()*t_goIconScale/t_goIcon.p_height(),true,true);
		t_goIcon.p_setAnchorPoint(1.0f,0.5f);
		// The icon's right edge lines up with the right end of the progress bar.
		t_goIcon.p_setPosition(t_remainingProgressBar.p_right(),t_infoMiddleY);
		t_bgSprite.p_addChild(t_goIcon);
		return this;
	}
	/**
	 * Builds an empty tile with no children; the fields keep their defaults.
	 */
	public c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}

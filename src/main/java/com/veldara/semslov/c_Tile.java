/*
 * A puzzle grid cell that shows either letters over a round background (type 0) or a picture over
 * a white background (type 1). p_setLetters and p_setPhoto switch the type and swap which of the
 * two background sprites is visible. p_updateColors restyles the current background from m_status,
 * m_isHint and the shared palette index. A photo found in the caller's picture cache is removed
 * from that cache and from the scene before it is parented to this tile.
 */
package com.veldara.semslov;

class c_Tile extends c_Node2d{
	/**
	 * Also indexes m_bg: 0 for letter tiles, 1 for photo tiles.
	 */
	int m_type;
	String m_picId;
	c_Sprite[] m_bg;
	String m_letters;
	int m_syllableIndex;
	c_Picture m_photo;
	c_Label m_letterLabel;
	int m_status;
	boolean m_isHint;
	/**
	 * Shared by all tiles, and m_changeColorIndex advances it through c_ImageManager.m_PALETTE.
	 */
	static int m_colorIndex;
	boolean m_isProcessed;
	public c_Tile(){
		m_type=0;
		m_picId="";
		m_bg=new c_Sprite[2];
		m_letters="";
		m_syllableIndex=0;
		m_photo=null;
		m_letterLabel=null;
		m_status=0;
		m_isHint=false;
		m_isProcessed=false;
	}
	public final c_Tile m_Tile_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Both backgrounds fill the tile and are centered, and the round one starts half
		// transparent.
		this.m_bg[0]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled_128.png",1));
		this.m_bg[0].p_setSize(p_width(),p_height(),true,true);
		this.m_bg[0].p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_bg[0]);
		this.m_bg[0].p_setAlpha(0.5f,true);
		this.m_bg[1]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.m_bg[1].p_setSize(p_width(),p_height(),true,true);
		this.m_bg[1].p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_bg[1]);
		this.m_letters="";
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateColors(){
		c_Sprite t_bg=this.m_bg[this.m_type];
		// For a letter tile, status 1 fills it with the current palette color at full opacity.
		// Otherwise a hint tile is opaque with a red letter, and a plain tile is half transparent
		// with a black letter.
		if(this.m_type==0){
			if(this.m_status==1){
				t_bg.p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
				if(this.m_letterLabel!=null){
					this.m_letterLabel.p_clearColor();
				}
				t_bg.p_setAlpha(1.0f,true);
			}else{
				if(this.m_isHint){
					t_bg.p_clearColor();
					t_bg.p_setAlpha(1.0f,true);
					if(this.m_letterLabel!=null){
						this.m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
					}
				}else{
					t_bg.p_clearColor();
					t_bg.p_setAlpha(0.5f,true);
					if(this.m_letterLabel!=null){
						this.m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BLACK);
					}
				}
			}
		}else{
			// A photo tile gets a yellow tint only while its status is 1.
			if(this.m_status==1){
				t_bg.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
			}else{
				t_bg.p_clearColor();
			}
		}
	}
	public final void p_setLetters(String t_picId,String t_letters,int t_syllableIndex){
		this.m_picId=t_picId;
		this.m_syllableIndex=t_syllableIndex;
		this.m_type=0;
		if(this.m_photo!=null){
			p_removeChild(this.m_photo);
			this.m_photo=null;
		}
		this.m_letters=t_letters;
		if(this.m_letterLabel==null){
			// The label is first laid out with three sample glyphs, so width-based scaling gives
			// every tile the same text size whatever its letters are; language 2 uses a different
			// sample string.
			if(c_Data.m_language!=2){
				this.m_letterLabel=new c_Label().m_Label_new("www",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
			}else{
				this.m_letterLabel=new c_Label().m_Label_new("\u0448\u0448\u0448",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
			}
			// Scales the sample to 1.1 times the tile width: a 100-wide tile with a 50-wide sample
			// gives a factor of 2.2.
			this.m_letterLabel.p_resizeBy2(p_width()*1.1f/this.m_letterLabel.p_width(),true,true);
			this.m_letterLabel.p_setText(this.m_letters);
			this.m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(this.m_letterLabel);
			// Colors are applied here only when the label is created, so later calls keep the
			// label colors until p_setStatus or p_setAsHint runs.
			p_updateColors();
		}else{
			this.m_letterLabel.p_setText(this.m_letters);
			this.m_letterLabel.p_visible2(true);
		}
		// An empty letter string hides the round background, and p_compact relies on this to blank
		// the tile.
		this.m_bg[0].p_visible2(this.m_letters.length()>0);
		this.m_bg[1].p_visible2(false);
	}
	public final void p_setStatus(int t_st){
		this.m_status=t_st;
		p_updateColors();
	}
	public final void p_setAsHint(boolean t_on){
		this.m_isHint=t_on;
		p_updateColors();
	}
	public final void p_removeLetters(){
		this.m_letters="";
		if(this.m_letterLabel!=null){
			this.m_letterLabel.p_visible2(false);
		}
		// Shows the background for the current type; in p_setPhoto this runs before m_type becomes
		// 1, so it shows background 0, which is hidden again at the end.
		this.m_bg[this.m_type].p_visible2(true);
	}
	public final void p_setPhoto(String t_picId,String t_filePath,c_StringMap5 t_pictureCache,String t_word){
		this.m_picId=t_picId;
		p_removeLetters();
		this.m_type=1;
		if(this.m_photo!=null){
			p_removeChild(this.m_photo);
		}
		// A cached picture is reused: it is taken out of the cache, detached from the scene and
		// reinitialised for this tile's size. Otherwise a new one loads from t_filePath at 95% of
		// the tile width.
		this.m_photo=t_pictureCache.p_Get(t_picId);
		if(this.m_photo==null){
			this.m_photo=new c_Picture().m_Picture_new(t_filePath,p_width()*0.95f,this);
		}else{
			t_pictureCache.p_Remove4(t_picId);
			p_scene().p_removeChild(this.m_photo);
			this.m_photo.p_init6(p_width()*0.95f,this);
		}
		this.m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_photo);
		this.m_bg[0].p_visible2(false);
		this.m_bg[1].p_visible2(true);
	}
	public static void m_changeColorIndex(){
		// Keeps the index in the range 0 to palette length minus one, wrapping past the end.
		m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
	}
	public final void p_compact(){
		// Blanks the tile with id "-1", no letters and syllable index -1, which also hides the
		// round background.
		p_setLetters("-1","",-1);
	}
}

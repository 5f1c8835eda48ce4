/*
 * Builds one node holding a row of letter tiles, one tile per character of the text, and sizes the
 * node to cover the tiles. The second constructor makes an empty node with no tiles.
 */
package com.veldara.semslov;

class c_TileButton extends c_Node2d{
	
	public final c_TileButton m_TileButton_new(String t_text,boolean t_allYellow){
		super.m_Node2d_new();
		float t_tileX=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_bgColor=bb_std_lang.emptyIntArray;
			int[] t_letterColor=bb_std_lang.emptyIntArray;
			if(t_allYellow){
				t_bgColor=c_ImageManager.m_COLOR_N_YELLOW;
				t_letterColor=c_ImageManager.m_COLOR_GREY_64;
			}else{
				t_letterColor=c_ImageManager.m_COLOR_WHITE;
				// When tiles are not all yellow, only the first letter gets a red background.
				if(t_i==0){
					t_bgColor=c_ImageManager.m_COLOR_N_RED;
				}else{
					t_bgColor=c_ImageManager.m_COLOR_N_YELLOW;
				}
			}
			c_LetterTile t_tile=new c_LetterTile().m_LetterTile_new(bb_std_lang.slice(t_text,t_i,t_i+1),t_letterColor,t_bgColor);
			t_tile.p_setAnchorPoint(0.0f,0.0f);
			t_tile.p_setPosition(t_tileX,0.0f);
			p_addChild(t_tile);
			// The width is the right edge of the newest tile. For example, three tiles 20 wide end
			// at 20, 41 and 62, so the node ends 62 wide. The height comes from the last tile, and
			// empty text leaves the size unset.
			p_setSize(t_tile.p_width()+t_tileX,t_tile.p_height(),false,false);
			t_tileX=t_tileX+(t_tile.p_width()+1.0f);
		}
		return this;
	}
	public final c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}

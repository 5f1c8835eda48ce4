/*
 * Lets a picture sit in its tile and, when touched, fly enlarged to the scene centre, then fly
 * back into the tile when touched again or when back is pressed. m_state runs the cycle 0, 2, 1, 3
 * and back to 0. p_receiveInput starts each move, and p_onActionComplete finishes it when the move
 * action ends. While zoomed, the picture is a child of the scene instead of the tile, and the word
 * scene's shade and zoomed-tile field follow it.
 */
package com.veldara.semslov;

class c_Picture extends c_Sprite implements c_IActionCallback, c_IUserInputReceiver {
	float m_stdSize=.0f;
	c_Tile m_parentTile=null;
	// 0: in tile, 1: zoomed in, 2: zooming in, 3: zooming out
	int m_state=0;
	public final boolean p_receiveInput(){
		// While state 2 or 3 is animating, neither branch runs, so touches are ignored and false
		// is returned.
		if(m_state==1){
			if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) || bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_isBackPressed){
				bb_director.g_isBackPressed=false;
				m_state=3;
				// Scaling by m_stdSize over the current height returns the picture to the size set
				// by p_init6; for example, stdSize 100 and height 760 give 0.1316.
				p_addAction(new c_ScaleAction().m_ScaleAction_new(this,m_stdSize/p_height(),250,null,22));
				c_Point t_dest=m_parentTile.p_toScene(m_parentTile.p_width()*0.5f,m_parentTile.p_height()*0.5f);
				// Only the move action gets this as its callback, so p_onActionComplete fires when
				// the move ends, not when the scale ends.
				p_addAction(new c_MoveToAction().m_MoveToAction_new(this,t_dest.m_x,t_dest.m_y,bb_utilities.g_distanceBetween(t_dest.m_x,t_dest.m_y,p_x(),p_y())/0.25f,this));
				bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(false);
				return true;
			}
		}else{
			if(m_state==0){
				if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_state=2;
					bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.m_zoomedInPhotoTile=m_parentTile;
					// The position is converted to scene coordinates before reparenting, so the
					// picture keeps its place on screen when it leaves the tile.
					c_Point t_pos=m_parentTile.p_toScene(p_x(),p_y());
					m_parentTile.p_removeChild(this);
					p_setPosition(t_pos.m_x,t_pos.m_y);
					p_scene().p_addChild2(this,7);
					// The factor makes the height the smaller of 60% of the scene height and 95%
					// of the scene width: on an 800x1280 scene with height 100, min(768, 760)/100
					// = 7.6.
					p_addAction(new c_ScaleAction().m_ScaleAction_new(this,bb_math.g_Min2(p_scene().p_height()*0.6f,p_scene().p_width()*0.95f)/p_height(),250,null,23));
					float t_destX=p_scene().p_width()*0.5f;
					float t_destY=p_scene().p_height()*0.5f;
					p_addAction(new c_MoveToAction().m_MoveToAction_new(this,t_destX,t_destY,bb_utilities.g_distanceBetween(p_x(),p_y(),t_destX,t_destY)/0.25f,this));
					bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(true);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				p_scene().p_removeChild(this);
				// Back in the tile, the picture sits at the tile's centre in tile-local
				// coordinates.
				p_setPosition(m_parentTile.p_width()*0.5f,m_parentTile.p_height()*0.5f);
				m_parentTile.p_toScene(0.0f,0.0f);
				m_parentTile.p_addChild(this);
				bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.m_zoomedInPhotoTile=null;
			}
		}
	}
	public final void p_init6(float t_size,c_Tile t_parent){
		p_setSize(t_size,t_size,true,true);
		m_stdSize=t_size;
		m_parentTile=t_parent;
	}
	public final c_Picture m_Picture_new(String t_name,float t_size,c_Tile t_parent){
		super.m_Sprite_new(bb_graphics.g_LoadImage(t_name,1,c_Image.m_DefaultFlags));
		p_init6(t_size,t_parent);
		return this;
	}
	public final c_Picture m_Picture_new2(){
		super.m_Sprite_new3();
		return this;
	}
}

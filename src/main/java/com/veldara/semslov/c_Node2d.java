package com.veldara.semslov;

/**
 * Scene-graph node. Its position is where its anchor point sits, relative to the parent's top-left
 * corner; its size is its only scale. Children are kept sorted by z (equal z keep their insertion
 * order) and are drawn and updated in that order. The child and action lists are replaced, not
 * edited, on every change, so a loop over them survives changes made by the nodes it visits.
 */
class c_Node2d{
	c_ArrayList4 m_children=(new c_ArrayList4()).m_ArrayList_new();
	// Units per second; the movement actions read and write it.
	c_Point m_speed=(new c_Point()).m_Point_new();
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	int m__zOrder=0;
	boolean m__visible=true;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_Action[] m__actions=new c_Action[0];
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	// Edges and centre are in the parent's coordinates.
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public void p_visible2(boolean t_visible){
		if(m__visible!=t_visible){
			m__visible=t_visible;
			bb_director.g_invalidated=true;
		}
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * Children follow by the same width and height ratios: their sizes when t_scaleChildren, their
	 * positions when t_repositionChildren. A zero old size gives a ratio of 1 on that axis.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_rx=1.0f;
		float t_ry=1.0f;
		if(m__width!=0.0f){
			t_rx=t_width/m__width;
		}
		if(m__height!=0.0f){
			t_ry=t_height/m__height;
		}
		m__width=t_width;
		m__height=t_height;
		if(t_scaleChildren || t_repositionChildren){
			c_ArrayList4 t_children=m_children;
			for(int t_i=0;t_i<t_children.p_Size();t_i=t_i+1){
				c_Node2d t_child=t_children.p_Get2(t_i);
				if(t_scaleChildren){
					t_child.p_setSize(t_child.p_width()*t_rx,t_child.p_height()*t_ry,t_scaleChildren,t_repositionChildren);
				}
				if(t_repositionChildren){
					t_child.p_setPosition(t_child.p_x()*t_rx,t_child.p_y()*t_ry);
				}
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * Alpha is the node's own, drawn as is (not multiplied by the parent's); with t_children the
	 * children present now take the same value.
	 */
	public void p_setAlpha(float t_alpha,boolean t_children){
		m__alpha=bb_math.g_Clamp2(t_alpha,0.0f,1.0f);
		if(t_children){
			c_ArrayList4 t_list=m_children;
			for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
				t_list.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	/**
	 * Converts a point given from this node's top-left corner to scene coordinates by adding the
	 * top-left corner of this node and of every ancestor.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_node=this;
		while(t_node!=null){
			t_x+=t_node.p_left();
			t_y+=t_node.p_top();
			t_node=t_node.p_parent2();
		}
		return (new c_Point()).m_Point_new2(t_x,t_y);
	}
	/**
	 * Takes scene (touch) coordinates. Only the rectangle counts, not visibility: callers test
	 * p_visible() themselves where it matters.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_topLeft=p_toScene(0.0f,0.0f);
		return t_x>=t_topLeft.m_x && t_x<=t_topLeft.m_x+m__width && t_y>=t_topLeft.m_y && t_y<=t_topLeft.m_y+m__height;
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		c_ArrayList4 t_list=m_children;
		for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
			t_list.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * A child that has another parent is taken from it first. The child goes after every child of
	 * the same or lower z and takes this node's scene.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_zOrder){
		if(t_child.p_parent2()!=null){
			t_child.p_parent2().p_removeChild(t_child);
		}
		t_child.m__zOrder=t_zOrder;
		c_ArrayList4 t_old=m_children;
		c_ArrayList4 t_new=(new c_ArrayList4()).m_ArrayList_new();
		boolean t_added=false;
		for(int t_i=0;t_i<t_old.p_Size();t_i=t_i+1){
			c_Node2d t_node=t_old.p_Get2(t_i);
			if(!t_added && t_node.m__zOrder>t_zOrder){
				t_new.p_Add2(t_child);
				t_added=true;
			}
			t_new.p_Add2(t_node);
		}
		if(!t_added){
			t_new.p_Add2(t_child);
		}
		m_children=t_new;
		t_child.p_parent(this);
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * The removed child keeps its scene link, so it can still reach its scene while it moves to
	 * another parent.
	 */
	public final void p_removeChild(c_Node2d t_child){
		c_ArrayList4 t_old=m_children;
		c_ArrayList4 t_new=(new c_ArrayList4()).m_ArrayList_new();
		boolean t_found=false;
		for(int t_i=0;t_i<t_old.p_Size();t_i=t_i+1){
			c_Node2d t_node=t_old.p_Get2(t_i);
			if(t_node==t_child){
				t_found=true;
			}else{
				t_new.p_Add2(t_node);
			}
		}
		if(t_found){
			m_children=t_new;
			t_child.p_parent(null);
			bb_director.g_invalidated=true;
		}
	}
	public final boolean p_hasAction(c_Action t_action){
		for(int t_i=0;t_i<m__actions.length;t_i=t_i+1){
			if(m__actions[t_i]==t_action){
				return true;
			}
		}
		return false;
	}
	// Adding an action that is already running does nothing.
	public final void p_addAction(c_Action t_action){
		if(p_hasAction(t_action)){
			return;
		}
		c_Action[] t_new=new c_Action[m__actions.length+1];
		for(int t_i=0;t_i<m__actions.length;t_i=t_i+1){
			t_new[t_i]=m__actions[t_i];
		}
		t_new[m__actions.length]=t_action;
		m__actions=t_new;
		bb_director.g_invalidated=true;
	}
	public final void p_removeAction(c_Action t_action){
		if(!p_hasAction(t_action)){
			return;
		}
		c_Action[] t_new=new c_Action[m__actions.length-1];
		int t_j=0;
		for(int t_i=0;t_i<m__actions.length;t_i=t_i+1){
			if(m__actions[t_i]!=t_action){
				t_new[t_j]=m__actions[t_i];
				t_j+=1;
			}
		}
		m__actions=t_new;
	}
	/**
	 * Each action is first asked p_isDone, which ends it (and fires its callback) once its work is
	 * complete; otherwise it takes a step. An action removed by an earlier callback in the same
	 * update is skipped. Then the children update.
	 */
	public void p_update(int t_dt){
		c_Action[] t_actions=m__actions;
		if(t_actions.length>0){
			bb_director.g_invalidated=true;
		}
		for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
			c_Action t_action=t_actions[t_i];
			if(!p_hasAction(t_action)){
				continue;
			}
			if(t_action.p_isDone(this,t_dt)){
				p_removeAction(t_action);
			}else{
				t_action.p_doStep(this,t_dt);
			}
		}
		c_ArrayList4 t_list=m_children;
		for(int t_i2=0;t_i2<t_list.p_Size();t_i2=t_i2+1){
			t_list.p_Get2(t_i2).p_update(t_dt);
		}
	}
	/**
	 * Same convention as c_Label.p_draw: alpha, move to the anchor point, rotate, move back to the
	 * top-left corner, then this node's own drawing and its children.
	 */
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		p_drawSelf();
		c_ArrayList4 t_list=m_children;
		for(int t_i=0;t_i<t_list.p_Size();t_i=t_i+1){
			t_list.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	// A plain node draws nothing of its own; sprites and shades do.
	public void p_drawSelf(){
	}
}

package com.veldara.semslov;

/**
 * Moves a node in a straight line to a target position at a fixed speed in units per second.
 */
class c_MoveToAction extends c_Action{
	float m__targetX=.0f;
	float m__targetY=.0f;
	float m__speed=.0f;
	c_IActionCallback m__receiver=null;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_receiver){
		super.m_Action_new();
		m__targetX=t_x;
		m__targetY=t_y;
		m__speed=t_speed;
		m__receiver=t_receiver;
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(t_node.p_x()==m__targetX && t_node.p_y()==m__targetY){
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	/**
	 * A step that would reach or pass the target (or a speed of 0 or less) lands exactly on it.
	 */
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_dx=m__targetX-t_node.p_x();
		float t_dy=m__targetY-t_node.p_y();
		float t_distance=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		float t_step=m__speed*(float)t_dt/1000.0f;
		if(m__speed<=0.0f || t_step>=t_distance){
			t_node.p_setPosition(m__targetX,m__targetY);
		}else{
			t_node.p_setPosition(t_node.p_x()+t_dx*t_step/t_distance,t_node.p_y()+t_dy*t_step/t_distance);
		}
	}
}

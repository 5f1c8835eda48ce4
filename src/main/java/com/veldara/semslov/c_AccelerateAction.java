package com.veldara.semslov;

/**
 * Changes the node's m_speed by a constant acceleration (units per second squared) and moves the
 * node by it. Speed and position are held within their bounds; a position that reaches a bound
 * stops the motion on that axis. The action ends when the node's speed is zero on both axes.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=.0f;
	float m__accelY=.0f;
	float m__minSpeedX=-3.0E38f;
	float m__minSpeedY=-3.0E38f;
	float m__maxSpeedX=3.0E38f;
	float m__maxSpeedY=3.0E38f;
	float m__minX=-3.0E38f;
	float m__minY=-3.0E38f;
	float m__maxX=3.0E38f;
	float m__maxY=3.0E38f;
	c_IActionCallback m__receiver=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init3(t_accelX,t_accelY);
		m__receiver=t_receiver;
		return this;
	}
	public final void p_init3(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_sec=(float)t_dt/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_sec,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_sec,m__minSpeedY,m__maxSpeedY);
		float t_x=t_node.p_x()+t_speed.m_x*t_sec;
		float t_y=t_node.p_y()+t_speed.m_y*t_sec;
		if(t_x<=m__minX || t_x>=m__maxX){
			t_x=bb_math.g_Clamp2(t_x,m__minX,m__maxX);
			t_speed.m_x=0.0f;
		}
		if(t_y<=m__minY || t_y>=m__maxY){
			t_y=bb_math.g_Clamp2(t_y,m__minY,m__maxY);
			t_speed.m_y=0.0f;
		}
		t_node.p_setPosition(t_x,t_y);
	}
}

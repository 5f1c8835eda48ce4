package com.veldara.semslov;

/**
 * Resizes a node (children scaled and repositioned with it) from its size at creation to that size
 * times the factor over the given milliseconds, along a bb_tweening curve.
 */
class c_ScaleAction extends c_Action{
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	float m__factor=1.0f;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;
	int m__tweenType=0;
	int m__elapsedTime=0;
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_factor,int t_timeMs,c_IActionCallback t_receiver,int t_tweenType){
		super.m_Action_new();
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__factor=t_factor;
		m__timeMs=t_timeMs;
		m__receiver=t_receiver;
		m__tweenType=t_tweenType;
		return this;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			// Ends on the exact target size, whatever the curve gave on the last step.
			t_node.p_setSize(m__startWidth*m__factor,m__startHeight*m__factor,true,true);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsedTime+=t_dt;
		float t_t=(float)bb_math.g_Min(m__elapsedTime,m__timeMs);
		float t_scale=bb_tweening.g_Tweening(m__tweenType,t_t,1.0f,m__factor-1.0f,(float)m__timeMs);
		t_node.p_setSize(m__startWidth*t_scale,m__startHeight*t_scale,true,true);
	}
}

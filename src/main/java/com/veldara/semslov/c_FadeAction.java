/*
 * Action that changes a node's alpha linearly, from its value at init to a target, over a given
 * time. p_doStep adds dt and sets alpha along the line. Once the elapsed time reaches the
 * duration, p_isDone sets alpha to the exact target and notifies the optional receiver.
 */
package com.veldara.semslov;

class c_FadeAction extends c_Action{
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	int m__timeMs=0;
	float m__rate=.0f;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node2d,float t_finalAlpha,float t_timeSec,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init4(t_node2d,t_finalAlpha,t_timeSec,t_receiver);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_init4(c_Node2d t_node2d,float t_finalAlpha,float t_timeSec,c_IActionCallback t_receiver){
		m__finalAlpha=t_finalAlpha;
		m__origAlpha=t_node2d.p_alpha();
		m__timeMs=(int)(t_timeSec*1000.0f);
		// Example: fading from 1.0 to 0.0 over 0.5 s gives 500 ms and a rate of −0.002 per ms. A
		// duration that truncates to 0 makes p_isDone true at once.
		m__rate=(m__finalAlpha-m__origAlpha)/(float)m__timeMs;
		m__receiver=t_receiver;
		m__elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node2d,int t_dt){
		if(m__elapsedTime>=m__timeMs){
			t_node2d.p_setAlpha(m__finalAlpha,true);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node2d);
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_doStep(c_Node2d t_node2d,int t_dt){
		m__elapsedTime+=t_dt;
		t_node2d.p_setAlpha(m__origAlpha+m__rate*(float)m__elapsedTime,true);
	}
}

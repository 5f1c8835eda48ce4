/*
 * Counts down a delay by adding each step's frame time. Once the delay is reached, the completion
 * check notifies the receiver and queues any chained action on its node. A one-shot timer then
 * finishes; a repeating one restarts.
 */
package com.veldara.semslov;

class c_TimerAction extends c_Action{
	int m__delay=0;
	public final int p_getId(){
		return m_timerId;
	}
	c_IActionCallback m_callbackReceiver=null;
	int m_timerId=0;
	boolean m_repeated=false;
	public final c_TimerAction m_TimerAction_new(int t_delayMs,int t_timerId,c_IActionCallback t_receiver,boolean t_repeated){
		super.m_Action_new();
		m__delay=t_delayMs;
		m_callbackReceiver=t_receiver;
		m_timerId=t_timerId;
		m_repeated=t_repeated;
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	int m_elapsedTime=0;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public final void p_reset(){
		m_elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		// The delay counts as reached on the first check after the summed steps reach it. For
		// example, a 200 ms delay with 16 ms steps fires at 208 ms, after 13 steps.
		if(m_elapsedTime>=m__delay){
			if(m_callbackReceiver!=null){
				m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(m_nextAction!=null){
				// m_nextNode must be set whenever m_nextAction is. A repeating timer adds the
				// chained action again every period.
				m_nextNode.p_addAction(m_nextAction);
			}
			if(!m_repeated){
				return true;
			}
			p_reset();
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m_elapsedTime+=t_dt;
	}
}

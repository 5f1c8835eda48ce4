package com.veldara.semslov;

/**
 * Work that a node runs over time. Each update the node asks p_isDone first (an action finishing
 * there fires its callback) and calls p_doStep only while it answers false.
 */
abstract class c_Action{
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
}

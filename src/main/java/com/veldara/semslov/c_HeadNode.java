/*
 * Sentinel of a circular list: its successor and predecessor both point to itself, so an empty
 * list is just this node.
 */
package com.veldara.semslov;

class c_HeadNode extends c_Node3{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}

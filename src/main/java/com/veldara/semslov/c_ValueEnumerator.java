/*
 * Walks a chain of c_Node7 entries from a starting node. It returns each entry's c_WordData and
 * follows p_NextNode until it reaches null.
 */
package com.veldara.semslov;

class c_ValueEnumerator{
	c_Node7 m_node=null;
	public final c_ValueEnumerator m_ValueEnumerator_new(c_Node7 t_node){
		m_node=t_node;
		return this;
	}
	public final c_ValueEnumerator m_ValueEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_WordData p_NextObject(){
		c_Node7 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}

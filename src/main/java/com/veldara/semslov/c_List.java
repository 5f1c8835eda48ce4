/*
 * A circular doubly linked list of c_JSONDataItem, anchored by a head sentinel. The head's
 * successor is the first item and its predecessor is the last; the list is empty when the head's
 * successor is the head itself.
 */
package com.veldara.semslov;

class c_List{
	c_Node3 m__head=new c_HeadNode().m_HeadNode_new();
	public c_List m_List_new(){
		return this;
	}
	public c_Node3 p_AddLast(c_JSONDataItem t_data){
		// Passes the head as successor and the current last node as predecessor, placing the new
		// node at the end.
		return new c_Node3().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public c_List m_List_new2(c_JSONDataItem[] t_data){
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_JSONDataItem t_item=t_data[t_i];
			t_i=t_i+1;
			p_AddLast(t_item);
		}
		return this;
	}
	public int p_Count(){
		// Counting walks every node back round to the head, so its cost grows with the list
		// length.
		int t_n=0;
		c_Node3 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
}

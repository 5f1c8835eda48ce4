package com.veldara.semslov;

/**
 * Red-black tree node of c_Map6 (String key, c_WordData value; colour −1 red, 1 black).
 */
class c_Node7{
	String m_key="";
	c_WordData m_value=null;
	int m_color=0;
	c_Node7 m_parent=null;
	c_Node7 m_left=null;
	c_Node7 m_right=null;
	public final c_Node7 m_Node_new(String t_key,c_WordData t_value,int t_color,c_Node7 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * The in-order successor: the leftmost node of the right subtree, or else the first ancestor
	 * reached from its left side; null after the last node.
	 */
	public final c_Node7 p_NextNode(){
		c_Node7 t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node7 t_parent=this.m_parent;
		while((t_parent)!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	/**
	 * Adds the number of nodes in this subtree to t_n.
	 */
	public final int p_Count(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count(t_n);
		}
		return t_n+1;
	}
}

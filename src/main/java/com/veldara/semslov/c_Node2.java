package com.veldara.semslov;

/**
 * Red-black tree node of c_Map2 (String key, c_JSONDataItem value; colour −1 red, 1 black).
 */
class c_Node2{
	String m_key="";
	c_JSONDataItem m_value=null;
	int m_color=0;
	c_Node2 m_parent=null;
	c_Node2 m_left=null;
	c_Node2 m_right=null;
	public final c_Node2 m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node2 t_parent){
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
	public final c_Node2 p_NextNode(){
		c_Node2 t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node2 t_parent=this.m_parent;
		while((t_parent)!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}

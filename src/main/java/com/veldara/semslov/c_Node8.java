package com.veldara.semslov;

/**
 * Red-black tree node of c_Map7 (String key, c_Picture value; colour −1 red, 1 black).
 */
class c_Node8{
	String m_key="";
	c_Picture m_value=null;
	int m_color=0;
	c_Node8 m_parent=null;
	c_Node8 m_left=null;
	c_Node8 m_right=null;
	public final c_Node8 m_Node_new(String t_key,c_Picture t_value,int t_color,c_Node8 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}

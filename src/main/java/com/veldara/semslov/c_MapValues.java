package com.veldara.semslov;

/**
 * View of a c_Map6's values for enumeration in key order.
 */
class c_MapValues{
	c_Map6 m_map=null;
	public final c_MapValues m_MapValues_new(c_Map6 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator(){
		return new c_ValueEnumerator().m_ValueEnumerator_new(this.m_map.p_FirstNode());
	}
}

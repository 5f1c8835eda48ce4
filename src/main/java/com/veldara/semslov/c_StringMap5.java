/*
 * Specializes c_Map7 for string keys, compared with String.compareTo.
 */
package com.veldara.semslov;

class c_StringMap5 extends c_Map7{
	public c_StringMap5(){
	}
	public final c_StringMap5 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}

package com.veldara.semslov;

/**
 * String-keyed map base of c_StringMap2; the subclass supplies the key order.
 */
abstract class c_Map4{
	public c_Map4 m_Map_new(){
		return this;
	}
	abstract public int p_Compare2(String t_lhs,String t_rhs);
}

/*
 * Holds an int that p_ToInt returns and p_ToString writes in decimal.
 */
package com.veldara.semslov;

/**
 * Boxes an int.
 */
class c_IntObject{
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return this.m_value;
	}
	public final String p_ToString(){
		return String.valueOf(this.m_value);
	}
}

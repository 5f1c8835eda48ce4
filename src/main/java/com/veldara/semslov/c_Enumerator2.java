/*
 * Forward iterator over a c_Stack3's data array: p_HasNext compares the index with p_Length2, and
 * p_NextObject returns the current element, then advances.
 */
package com.veldara.semslov;

class c_Enumerator2{
	c_Stack3 m_stack=null;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
	int m_index=0;
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
}

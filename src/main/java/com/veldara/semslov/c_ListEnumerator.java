/*
 * An index-based iterator over a c_IList4 that fails fast. It records the list's modCount when
 * built, and each call asserts if the count has changed since.
 */
package com.veldara.semslov;

class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst){
		super.m_IEnumerator_new();
		this.m_lst=t_lst;
		this.m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	/**
	 * Leaves m_lst null and m_expectedModCount at 0. Only m_ListEnumerator_new binds a list.
	 */
	public c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// Remembers the index of the item about to be returned, then moves on one.
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}

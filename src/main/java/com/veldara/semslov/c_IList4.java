package com.veldara.semslov;

/**
 * Indexed list of c_Node2d. m_modCount changes on every structural change, which lets
 * c_ListEnumerator detect modification during a walk.
 */
abstract class c_IList4{
	int m_modCount=0;
	public final c_IList4 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int t_index);
}

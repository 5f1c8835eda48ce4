package com.veldara.semslov;

/**
 * Enumerator base of the node lists (see c_ListEnumerator).
 */
abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}

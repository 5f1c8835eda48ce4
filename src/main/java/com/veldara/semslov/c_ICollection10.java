/*
 * Abstract collection of c_Tile: subclasses supply p_Add10 with a boolean result, p_Size and
 * p_ToArray.
 */
package com.veldara.semslov;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_Tile t_val);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}

/*
 * Array-backed list of c_Scene (the director's scene stack). Items sit in m_elements[0..m_size).
 */
package com.veldara.semslov;

class c_ArrayList extends c_ICollection{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_ICollection_new();
		this.m_elements=new Object[10];
		return this;
	}
	/**
	 * Throws for any index outside 0..m_size-1; on an empty list the message reads 0..-1.
	 */
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			throw new IndexOutOfBoundsException("ArrayList.RangeCheck: index "+String.valueOf(t_index)+" is not in 0.."+String.valueOf(this.m_size-1));
		}
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final c_Scene p_Get2(int t_index){
		p_RangeCheck(t_index);
		// Casts the stored Object back to c_Scene, since the backing array is untyped.
		return bb_std_lang.as(c_Scene.class,this.m_elements[t_index]);
	}
	public final Object[] p_ToArray(){
		// A new array of exactly m_size references, so later changes to the list leave it
		// unchanged, though the scenes themselves are shared.
		Object[] t_arr=new Object[this.m_size];
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			t_arr[t_i]=this.m_elements[t_i];
		}
		return t_arr;
	}
}

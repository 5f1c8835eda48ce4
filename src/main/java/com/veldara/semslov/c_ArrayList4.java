/*
 * Array-backed list of c_Node2d. Items sit in m_elements[0..m_size); m_modCount (from c_IList4)
 * changes on every structural change.
 */
package com.veldara.semslov;

class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		this.m_elements=new Object[10];
		return this;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			throw new IndexOutOfBoundsException("ArrayList.RangeCheck: index "+String.valueOf(t_index)+" is not in 0.."+String.valueOf(this.m_size-1));
		}
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(this.m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Example: a full array of 10 grows to 10*3/2+1 = 16 slots.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			// A resize counts as a structural change, so an add that grows the array raises
			// m_modCount twice.
			this.m_modCount+=1;
		}
	}
	public final boolean p_Add2(c_Node2d t_o){
		if(this.m_size+1>bb_std_lang.length(this.m_elements)){
			p_EnsureCapacity(this.m_size+1);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		// Every add changes m_modCount, even when no resize was needed.
		this.m_modCount+=1;
		return true;
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final c_Node2d p_Get2(int t_index){
		// Reads check the range but leave m_modCount untouched.
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_Node2d.class,this.m_elements[t_index]);
	}
}

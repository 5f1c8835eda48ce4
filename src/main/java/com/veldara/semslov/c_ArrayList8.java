/*
 * Array-backed list of c_Particle (the emitters' particle pool). Items sit in m_elements[0..m_size).
 */
package com.veldara.semslov;

class c_ArrayList8{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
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
			// Same growth rule: 10 slots become 16, 16 become 25.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
		}
	}
	public final boolean p_Add6(c_Particle t_o){
		if(this.m_size+1>bb_std_lang.length(this.m_elements)){
			p_EnsureCapacity(this.m_size+1);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		return true;
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final c_Particle p_RemoveAt(int t_index){
		// Any index outside 0..m_size-1 throws before anything is moved.
		p_RangeCheck(t_index);
		c_Particle t_oldValue=bb_std_lang.as(c_Particle.class,this.m_elements[t_index]);
		// Later particles move down one slot, keeping the used part of the array contiguous.
		for(int t_i=t_index;t_i<this.m_size-1;t_i=t_i+1){
			this.m_elements[t_i]=this.m_elements[t_i+1];
		}
		// The freed last slot is nulled so the removed particle is not still referenced.
		this.m_elements[this.m_size-1]=null;
		this.m_size-=1;
		return t_oldValue;
	}
	/**
	 * Removes the first occurrence of this very particle; false when it is not in the list.
	 */
	public final boolean p_Remove3(c_Particle t_o){
		// Matches by identity (==), not equals, so only that particle object is removed, and only
		// its first occurrence.
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			if(this.m_elements[t_i]==t_o){
				// The index comes from the loop, so the range check in p_RemoveAt always passes
				// here.
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	public final c_Particle p_RemoveLast(){
		// Takes the item at m_size-1, so nothing shifts; on an empty list the index is -1 and
		// p_RangeCheck throws.
		return p_RemoveAt(this.m_size-1);
	}
}

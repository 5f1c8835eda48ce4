/*
 * Array-backed list of c_StringObject (base of c_StringArrayList). Items sit in m_elements[0..m_size);
 * m_modCount changes on every structural change. Index checks run while m_rangeChecking is on.
 */
package com.veldara.semslov;

class c_ArrayList7{
	Object[] m_elements=new Object[0];
	int m_size=0;
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_ArrayList7 m_ArrayList_new(){
		this.m_elements=new Object[10];
		return this;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=this.m_size){
			throw new IndexOutOfBoundsException("ArrayList.RangeCheck: index "+String.valueOf(t_index)+" is not in 0.."+String.valueOf(this.m_size-1));
		}
	}
	/**
	 * Grows by half plus one, or straight to t_minCapacity if that is more: 10 slots become 16.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(this.m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			this.m_elements=bb_std_lang.resize(this.m_elements,t_newCapacity,Object.class);
			this.m_modCount+=1;
		}
	}
	public final boolean p_Add5(c_StringObject t_o){
		if(this.m_size+1>bb_std_lang.length(this.m_elements)){
			p_EnsureCapacity(this.m_size+1);
		}
		this.m_elements[this.m_size]=t_o;
		this.m_size+=1;
		this.m_modCount+=1;
		return true;
	}
	public final int p_Size(){
		return this.m_size;
	}
	public final c_StringObject p_Get2(int t_index){
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_StringObject.class,this.m_elements[t_index]);
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			this.m_elements[t_i]=null;
		}
		this.m_size=0;
		this.m_modCount+=1;
	}
	/**
	 * The items after t_index move down one place.
	 */
	public final c_StringObject p_RemoveAt(int t_index){
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_StringObject t_oldValue=bb_std_lang.as(c_StringObject.class,this.m_elements[t_index]);
		for(int t_i=t_index;t_i<this.m_size-1;t_i=t_i+1){
			this.m_elements[t_i]=this.m_elements[t_i+1];
		}
		this.m_elements[this.m_size-1]=null;
		this.m_size-=1;
		this.m_modCount+=1;
		return t_oldValue;
	}
}

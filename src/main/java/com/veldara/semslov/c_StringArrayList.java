/*
 * Stores strings as c_StringObject wrappers in the inherited element array, unwrapping them on
 * read and comparing by value on removal.
 */
package com.veldara.semslov;

class c_StringArrayList extends c_ArrayList7{
	public c_StringArrayList(){
	}
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final String p_GetString(int t_index){
		if(this.m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// The element is cast to c_StringObject and its text returned, and the range check runs
		// only when m_rangeChecking is set.
		return bb_std_lang.as(c_StringObject.class,this.m_elements[t_index]).m_value;
	}
	public final boolean p_RemoveString(String t_o){
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			// Only the first value match by compareTo is removed, and m_modCount is bumped after
			// p_RemoveAt.
			if(bb_std_lang.as(c_StringObject.class,this.m_elements[t_i]).m_value.compareTo(t_o)==0){
				p_RemoveAt(t_i);
				this.m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final boolean p_AddString(String t_o){
		if(this.m_size+1>bb_std_lang.length(this.m_elements)){
			// The backing array grows only when one more element would not fit.
			p_EnsureCapacity(this.m_size+1);
		}
		this.m_elements[this.m_size]=new c_StringObject().m_StringObject_new3(t_o);
		this.m_size+=1;
		this.m_modCount+=1;
		return true;
	}
}

/*
 * Collects string pieces in an array and joins them once in p_ToString, doubling the array
 * whenever it fills.
 */
package com.veldara.semslov;

class c_StringBuilder extends Object{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings = bb_std_lang.emptyStringArray;
		m_index = 0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_initialSize){
		// The size is clamped to at least 1, so the doubling in p_AddString starts from a nonzero
		// length.
		this.m_retStrings = bb_std_lang.stringArray(t_initialSize<1 ? 1 : t_initialSize);
		return this;
	}
	public final void p_AddString(String t_add){
		if(this.m_index==bb_std_lang.length(this.m_retStrings)){
			this.m_retStrings = bb_std_lang.resize(this.m_retStrings,bb_std_lang.length(this.m_retStrings)*2);
		}
		this.m_retStrings[this.m_index]=t_add;
		this.m_index+=1;
	}
	public final String p_ToString(){
		String t_2;
		if(this.m_index<2){
			// With fewer than two pieces, slot 0 is returned directly without joining.
			t_2=this.m_retStrings[0];
		}else{
			t_2=bb_std_lang.join("",(String[])bb_std_lang.sliceArray(this.m_retStrings,0,this.m_index));
		}
		return t_2;
	}
}

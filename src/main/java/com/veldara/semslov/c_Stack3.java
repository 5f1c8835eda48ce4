/*
 * Growable stack of c_Product values held in an array whose used part is the first m_length slots.
 * Pushes grow the array to double its length plus ten when it is full. p_Length can shrink the
 * stack, overwriting dropped slots with m_NIL, or grow it. p_ToArray copies out only the used
 * slots.
 */
package com.veldara.semslov;

class c_Stack3 extends Object{
	static c_Product m_NIL;
	/**
	 * Capacity can exceed m_length, and slots at or past m_length are not part of the stack.
	 */
	c_Product[] m_data;
	int m_length;
	public c_Stack3(){
		m_data = new c_Product[0];
		m_length = 0;
	}
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final c_Stack3 m_Stack_new2(c_Product[] t_data){
		// Takes the slice from index 0 and uses the full length of the given array as the stack
		// size.
		this.m_data = (c_Product[])bb_std_lang.sliceArray(t_data,0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from length 0 gives capacity 10, then 30, then 70.
			this.m_data = (c_Product[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Product.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push8(c_Product[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			// No bounds check is made, so an offset plus count past the array end throws
			// ArrayIndexOutOfBoundsException.
			p_Push7(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push9(c_Product[] t_values,int t_offset){
		// Pushes from t_offset to the end; for example, length 5 with offset 2 pushes three items.
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final void p_Length(int t_newlength){
		if(t_newlength<this.m_length){
			for(int t_i=t_newlength;t_i<this.m_length;t_i=t_i+1){
				this.m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(this.m_data)){
				// Grows to at least the requested length: m_length 4 with a request of 50 gives
				// Max(18,50)=50.
				this.m_data = (c_Product[])bb_std_lang.resize(this.m_data,bb_math.g_Max(this.m_length*2+10,t_newlength),c_Product.class);
			}
		}
		this.m_length=t_newlength;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Product p_Get2(int t_index){
		// Reads the backing array with no check against m_length.
		return this.m_data[t_index];
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public final c_Product[] p_ToArray(){
		c_Product[] t_t=new c_Product[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}

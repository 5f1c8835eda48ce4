package com.veldara.semslov;

/**
 * Stack of async event sources, laid out like c_Stack3: m_data[0..m_length), grown as length*2+10.
 */
class c_Stack2 extends Object{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data;
	int m_length;
	public c_Stack2(){
		m_data = new c_IAsyncEventSource[0];
		m_length = 0;
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data = (c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_IAsyncEventSource.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes every occurrence of t_value, keeping the order of the rest; freed slots get m_NIL.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			if(this.m_data[t_i]!=t_value){
				this.m_data[t_j]=this.m_data[t_i];
				t_j+=1;
			}
		}
		for(int t_i2=t_j;t_i2<this.m_length;t_i2=t_i2+1){
			this.m_data[t_i2]=m_NIL;
		}
		this.m_length=t_j;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return this.m_data[t_index];
	}
}

/*
 * A JSON number without point or exponent, written as its decimal int text.
 */
package com.veldara.semslov;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new();
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(this.m_value);
	}
}

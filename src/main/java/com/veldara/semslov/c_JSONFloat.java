package com.veldara.semslov;

/**
 * A number written with a decimal point or exponent.
 */
class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new();
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(this.m_value);
	}
}

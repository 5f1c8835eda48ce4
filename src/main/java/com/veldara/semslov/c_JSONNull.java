/*
 * The JSON null literal; it holds no value and writes null.
 */
package com.veldara.semslov;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public final String p_ToJSONString(){
		return "null";
	}
}

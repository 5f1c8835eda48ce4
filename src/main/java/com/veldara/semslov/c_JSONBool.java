/*
 * A JSON boolean item, written out as the bare literal true or false.
 */
package com.veldara.semslov;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new();
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		if(this.m_value){
			return "true";
		}
		return "false";
	}
}

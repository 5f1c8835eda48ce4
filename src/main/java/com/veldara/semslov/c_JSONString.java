package com.veldara.semslov;

/**
 * Holds the decoded text; the JSON form is quoted and escaped by c_JSONData.m_EscapeJSON.
 */
class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		super.m_JSONDataItem_new();
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return "\""+c_JSONData.m_EscapeJSON(this.m_value)+"\"";
	}
}

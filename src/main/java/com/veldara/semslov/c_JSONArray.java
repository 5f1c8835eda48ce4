package com.veldara.semslov;

/**
 * A JSON array; its items are kept in order in the c_List m_values.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	/**
	 * With c_JSONData.m_humanReadable each item goes on its own line, indented one tab deeper
	 * than the brackets.
	 */
	public final String p_ToJSONString(){
		c_StringBuilder t_retString=new c_StringBuilder().m_StringBuilder_new(16);
		t_retString.p_AddString("[");
		boolean t_first=true;
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount+=1;
		}
		c_Enumerator t_enumerator=this.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_item=t_enumerator.p_NextObject();
			if(!t_first){
				t_retString.p_AddString(",");
			}
			t_first=false;
			if(c_JSONData.m_humanReadable){
				t_retString.p_AddString("\n");
				t_retString.p_AddString(c_JSONData.m_GetIndent());
			}
			t_retString.p_AddString(t_item!=null?t_item.p_ToJSONString():"null");
		}
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount-=1;
			if(!t_first){
				t_retString.p_AddString("\n");
				t_retString.p_AddString(c_JSONData.m_GetIndent());
			}
		}
		t_retString.p_AddString("]");
		return t_retString.p_ToString();
	}
}

/*
 * A JSON object: named items in m_values, written out in key order. The typed getters give the
 * default when the name is missing or holds another kind of item; AddItem/AddPrim replace an item
 * of the same name.
 */
package com.veldara.semslov;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new();
		return this;
	}
	public void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		this.m_values.p_Set2(t_name,t_dataItem);
	}
	public void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONString().m_JSONString_new(t_value));
	}
	public c_JSONDataItem p_GetItem(String t_name){
		return this.m_values.p_Get(t_name);
	}
	public String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONString t_item=bb_std_lang.as(c_JSONString.class,this.m_values.p_Get(t_name));
		if(t_item!=null){
			return t_item.m_value;
		}
		return t_defaultValue;
	}
	public int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONInteger t_item=bb_std_lang.as(c_JSONInteger.class,this.m_values.p_Get(t_name));
		if(t_item!=null){
			return t_item.m_value;
		}
		return t_defaultValue;
	}
	public boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONBool t_item=bb_std_lang.as(c_JSONBool.class,this.m_values.p_Get(t_name));
		if(t_item!=null){
			return t_item.m_value;
		}
		return t_defaultValue;
	}
	/**
	 * Compact by default, e.g. {"c":5,"l":0}. With c_JSONData.m_humanReadable each member goes on
	 * its own line after m_tabCount+1 tabs, with a space after the colon.
	 */
	public String p_ToJSONString(){
		c_StringBuilder t_retString=new c_StringBuilder().m_StringBuilder_new(16);
		t_retString.p_AddString("{");
		boolean t_first=true;
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount+=1;
		}
		c_Node2 t_node=this.m_values.p_FirstNode();
		while(t_node!=null){
			if(!t_first){
				t_retString.p_AddString(",");
			}
			t_first=false;
			if(c_JSONData.m_humanReadable){
				t_retString.p_AddString("\n");
				t_retString.p_AddString(c_JSONData.m_GetIndent());
			}
			t_retString.p_AddString("\""+c_JSONData.m_EscapeJSON(t_node.m_key)+"\"");
			t_retString.p_AddString(c_JSONData.m_humanReadable?": ":":");
			t_retString.p_AddString(t_node.m_value!=null?t_node.m_value.p_ToJSONString():"null");
			t_node=t_node.p_NextNode();
		}
		if(c_JSONData.m_humanReadable){
			c_JSONData.m_tabCount-=1;
			if(!t_first){
				t_retString.p_AddString("\n");
				t_retString.p_AddString(c_JSONData.m_GetIndent());
			}
		}
		t_retString.p_AddString("}");
		return t_retString.p_ToString();
	}
}

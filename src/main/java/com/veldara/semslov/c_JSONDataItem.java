package com.veldara.semslov;

/**
 * Base of every JSON value; p_ToJSONString gives its JSON text (see c_JSONData for the settings).
 */
abstract class c_JSONDataItem{
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	public abstract String p_ToJSONString();
}

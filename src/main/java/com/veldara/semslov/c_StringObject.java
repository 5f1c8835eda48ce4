/*
 * Boxes one string value, built from an int, a float or a string, and p_ToString returns it
 * unchanged; the default value is the empty string.
 */
package com.veldara.semslov;

class c_StringObject extends Object{
	String m_value;
	public c_StringObject(){
		m_value = "";
	}
	public final c_StringObject m_StringObject_new(int t_value){
		// Uses Java's decimal text form, so 42 becomes "42" and 1.5f becomes "1.5".
		this.m_value = String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		this.m_value = String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		this.m_value = t_value;
		return this;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
	public final String p_ToString(){
		return this.m_value;
	}
}

/*
 * Holds one JSON token as an integer type code plus a boxed value. The static factories box
 * floats, ints and strings, fill in one shared instance and return it. p_GetValueString unboxes
 * the value by type code for printing.
 */
package com.veldara.semslov;

class c_JSONToken{
	int m_tokenType = 0;
	Object m_value = null;

	public final c_JSONToken m_JSONToken_new(int t_tokenType, Object t_value){
		m_tokenType = t_tokenType;
		m_value = t_value;
		return this;
	}

	public final c_JSONToken m_JSONToken_new2(){
		return this;
	}
	// Shared instance that every CreateToken call overwrites and returns
	static c_JSONToken m_reusableToken;
	
	/**
	 * Every factory returns the same instance, so a caller that keeps a token must read its type
	 * and value before the next factory call replaces them.
	 */
	public static c_JSONToken m_CreateToken(int t_tokenType, float t_value){
		m_reusableToken.m_tokenType=t_tokenType;
		m_reusableToken.m_value=new c_FloatObject().m_FloatObject_new2(t_value);
		return m_reusableToken;
	}
	public static c_JSONToken m_CreateToken2(int t_tokenType, int t_value){
		m_reusableToken.m_tokenType=t_tokenType;
		m_reusableToken.m_value=new c_IntObject().m_IntObject_new(t_value);
		return m_reusableToken;
	}
	public static c_JSONToken m_CreateToken3(int t_tokenType, String t_value){
		m_reusableToken.m_tokenType=t_tokenType;
		m_reusableToken.m_value=new c_StringObject().m_StringObject_new3(t_value);
		return m_reusableToken;
	}
	public static c_JSONToken m_CreateToken4(int t_tokenType, Object t_value){
		m_reusableToken.m_tokenType=t_tokenType;
		m_reusableToken.m_value=t_value;
		return m_reusableToken;
	}
	/**
	 * Types 11 and 13 are read as float and int boxes and type 9 prints as NULL. Any other
	 * non-null value is cast to a string box, and a null value gives the fallback text.
	 */
	public final String p_GetValueString(){
 		if(m_tokenType==/*JSONTOKEN_Float*/11){
			return bb_std_lang.as(c_FloatObject.class,m_value).p_ToString();
			
		}else if(m_tokenType==/*JSONTOKEN_Int*/13){
			return bb_std_lang.as(c_IntObject.class,m_value).p_ToString();
		}else if(m_tokenType==/*JSONTOKEN_Null*/9){
			return "NULL";
		}else if(m_value!=null){
			return bb_std_lang.as(c_StringObject.class,m_value).p_ToString();
		}
		return "Null value";
	}
	public final String p_ToString(){
		return  "JSONToken - type: " + m_tokenType + ", value: " + p_GetValueString();	
	}
}

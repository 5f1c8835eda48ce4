/*
 * JSON reading and the shared output settings. m_ReadJSON builds items from the tokens of
 * c_JSONTokeniser (0 comma, 1 {, 2 }, 3 [, 4 ], 6 colon, 7 true, 8 false, 9 null, 10 string, 12
 * number with '.' or exponent, 13 int, -1 error). Output: m_humanReadable puts members on indented
 * lines (m_tabCount is the current depth), m_escapeUnicode writes non-ASCII characters as \\uXXXX.
 */
package com.veldara.semslov;

class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	/**
	 * Reads one JSON value; null (after a printed diagnostic) when the text is not valid JSON.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=new c_JSONTokeniser().m_JSONTokeniser_new(t_jsonString,false);
		try{
			return m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
		}catch(NumberFormatException t_e){
			// Thrown for number text or a unicode escape that does not parse.
			bb_std_lang.print("JSON parse error: "+t_e.getMessage());
			return null;
		}
	}
	/**
	 * Reports the failure through the tokeniser unless the token is already the tokeniser's own
	 * error, and gives null.
	 */
	public static c_JSONDataItem m_Fail(c_JSONTokeniser t_tokeniser,c_JSONToken t_token,String t_description){
		if(t_token.m_tokenType!=-1){
			t_tokeniser.p_ParseFailure(t_description);
		}
		return null;
	}
	/**
	 * The item that starts with t_token. The token object is shared and overwritten by the next
	 * p_NextToken, so its type and value are read first.
	 */
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		int t_tokenType=t_token.m_tokenType;
		if(t_tokenType==1){
			return m_GetJSONObject(t_tokeniser);
		}else if(t_tokenType==3){
			return m_GetJSONArray(t_tokeniser);
		}else if(t_tokenType==10){
			return new c_JSONString().m_JSONString_new(m_UnEscapeJSON(bb_std_lang.as(c_StringObject.class,t_token.m_value).m_value));
		}else if(t_tokenType==12){
			return new c_JSONFloat().m_JSONFloat_new(Float.parseFloat(bb_std_lang.as(c_StringObject.class,t_token.m_value).m_value.trim()));
		}else if(t_tokenType==13){
			return new c_JSONInteger().m_JSONInteger_new(bb_std_lang.as(c_IntObject.class,t_token.m_value).m_value);
		}else if(t_tokenType==7){
			return new c_JSONBool().m_JSONBool_new(true);
		}else if(t_tokenType==8){
			return new c_JSONBool().m_JSONBool_new(false);
		}else if(t_tokenType==9){
			return new c_JSONNull().m_JSONNull_new();
		}
		return m_Fail(t_tokeniser,t_token,"Expected a value");
	}
	/**
	 * Called with the opening brace read: "name" : value pairs separated by commas up to the
	 * closing brace.
	 */
	public static c_JSONObject m_GetJSONObject(c_JSONTokeniser t_tokeniser){
		c_JSONObject t_jsonObject=new c_JSONObject().m_JSONObject_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==2){
			return t_jsonObject;
		}
		while(true){
			if(t_token.m_tokenType!=10){
				m_Fail(t_tokeniser,t_token,"Expected a member name");
				return null;
			}
			String t_name=m_UnEscapeJSON(bb_std_lang.as(c_StringObject.class,t_token.m_value).m_value);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType!=6){
				m_Fail(t_tokeniser,t_token,"Expected ':'");
				return null;
			}
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
			if(t_item==null){
				return null;
			}
			t_jsonObject.p_AddItem(t_name,t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==2){
				return t_jsonObject;
			}
			if(t_token.m_tokenType!=0){
				m_Fail(t_tokeniser,t_token,"Expected ',' or '}'");
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * Called with the opening bracket read: values separated by commas up to the closing bracket.
	 */
	public static c_JSONArray m_GetJSONArray(c_JSONTokeniser t_tokeniser){
		c_JSONArray t_jsonArray=new c_JSONArray().m_JSONArray_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==4){
			return t_jsonArray;
		}
		while(true){
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_jsonArray.m_values.p_AddLast(t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_jsonArray;
			}
			if(t_token.m_tokenType!=0){
				m_Fail(t_tokeniser,t_token,"Expected ',' or ']'");
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * The JSON string content for t_input (without the quotes): quote, backslash and control
	 * characters escaped, and characters above 127 as \\uXXXX when m_escapeUnicode is set.
	 */
	public static String m_EscapeJSON(String t_input){
		c_StringBuilder t_retString=new c_StringBuilder().m_StringBuilder_new(8);
		int t_copyStartIndex=0;
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			int t_char=(int)t_input.charAt(t_i);
			String t_escaped="";
			if(t_char==34){
				t_escaped="\\\"";
			}else if(t_char==92){
				t_escaped="\\\\";
			}else if(t_char==8){
				t_escaped="\\b";
			}else if(t_char==12){
				t_escaped="\\f";
			}else if(t_char==10){
				t_escaped="\\n";
			}else if(t_char==13){
				t_escaped="\\r";
			}else if(t_char==9){
				t_escaped="\\t";
			}else if(t_char<32 || t_char>127 && m_escapeUnicode){
				String t_hex=Integer.toHexString(t_char);
				while(t_hex.length()<4){
					t_hex="0"+t_hex;
				}
				t_escaped="\\u"+t_hex;
			}
			if(t_escaped.length()>0){
				t_retString.p_AddString(bb_std_lang.slice(t_input,t_copyStartIndex,t_i));
				t_retString.p_AddString(t_escaped);
				t_copyStartIndex=t_i+1;
			}
		}
		if(t_copyStartIndex==0){
			return t_input;
		}
		t_retString.p_AddString(bb_std_lang.slice(t_input,t_copyStartIndex,t_input.length()));
		return t_retString.p_ToString();
	}
	/**
	 * Decodes the escapes of raw string content: \" \\ \/ \b \f \n \r \t and \\uXXXX. An unknown
	 * escape keeps the escaped character.
	 */
	public static String m_UnEscapeJSON(String t_input){
		int t_escIndex=t_input.indexOf("\\",0);
		if(t_escIndex==-1){
			return t_input;
		}
		c_StringBuilder t_retString=new c_StringBuilder().m_StringBuilder_new(8);
		int t_copyStartIndex=0;
		while(t_escIndex!=-1){
			t_retString.p_AddString(bb_std_lang.slice(t_input,t_copyStartIndex,t_escIndex));
			t_copyStartIndex=t_escIndex+2;
			int t_char=0;
			if(t_escIndex+1<t_input.length()){
				t_char=(int)t_input.charAt(t_escIndex+1);
			}
			if(t_char==98){
				t_retString.p_AddString("\b");
			}else if(t_char==102){
				t_retString.p_AddString("\f");
			}else if(t_char==110){
				t_retString.p_AddString("\n");
			}else if(t_char==114){
				t_retString.p_AddString("\r");
			}else if(t_char==116){
				t_retString.p_AddString("\t");
			}else if(t_char==117){
				String t_hex=bb_std_lang.slice(t_input,t_escIndex+2,t_escIndex+6);
				if(t_hex.length()<4){
					throw new NumberFormatException("Bad unicode escape: \\u"+t_hex);
				}
				t_retString.p_AddString(String.valueOf((char)Integer.parseInt(t_hex,16)));
				t_copyStartIndex=t_escIndex+6;
			}else if(t_char!=0){
				t_retString.p_AddString(String.valueOf((char)t_char));
			}
			t_escIndex=t_input.indexOf("\\",t_copyStartIndex);
		}
		t_retString.p_AddString(bb_std_lang.slice(t_input,t_copyStartIndex,t_input.length()));
		return t_retString.p_ToString();
	}
	/**
	 * m_tabCount tabs: the indentation of the current depth in human-readable output.
	 */
	public static String m_GetIndent(){
		String t_indent="";
		for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
			t_indent=t_indent+"\t";
		}
		return t_indent;
	}
}

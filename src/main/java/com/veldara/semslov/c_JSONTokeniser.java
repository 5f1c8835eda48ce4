/*
 * Splits a JSON text into tokens one at a time, skipping whitespace and comments between them. The
 * cursor state is m_char, the last character read, and m_stringIndex, the index just past it.
 * p_NextChar advances both and yields 0 at the end, which every loop uses as the end marker. The
 * constructor reads the first character, and p_NextToken returns with the character after its
 * token current. Errors print diagnostics unless silent and give a token of type -1.
 */
package com.veldara.semslov;

class c_JSONTokeniser{
	boolean m_silent = false;
	String m_jsonString = "";
	int m_stringIndex = 0;
	int m_char = 0;

	public final int p_NextChar(){
		if(m_stringIndex>=m_jsonString.length()){
			m_char=0;
			return 0;
		}
		m_char = m_jsonString.charAt(m_stringIndex);
		m_stringIndex+=1;
		return m_char;
	}

	public final c_JSONTokeniser m_JSONTokeniser_new(String t_jsonString, boolean t_silent){
		m_silent = t_silent;
		m_jsonString = t_jsonString;
		p_NextChar();
		return this;
	}

	public final c_JSONTokeniser m_JSONTokeniser_new2(){
		return this;
	}

	public final int p_SkipWhitespace(){
		int t_startIndex=m_stringIndex;
		while(m_char<=32 && m_char!=0){
			p_NextChar();
		}
		return m_stringIndex-t_startIndex;
	}

	public final String p_GetCurrentSectionString(int t_backwards, int t_forwards){
		return "Section: "+bb_std_lang.slice(m_jsonString,bb_math.g_Max(m_stringIndex-t_backwards, 0),bb_math.g_Min(m_stringIndex+t_forwards, m_jsonString.length()));
	}

	/**
	 * Jumping the index to the end makes the next p_NextChar yield 0, which ends the scanning
	 * loops.
	 */
	public final void p_ParseFailure(String t_description){
		if((m_silent)!=false){
			return;
		}
		bb_std_lang.print("JSON parse error at index: " + m_stringIndex);
		bb_std_lang.print(t_description);
		bb_std_lang.print(p_GetCurrentSectionString(20,20));
		
		m_stringIndex=m_jsonString.length();
	}

	public final int p_SkipComments(){
		int t_startIndex=m_stringIndex;
		if(m_char==47){
			p_NextChar();
			if(m_char==47){
				//Single line comment
				while(m_char!=13 && m_char!=10 && m_char!=0){
					p_NextChar();
				}
			}else if(m_char==42){
				//Multi line comment
				do{
					p_NextChar();
					if(m_char==42){
						p_NextChar();
						while(m_char==42){
							p_NextChar();
						}
						if(m_char==47){
							break;
						}
					}
				}while(!(m_char==0));
				if(m_char==0){
					p_ParseFailure("Unterminated comment");
				}
			}else{
				p_ParseFailure("Unrecognised comment opening");
			}
			// Steps past the newline or closing slash so that the character after the comment is
			// current.
			p_NextChar();
		}
		return m_stringIndex-t_startIndex;
	}

	/**
	 * Repeats until a pass skips nothing, so interleaved whitespace and comments are all consumed.
	 * For example, space, comment, space needs two passes plus a final empty one.
	 */
	public final void p_SkipIgnored(){
		int t_ignoredCount=0;
		do{
			t_ignoredCount=0;
			t_ignoredCount+=p_SkipWhitespace();
			t_ignoredCount+=p_SkipComments();
		}while(!(t_ignoredCount==0));
	}

	public final boolean p_IsDigit(int t_char){
		return t_char>=48 && t_char<=58;
	}

	public final int p_ParseInteger(String t_str){
		return Integer.parseInt(t_str.trim());
	}

	public final c_JSONToken p_ParseNumberToken(int t_firstChar){
		// The first character was already read, so the token starts one before m_stringIndex, and
		// the delimiter that ends the scan stays current for the caller. For the input [12, the
		// scan ends with the comma current and m_stringIndex at 4, and slicing 1 to 3 gives 12.
		int t_startIndex=m_stringIndex-1;
		while(m_char!=32 && m_char!=44 && m_char!=125 && m_char!=93 && m_char!=0){
			p_NextChar();
		}
		if(m_char==0){
			p_ParseFailure("Unterminated Number");
			return c_JSONToken.m_CreateToken4(-1,null);
		}
		String t_numberString=bb_std_lang.slice(m_jsonString,t_startIndex,m_stringIndex-1);
		// A decimal point or exponent keeps the text as a string token of type 12. Otherwise
		// Integer.parseInt is used, which throws NumberFormatException on text such as a lone
		// minus sign.
		if((t_numberString.indexOf(".",0)!=-1) || (t_numberString.indexOf("e",0)!=-1) || (t_numberString.indexOf("E",0)!=-1)){
			return c_JSONToken.m_CreateToken3(12,t_numberString);
		}else{
			return c_JSONToken.m_CreateToken2(13,p_ParseInteger(t_numberString));
		}
	}

	public final c_JSONToken p_NextToken(){
		c_JSONToken t_retToken = null;
		p_SkipIgnored();
		if(m_char=='{'){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Brace*/1,"{");
		}else if(m_char=='}'){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_BraceEnd*/2,"}");
		}else if(m_char=='['){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Bracket*/3,"[");
		}else if(m_char==']'){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_BracketEnd*/4,"]");
		}else if(m_char==','){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Comma*/0,",");
		}else if(m_char==':'){
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Colon*/6,":");
		}else if(m_char=='t'){
			// m_stringIndex is already past the t, so the next three characters are compared.
			// Without a match no token is set, and the unknown-token failure below follows.
			if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("rue")==0){
				m_stringIndex+=3;
				t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Bool*/7,"true");
			}
		}else if(m_char=='f'){
			if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+4).compareTo("alse")==0){
				m_stringIndex+=4;
				t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Bool*/8,"false");
			}
		}else if(m_char=='n'){
			if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("ull")==0){
				m_stringIndex+=3;
				t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_Null*/9,"null");
			}
		}else if(m_char==34){
			// Starts just past the opening quote, so the value is the raw content with escapes
			// left as written. A quote that follows an odd run of backslashes does not end the string.
			int t_startIndex=m_stringIndex;
			int t_endIndex = m_jsonString.indexOf("\"", m_stringIndex);
			// Skip escaped quotes
			while((t_endIndex!=-1) && (m_jsonString.charAt(t_endIndex-1)==92)){
				int t_slashes=1;
				while(m_jsonString.charAt(t_endIndex-1-t_slashes)==92){
					t_slashes+=1;
				}
				if(t_slashes%2==0){
					break;
				}
				t_endIndex = m_jsonString.indexOf("\"", t_endIndex+1);
			}
			if(t_endIndex==-1){
				p_ParseFailure("Unterminated string");
				return c_JSONToken.m_CreateToken4(-1,null);
			}
			t_retToken=c_JSONToken.m_CreateToken3(/*JSONTOKEN_String*/10,bb_std_lang.slice(m_jsonString,t_startIndex,t_endIndex));
			m_stringIndex=t_endIndex+1;
		}else if(m_char=='-' || p_IsDigit(m_char)){
			// Returns early because the number parser leaves its delimiter current, and the
			// p_NextChar below would skip it.
			return p_ParseNumberToken(m_char);
		}else if(m_char==0){
			t_retToken=null;
		}
		// Reached at end of input, where m_char is 0, and for any character that no branch
		// recognises.
		if(t_retToken==null){
			p_ParseFailure("Unknown token, char: " + String.valueOf((char)m_char) + " code: " + m_char);
			t_retToken=c_JSONToken.m_CreateToken4(-1,null);
		}else{
			p_NextChar();
		}
		return t_retToken;
	}
}

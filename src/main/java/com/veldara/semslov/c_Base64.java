/*
 * Base64 for arrays of byte values (0..255): every 3 bytes become 4 characters of m_ALPHABET, and
 * the last group is padded with '='. m_toInt maps a character code back to its 6-bit value (-1
 * for characters outside the alphabet); it is filled from m_ALPHABET before the first decode.
 */
package com.veldara.semslov;

class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_data){
		int t_len=bb_std_lang.length(t_data);
		c_StringBuilder t_retString=new c_StringBuilder().m_StringBuilder_new((t_len+2)/3+1);
		for(int t_i=0;t_i<t_len;t_i=t_i+3){
			int t_b0=t_data[t_i] & 255;
			int t_b1=0;
			int t_b2=0;
			if(t_i+1<t_len){
				t_b1=t_data[t_i+1] & 255;
			}
			if(t_i+2<t_len){
				t_b2=t_data[t_i+2] & 255;
			}
			int t_bits=t_b0<<16 | t_b1<<8 | t_b2;
			String t_group=String.valueOf(m_ALPHABET.charAt(t_bits>>18 & 63))+String.valueOf(m_ALPHABET.charAt(t_bits>>12 & 63));
			if(t_i+1<t_len){
				t_group=t_group+String.valueOf(m_ALPHABET.charAt(t_bits>>6 & 63));
			}else{
				t_group=t_group+"=";
			}
			if(t_i+2<t_len){
				t_group=t_group+String.valueOf(m_ALPHABET.charAt(t_bits & 63));
			}else{
				t_group=t_group+"=";
			}
			t_retString.p_AddString(t_group);
		}
		return t_retString.p_ToString();
	}
	public static void m_initToInt(){
		m_toInt=new int[128];
		for(int t_i=0;t_i<128;t_i=t_i+1){
			m_toInt[t_i]=-1;
		}
		for(int t_i2=0;t_i2<m_ALPHABET.length();t_i2=t_i2+1){
			m_toInt[(int)m_ALPHABET.charAt(t_i2)]=t_i2;
		}
	}
	/**
	 * Characters outside the alphabet (padding, line breaks) are skipped; each full 8 bits of the
	 * remaining 6-bit values give one byte, so "" gives an empty array.
	 */
	public static int[] m_decode(String t_s){
		if(bb_std_lang.length(m_toInt)==0){
			m_initToInt();
		}
		int[] t_buffer=new int[t_s.length()*3/4+1];
		int t_count=0;
		int t_bits=0;
		int t_bitCount=0;
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			int t_char=(int)t_s.charAt(t_i);
			if(t_char>=128 || m_toInt[t_char]<0){
				continue;
			}
			t_bits=(t_bits<<6 | m_toInt[t_char]) & 16777215;
			t_bitCount+=6;
			if(t_bitCount>=8){
				t_bitCount-=8;
				t_buffer[t_count]=t_bits>>t_bitCount & 255;
				t_count+=1;
			}
		}
		int[] t_result=new int[t_count];
		for(int t_i2=0;t_i2<t_count;t_i2=t_i2+1){
			t_result[t_i2]=t_buffer[t_i2];
		}
		return t_result;
	}
}

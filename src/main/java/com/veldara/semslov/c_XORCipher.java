/*
 * XORs each value with a key character, walking the key from its last character backwards and
 * wrapping around. Decoding is the same operation, since XOR reverses itself.
 */
package com.veldara.semslov;

class c_XORCipher{
	static String m_keyq;
	public static int[] m_encode(int[] t_data,String t_tempKey){
		int[] t_buffer=new int[bb_std_lang.length(t_data)];
		// The index starts at the key length and is decremented before use, so the first value
		// uses the key's last character.
		int t_index=t_tempKey.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			t_index-=1;
			t_buffer[t_i]=t_data[t_i] ^ (int)t_tempKey.charAt(t_index);
			if(t_index==0){
				t_index=t_tempKey.length();
			}
		}
		return t_buffer;
	}
	public static int[] m_encode2(int[] t_data){
		return m_encode(t_data,m_keyq);
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_tempKey){
		return m_encode(t_data,t_tempKey);
	}
}

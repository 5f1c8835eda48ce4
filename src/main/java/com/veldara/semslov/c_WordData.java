/*
 * Holds one word's record and splits the word into syllable chunks. Words under four characters
 * become pairs plus a possible single last letter. Longer words of odd length start with a
 * three-letter chunk, and every other chunk is a pair.
 */
package com.veldara.semslov;

class c_WordData{
	String m_id="";
	String m_photoPath="";
	String m_word="";
	c_StringArrayList m_syllables=null;
	int m_status=0;
	int m_purchasedCount=0;
	int m_usedCount=0;
	boolean m_isPhotoUsed=false;
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final void p_addWord(String t_newWord){
		m_word=t_newWord;
		m_syllables=new c_StringArrayList().m_StringArrayList_new();
		// For example, "abc" gives ab and c, "abcd" gives ab and cd, and "abcde" gives abc and de.
		if(m_word.length()<4){
			int t_pos=0;
			while(t_pos<t_newWord.length()){
				if(t_pos+1<t_newWord.length()){
					m_syllables.p_Add5(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(m_word,t_pos,t_pos+2)));
				}else{
					m_syllables.p_Add5(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(m_word,t_pos,t_pos+1)));
				}
				t_pos=t_pos+2;
			}
		}else{
			int t_startIndex=0;
			if(m_word.length()%2>0){
				t_startIndex=3;
				m_syllables.p_Add5(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(m_word,0,3)));
			}
			for(int t_pos2=t_startIndex;t_pos2<m_word.length();t_pos2=t_pos2+2){
				m_syllables.p_Add5(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(m_word,t_pos2,t_pos2+2)));
			}
		}
	}
}

package com.veldara.semslov;

import static org.junit.Assert.assertEquals;

import java.util.*;
import org.junit.Test;

public class WordDataTest{
	static List<String> split(String w){
		c_WordData d=new c_WordData().m_WordData_new();
		d.p_addWord(w);
		List<String> out=new ArrayList<>();
		for(int i=0;i<d.m_syllables.p_Size();i++)out.add(d.m_syllables.p_GetString(i));
		assertEquals(w,d.m_word);
		return out;
	}

	@Test // words of 4+ letters split in pairs; odd ones begin with three letters
	public void longWords(){
		assertEquals(Arrays.asList("go","va","go","ke"),split("govagoke"));
		assertEquals(Arrays.asList("bog","ad"),split("bogad"));
		assertEquals(Arrays.asList("sus","èf","ab"),split("susèfab"));
	}

	@Test // words under 4 letters split in plain pairs; an empty word has no syllables
	public void shortWords(){
		assertEquals(Arrays.asList("ab","c"),split("abc"));
		assertEquals(Arrays.asList("ab"),split("ab"));
		assertEquals(Arrays.asList("a"),split("a"));
		assertEquals(Collections.emptyList(),split(""));
	}
}

package com.veldara.semslov;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveFormatTest{
	@Before
	public void init(){
		bb_.bbInit();
	}
	static c_JSONObject read(String s){
		return (c_JSONObject)c_JSONData.m_ReadJSON(s);
	}

	@Test // strings with quotes, backslashes, control and non-ASCII characters survive write and read; members are written in key order
	public void jsonRoundTrip(){
		String text="q\"b\\s/n\nt\tc\u0001ж";
		c_JSONObject o=read("{\"z\":{\"i\":[1,2.5,true,null,\"s\"]},\"a\":\"x\",\"m\":-7,\"k\\u00e9\":false}");
		o.p_AddPrim4("t",text);
		String out=o.p_ToJSONString();
		assertEquals("{\"a\":\"x\",\"k\\u00e9\":false,\"m\":-7,\"t\":\"q\\\"b\\\\s/n\\nt\\tc\\u0001\\u0436\",\"z\":{\"i\":[1,2.5,true,null,\"s\"]}}",out);
		c_JSONObject back=read(out);
		assertEquals(text,back.p_GetItem2("t",""));
		assertEquals(-7,back.p_GetItem3("m",0));
		assertFalse(back.p_GetItem5("k\u00e9",true));
		assertEquals(out,back.p_ToJSONString());
		c_JSONData.m_escapeUnicode=false;
		out=o.p_ToJSONString();
		assertTrue(out.contains("c\\u0001ж"));
		assertEquals(text,read(out).p_GetItem2("t",""));
	}

	@Test // typed getters give the default for a missing name or another kind of item
	public void getterDefaults(){
		c_JSONObject o=read("{\"s\":\"1\",\"i\":1,\"f\":1.5,\"b\":true,\"n\":null}");
		assertEquals(9,o.p_GetItem3("s",9));
		assertEquals(9,o.p_GetItem3("f",9));
		assertEquals(9,o.p_GetItem3("x",9));
		assertEquals("d",o.p_GetItem2("i","d"));
		assertEquals("d",o.p_GetItem2("n","d"));
		assertFalse(o.p_GetItem5("i",false));
		assertFalse(o.p_GetItem5("x",false));
		assertEquals(1,o.p_GetItem3("i",9));
	}

	@Test // text that is not JSON reads as null
	public void badJson(){
		for(String s:new String[]{"","{","{\"a\":}","{\"a\" 1}","{a:1}","[1,2","{\"a\":1,}","tru","\"\\u12\"","{\"a\":-}","{\"a\":\"x}","\"abc"}){
			assertNull(s,c_JSONData.m_ReadJSON(s));
		}
	}

	@Test // Base64 agrees with the standard encoding for every length mod 3 and decodes back
	public void base64(){
		byte[] b={0,(byte)255,(byte)128,127,1,(byte)200,63};
		for(int n=0;n<=b.length;n++){
			int[] d=new int[n];
			for(int i=0;i<n;i++)d[i]=b[i]&255;
			String e=c_Base64.m_encode(d);
			assertEquals(java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOf(b,n)),e);
			assertArrayEquals(d,c_Base64.m_decode(e));
			assertArrayEquals(d,c_Base64.m_decode(e.replace("=","")+"\n"));
		}
		assertEquals(0,c_Base64.m_decode("").length);
	}

	@Test // the save is XOR-ed, Base64 JSON under "data" and loads back; empty data means no language
	public void saveRoundTrip(){
		GameDriver game=new GameDriver().start();
		game.tap(160,95);
		c_Data.m_setLanguage(2);
		c_Data.m_addCoins(123);
		c_Data.m_setRated(true);
		c_Data.m_unlockLevel(4);
		c_Data.m_updateWordStatus("9",1,2);
		c_Data.m_data.p_AddPrim4("n","жé");
		c_Data.m_saveData();
		String json=c_Data.m_data.p_ToJSONString();
		String s=bb_director.g_sharedPreferences.p_GetItem2("data","");
		assertTrue(s.matches("[A-Za-z0-9+/]+=*"));
		assertFalse(bb_std_lang.fromChars(c_Base64.m_decode(s)).contains("\"c\""));
		assertEquals(json,bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(s))));
		c_Data.m_data=null;
		c_Data.m_language=0;
		c_Data.m_loadData();
		assertEquals(json,c_Data.m_data.p_ToJSONString());
		assertEquals(2,c_Data.m_language);
		assertEquals(123,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertEquals(1,c_Data.m_getLevelStatus(4));
		assertEquals(2,c_Data.m_getWordData("9").p_GetItem3("o",0));
		assertEquals("жé",c_Data.m_data.p_GetItem2("n",""));
		bb_director.g_sharedPreferences.p_AddPrim4("data","");
		c_Data.m_loadData();
		assertEquals(-1,c_Data.m_language);
		assertEquals("{}",c_Data.m_data.p_ToJSONString());
	}
}

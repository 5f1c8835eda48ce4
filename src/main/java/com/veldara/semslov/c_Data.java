/*
 * Static store for player progress and shop tables, backed by one JSON object that is persisted in
 * shared preferences under "data", XOR-encoded and then Base64-encoded. m_loadData must run first.
 * Per-language progress lives in a sub-object "lp_<language>" cached as m_langPack, which stays
 * null until a language is chosen. Word entries are "w_<id>" with status "s" and purchase count
 * "o", and level unlocks are "l_<n>". Coins "c", rating flag "r" and language "l" sit at the top
 * level. Mutators change only the in-memory tree until m_saveData writes it back.
 */
package com.veldara.semslov;

class c_Data{

	static c_JSONObject m_data;
	static int m_language;
	static c_JSONObject m_langPack;
	static String[] m_langKey;
	static int[] m_langActive;
	static String[][] m_words;
	static int[] m_UNLOCK_THRESHOLD;
	static int[] m_points;
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static int[] m_letterCost;
	static int[] m_highlightCost;
	/**
	 * Creates and registers an empty pack when none exists, so writes through m_langPack always
	 * land inside m_data.
	 */
	public static c_JSONObject m_getLangPack(){
		String t_key="lp_"+String.valueOf(m_language);
		c_JSONObject t_langPack;
		if(m_data.m_values.p_Contains2(t_key)){
			t_langPack=bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_key));
		}else{
			t_langPack=(new c_JSONObject()).m_JSONObject_new();
			m_data.p_AddItem(t_key,t_langPack);
		}
		return t_langPack;
	}
	
	public static void m_loadData(){
		String t_dataString=bb_director.g_sharedPreferences.p_GetItem2("data","");
		t_dataString=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_dataString)));
		// If decoding yields nothing, an empty object is used, and the language read below becomes
		// -1.
		if(t_dataString.length()==0){
			t_dataString="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_dataString));
		m_language=m_data.p_GetItem3("l",-1);
		if(m_language>=0){
			m_langPack=m_getLangPack();
		}
	}
	
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	
	public static String[] m_getAllSkus(){
		String[] t_skus=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.length(m_skuCoins);t_i=t_i+1){
			t_skus[t_i]=m_getSku(t_i);
		}
		return t_skus;
	}
	
	public static void m_setLanguage(int t_langId){
		// Ids outside 0..6 are ignored, leaving the current language and pack unchanged.
		if(t_langId<0 || t_langId>6){
			return;
		}
		m_language=t_langId;
		m_data.p_AddPrim2("l",t_langId);
		m_langPack=m_getLangPack();
	}
	
	public static void m_saveData(){
		String t_dataString=m_data.p_ToJSONString();
		t_dataString=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_dataString)));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_dataString);
		bb_director.g_sharedPreferences.p_commit();
	}
	
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	
	public static int m_getLevelStatus(int t_level){
		// Level 0 always reports 1 (unlocked); other levels default to 0 until unlocked.
		return t_level==0?1:m_langPack.p_GetItem3("l_"+String.valueOf(t_level),0);
	}
	
	public static c_JSONObject m_getWordData(String t_id){
		String t_wordKey="w_"+t_id;
		return m_langPack.m_values.p_Contains2(t_wordKey)?bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_wordKey)):null;
	}
	
	public static int m_getWordStatus(c_JSONObject t_wordData){
		return t_wordData.p_GetItem3("s",0);
	}
	
	/**
	 * Counts words with status 1; a locked level returns 0 without reading any word data.
	 */
	public static int m_getDoneCount(int t_level){
		int t_count=0;
		int t_levelStatus=m_getLevelStatus(t_level);
		if(t_levelStatus==0){
			return t_count;
		}
		for(int t_wordIndex=0;t_wordIndex<bb_std_lang.length(m_words[t_level]);t_wordIndex=t_wordIndex+1){
			c_JSONObject t_wordData=m_getWordData(m_words[t_level][t_wordIndex]);
			if((t_wordData)!=null && m_getWordStatus(t_wordData)==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	
	public static int m_getWordCount(int t_level){
		return bb_std_lang.length(m_words[t_level]);
	}
	
	/**
	 * Resets only the current language's progress and saves at once; coins, the rated flag and the
	 * language setting stay.
	 */
	public static void m_eraseData(){
		m_langPack=(new c_JSONObject()).m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(m_language),m_langPack);
		m_saveData();
	}
	
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",0);
	}
	
	public static c_WordData m_loadWordData(int t_level,int t_index){
		c_WordData t_wordData=(new c_WordData()).m_WordData_new();
		String t_id=m_words[t_level][t_index];
		t_wordData.m_id=t_id;
		String t_folder="images/pics/"+t_id+"/";
		t_wordData.m_photoPath=t_folder+"1.jpg";
		// Each data.txt line is "lang:word". Lines shorter than two characters, and lines without
		// exactly one colon, are skipped. Both parts are trimmed and lowercased, so " AB : Word "
		// gives key "ab" and word "word". The key is compared against m_langKey for the current
		// language.
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_folder+"data.txt"),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()<2){
				continue;
			}
			String[] t_kv=bb_std_lang.split(t_line,":");
			if(bb_std_lang.length(t_kv)!=2){
				continue;
			}
			String t_lang=t_kv[0].trim().toLowerCase();
			if(t_lang.compareTo(m_langKey[m_language])==0){
				String t_word=t_kv[1].trim().toLowerCase();
				t_wordData.p_addWord(t_word);
			}
		}
		if((t_wordData.m_syllables)==null || t_wordData.m_syllables.p_Size()==0){
			bb_std_lang.print("missing a word in "+m_words[t_level][t_index]);
		}
		c_JSONObject t_wordProgress=m_getWordData(t_id);
		if((t_wordProgress)!=null){
			t_wordData.m_status=t_wordProgress.p_GetItem3("s",0);
			t_wordData.m_purchasedCount=t_wordProgress.p_GetItem3("o",0);
		}
		return t_wordData;
	}
	
	public static c_ArrayList9 m_getAllWordsForLevel(int t_level,boolean t_excludeSolved){
		c_ArrayList9 t_levelWords=(new c_ArrayList9()).m_ArrayList_new();
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i=t_i+1){
			c_WordData t_wordData=m_loadWordData(t_level,t_i);
			if(t_excludeSolved && t_wordData.m_status==1){
				continue;
			}
			t_levelWords.p_Add7(t_wordData);
		}
		return t_levelWords;
	}
	
	/**
	 * Replaces the whole word entry; "o" is written only when positive, and readers default it to
	 * 0.
	 */
	public static void m_updateWordStatus(String t_id,int t_status,int t_purchasedSyllablesCount){
		String t_wordKey="w_"+t_id;
		c_JSONObject t_wordData=(new c_JSONObject()).m_JSONObject_new();
		t_wordData.p_AddPrim2("s",t_status);
		if(t_purchasedSyllablesCount>0){
			t_wordData.p_AddPrim2("o",t_purchasedSyllablesCount);
		}
		m_langPack.p_AddItem(t_wordKey,t_wordData);
	}
	
	public static void m_addCoins(int t_count){
		// Adds to the stored total; a negative count reduces it.
		m_data.p_AddPrim2("c",m_getCoinCount()+t_count);
	}
	
	public static boolean m_unlockLevel(int t_level){
		// Returns false when the level is already unlocked, which includes level 0.
		if(m_getLevelStatus(t_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	
	public static void m_setRated(boolean t_on){
		m_data.p_AddPrim("r",t_on);
	}
	
	public static boolean m_allLevelsUnlocked(){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_getLevelStatus(t_i)==0){
				return false;
			}
		}
		return true;
	}
	
	public static int m_getSkuIndex(String t_itemId){
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_itemId)==0){
				return t_i;
			}
		}
		// -1 marks an unknown id; m_getSkuCoins turns that into 0 coins.
		return -1;
	}
	
	public static int m_getSkuCoins(String t_itemId){
		int t_index=m_getSkuIndex(t_itemId);
		return t_index>=0?m_skuCoins[t_index]:0;
	}
}

/*
 * House ads: the ad data is fetched once from m_dataURL at start, as {"ads":[{"title":..,
 * "text":..,"coins":..,"appId":..},...]}; ads without an app id are dropped. p_chooseNextAd
 * offers one ad at a time, going round the list; a clicked ad is remembered in the preferences and
 * never offered again, a snoozed one is not offered again in this session.
 */
package com.veldara.semslov;

class c_AdManager{
	/**
	 * Read only by p_init; when it is null or empty no request is made and the manager keeps zero
	 * ads.
	 */
	static String m_dataURL;
	String m_id="";
	c_HttpHandler m_httpHandler=null;
	String[] m_titles=bb_std_lang.emptyStringArray;
	String[] m_texts=bb_std_lang.emptyStringArray;
	String[] m_appIds=bb_std_lang.emptyStringArray;
	int[] m_coins=bb_std_lang.emptyIntArray;
	boolean[] m_snoozed=new boolean[0];
	/**
	 * Number of usable ads; the arrays can be longer, because skipped entries leave their trailing
	 * slots unset.
	 */
	int m_count=0;
	/**
	 * Index of the ad on offer, or -1 when there is none, in which case every getter returns an
	 * empty string or 0.
	 */
	int m_current=-1;
	/**
	 * Start of the next round-robin search; it may equal m_count, and the modulo in p_chooseNextAd
	 * wraps it back to 0.
	 */
	int m_next=0;
	public final c_AdManager m_AdManager_new(String t_id){
		m_id=t_id;
		return this;
	}
	public final void p_init(){
		if(m_dataURL==null || m_dataURL.length()==0){
			return;
		}
		// The handler is built with this manager, and RequestGet starts the one fetch made at
		// start.
		m_httpHandler=new c_HttpHandler().m_HttpHandler_new(this);
		m_httpHandler.RequestGet(0,m_dataURL);
	}
	public final void p_parseData(String t_data){
		c_JSONObject t_root=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_data));
		c_JSONArray t_ads=null;
		if(t_root!=null){
			t_ads=bb_std_lang.as(c_JSONArray.class,t_root.p_GetItem("ads"));
		}
		if(t_ads==null){
			bb_std_lang.print("ad data not readable");
			return;
		}
		// Arrays are sized by all entries, not just usable ones: with three entries where the
		// middle one lacks an appId, t_count ends at 2 and the third slot stays unset.
		int t_size=t_ads.m_values.p_Count();
		String[] t_titles=bb_std_lang.stringArray(t_size);
		String[] t_texts=bb_std_lang.stringArray(t_size);
		String[] t_appIds=bb_std_lang.stringArray(t_size);
		int[] t_coins=new int[t_size];
		int t_count=0;
		c_Enumerator t_enumerator=t_ads.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_enumerator.p_NextObject());
			if(t_ad==null){
				continue;
			}
			String t_appId=t_ad.p_GetItem2("appId","");
			if(t_appId.length()==0){
				continue;
			}
			t_titles[t_count]=t_ad.p_GetItem2("title","");
			t_texts[t_count]=t_ad.p_GetItem2("text","");
			t_appIds[t_count]=t_appId;
			t_coins[t_count]=t_ad.p_GetItem3("coins",0);
			t_count+=1;
		}
		// The new arrays are installed together and the selection is reset, so m_current never
		// indexes a list it was not chosen from.
		m_titles=t_titles;
		m_texts=t_texts;
		m_appIds=t_appIds;
		m_coins=t_coins;
		// A fresh array, so parsing again clears every snooze.
		m_snoozed=new boolean[t_size];
		m_count=t_count;
		m_current=-1;
		m_next=0;
	}
	public final boolean p_isAvailable(int t_index){
		// The preference key is per app id, so a click recorded once hides that app's ad in every
		// later session.
		return !m_snoozed[t_index] && !bb_director.g_sharedPreferences.p_GetItem5("adClicked_"+m_appIds[t_index],false);
	}
	public final boolean p_chooseNextAd(){
		// Cleared first so that a failed search leaves the getters returning empty values.
		m_current=-1;
		// With m_count 0 the loop is skipped and false is returned.
		for(int t_i=0;t_i<m_count;t_i=t_i+1){
			// Example: m_count 3, m_next 2, ad 2 snoozed: t_i 0 checks index 2, t_i 1 checks
			// (2+1)%3=0, which is chosen, and m_next becomes 1.
			int t_index=(m_next+t_i)%m_count;
			if(p_isAvailable(t_index)){
				m_current=t_index;
				m_next=t_index+1;
				return true;
			}
		}
		return false;
	}
	public final String p_adTitle(){
		return m_current>=0?m_titles[m_current]:"";
	}
	public final String p_adText(){
		return m_current>=0?m_texts[m_current]:"";
	}
	public final int p_adCoins(){
		return m_current>=0?m_coins[m_current]:0;
	}
	public final String p_appId(){
		return m_current>=0?m_appIds[m_current]:"";
	}
	public final void p_setAdClicked(){
		if(m_current<0){
			return;
		}
		// Committed at once so the click survives a restart.
		bb_director.g_sharedPreferences.p_AddPrim("adClicked_"+m_appIds[m_current],true);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_snoozeAd(){
		if(m_current>=0){
			// Only in memory; it is lost on the next parse or with a new manager.
			m_snoozed[m_current]=true;
		}
	}
}

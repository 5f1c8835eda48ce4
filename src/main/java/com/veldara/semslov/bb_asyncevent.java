package com.veldara.semslov;

/*
 * Async event sources (e.g. the store) are polled once per update. A source may remove itself while
 * it is being polled.
 */
class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		for(int t_i=0;t_i<g__sources.p_Length2();t_i=t_i+1){
			if(g__sources.p_Get2(t_i)==t_source){
				return 0;
			}
		}
		g__sources.p_Push(t_source);
		return 0;
	}
	static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
	static int g_UpdateAsyncEvents(){
		if(g__current!=null){
			return 0;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length2()){
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
			// A source that removed itself cleared g__current; the next one now sits at t_i.
			if(g__current!=null){
				t_i=t_i+1;
			}
		}
		g__current=null;
		return 0;
	}
}

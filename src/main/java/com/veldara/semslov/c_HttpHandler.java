/*
 * HTTP callback for the ad manager: a successful response body goes to p_parseData, and an error
 * message is printed. The request id is ignored in both cases.
 */
package com.veldara.semslov;

class c_HttpHandler extends HttpProvider{
	c_AdManager m_adManager=null;
	public final c_HttpHandler m_HttpHandler_new(c_AdManager t_adManager){
		this.m_adManager=t_adManager;
		return this;
	}
	public final c_HttpHandler m_HttpHandler_new2(){
		return this;
	}
	public final void onSuccess(int t_requestId,String t_data){
		m_adManager.p_parseData(t_data);
	}
	public final void onError(int t_requestId,String t_msg){
		bb_std_lang.print(t_msg);
	}
}

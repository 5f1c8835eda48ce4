/*
 * Native-style HTTP client: RequestGet fetches a URL with a GET on a background thread and hands
 * the reply body (UTF-8) to onSuccess, or a failure text to onError, on the main thread. Replies
 * other than 2xx count as failures.
 */
package com.veldara.semslov;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

abstract class HttpProvider{
	static final int TIMEOUT_MS=15000;
	public abstract void onSuccess(int t_requestId,String t_data);
	public abstract void onError(int t_requestId,String t_msg);
	public final void RequestGet(final int t_requestId,final String t_url){
		final Handler t_main=new Handler(Looper.getMainLooper());
		Thread t_thread=new Thread(new Runnable(){
			public void run(){
				String t_data=null;
				String t_error=null;
				try{
					t_data=Fetch(t_url);
				}catch(Exception t_e){
					t_error="HTTP GET "+t_url+" failed: "+t_e;
				}
				final String t_body=t_data;
				final String t_msg=t_error;
				t_main.post(new Runnable(){
					public void run(){
						if(t_msg!=null){
							onError(t_requestId,t_msg);
						}else{
							onSuccess(t_requestId,t_body);
						}
					}
				});
			}
		},"HttpProvider");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	static String Fetch(String t_url) throws IOException{
		HttpURLConnection t_conn=(HttpURLConnection)new URL(t_url).openConnection();
		try{
			t_conn.setRequestMethod("GET");
			t_conn.setConnectTimeout(TIMEOUT_MS);
			t_conn.setReadTimeout(TIMEOUT_MS);
			int t_code=t_conn.getResponseCode();
			if(t_code<200 || t_code>=300){
				throw new IOException("HTTP "+t_code);
			}
			InputStream t_in=t_conn.getInputStream();
			try{
				ByteArrayOutputStream t_out=new ByteArrayOutputStream();
				byte[] t_buf=new byte[4096];
				int t_n;
				while((t_n=t_in.read(t_buf))>0){
					t_out.write(t_buf,0,t_n);
				}
				return new String(t_out.toByteArray(),"UTF-8");
			}finally{
				t_in.close();
			}
		}finally{
			t_conn.disconnect();
		}
	}
}

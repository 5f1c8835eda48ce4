/*
 * Stand-in for the ad server that c_AdManager fetches its ad data from: a small HTTP server on
 * 127.0.0.1 (a free port) that answers every GET with the bytes of an ad data file (default
 * stubs/ads.json, relative to the working directory). start returns the URL to put into
 * c_AdManager.m_dataURL (after bb_.bbInit, before the app's OnCreate); stop ends the server.
 */
package com.veldara.semslov;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdServer{
	public static final String DEFAULT_FILE="stubs/ads.json";
	static HttpServer server=null;
	static String url="";
	public static synchronized String start(){
		return start(DEFAULT_FILE);
	}
	/**
	 * Starts serving the given file (a running server is stopped first) and returns its URL.
	 */
	public static synchronized String start(String path){
		stop();
		try{
			final byte[] data=Files.readAllBytes(Paths.get(path));
			server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
			server.createContext("/",new HttpHandler(){
				public void handle(HttpExchange exchange) throws IOException{
					if(!"GET".equals(exchange.getRequestMethod())){
						exchange.sendResponseHeaders(405,-1);
						exchange.close();
						return;
					}
					exchange.getResponseHeaders().set("Content-Type","application/json; charset=utf-8");
					exchange.sendResponseHeaders(200,data.length);
					OutputStream out=exchange.getResponseBody();
					out.write(data);
					out.close();
				}
			});
			server.start();
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
		url="http://127.0.0.1:"+server.getAddress().getPort()+"/ads/";
		return url;
	}
	public static synchronized void stop(){
		if(server!=null){
			server.stop(0);
			server=null;
			url="";
		}
	}
	public static synchronized String url(){
		return url;
	}
}

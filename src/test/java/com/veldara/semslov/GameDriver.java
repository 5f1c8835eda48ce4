package com.veldara.semslov;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part for the start command and the tests: starts the real start Activity with the
 * ad server stand-in, and gives it looper time, touches, back presses, pause and resume.
 */
class GameDriver{
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;

	GameDriver start(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		// bbInit has run; the app's OnCreate runs on the first tick, after this.
		c_AdManager.m_dataURL=AdServer.start();
		waitMs(500);
		return this;
	}
	/** Ends the running Activity and starts the game anew, as a later start of the app. */
	GameDriver restart(){
		if(!activity.isFinishing()){
			controller.pause().stop().destroy();
		}
		return start();
	}
	void waitMs(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	/** Waits in real time for the ad data fetched off the main thread. */
	void waitForAds(){
		for(int i=0;i<250 && bb_.g_adManager.m_count==0;i++){
			try{
				Thread.sleep(20);
			}catch(InterruptedException e){
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	void touch(int action,float x,float y){
		long now=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(now,now,action,x,y,0);
		activity._view.dispatchTouchEvent(e);
		e.recycle();
	}
	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		waitMs(50);
		touch(MotionEvent.ACTION_UP,x,y);
		waitMs(500);
	}
	void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	/** Drags in 10 steps of 20 ms, then lifts the finger. */
	void drag(float x1,float y1,float x2,float y2){
		touch(MotionEvent.ACTION_DOWN,x1,y1);
		waitMs(50);
		for(int i=1;i<=10;i++){
			touch(MotionEvent.ACTION_MOVE,x1+(x2-x1)*i/10,y1+(y2-y1)*i/10);
			waitMs(20);
		}
		touch(MotionEvent.ACTION_UP,x2,y2);
		waitMs(50);
	}
	void back(){
		activity.onBackPressed();
		waitMs(500);
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	/** The visible label whose text equals the given one, or null. */
	c_Label label(String text){
		return find(scene(),text);
	}
	static c_Label find(c_Node2d node,String text){
		if(!node.p_visible()){
			return null;
		}
		if(node instanceof c_Label && ((c_Label)node).p_text().equals(text)){
			return (c_Label)node;
		}
		for(int i=0;i<node.m_children.p_Size();i++){
			c_Label found=find(node.m_children.p_Get2(i),text);
			if(found!=null){
				return found;
			}
		}
		return null;
	}
	/** What the screen shows: the active scene's class, then each visible label on the screen with its centre. */
	String screen(){
		StringBuilder out=new StringBuilder(scene()==null?"no scene":scene().getClass().getSimpleName());
		if(activity.isFinishing()){
			out.append(" (app ended)");
		}
		if(scene()!=null){
			labels(scene(),out);
		}
		return out.toString();
	}
	static void labels(c_Node2d node,StringBuilder out){
		if(!node.p_visible()){
			return;
		}
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		boolean onScreen=p.m_x>=0 && p.m_y>=0 && p.m_x<=bb_app.g_DeviceWidth() && p.m_y<=bb_app.g_DeviceHeight();
		if(node instanceof c_Label && onScreen){
			out.append(String.format("%n  \"%s\" at %.0f,%.0f",((c_Label)node).p_text().replace("\n","\\n"),p.m_x,p.m_y));
		}
		for(int i=0;i<node.m_children.p_Size();i++){
			labels(node.m_children.p_Get2(i),out);
		}
	}
}

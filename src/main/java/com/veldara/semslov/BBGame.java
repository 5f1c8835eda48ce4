package com.veldara.semslov;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/*
 * Native game object behind bb_app. It holds the Activity and its view, runs the game loop on the
 * main Looper (first tick: start, then update and render at the update rate) and hands lifecycle,
 * key and touch events to the app's delegate once the game has started. Time is uptime since the
 * game was created.
 */
class BBGame{
	// Event codes handed to the delegate (mojo's BBGameEvent numbering).
	static final int KeyDown=1;
	static final int KeyUp=2;
	static final int TouchDown=7;
	static final int TouchUp=8;
	static final int TouchMove=9;

	static BBGame _game;

	Activity _activity;
	View _view;
	c_GameDelegate _delegate;
	Handler _handler;
	Runnable _ticker=new Runnable(){
		public void run(){
			Tick();
		}
	};
	long _startMillis=SystemClock.uptimeMillis();
	double _updatePeriod=0;
	double _nextUpdate=0;
	boolean _started=false;
	boolean _suspended=false;
	boolean _ended=false;
	boolean _ticking=false;

	static BBGame Game(){
		if(_game==null){
			_game=new BBGame();
		}
		return _game;
	}
	/**
	 * A new game for a newly created Activity; Game() returns it from now on.
	 */
	static BBGame NewGame(Activity activity){
		_game=new BBGame();
		_game._activity=activity;
		return _game;
	}
	Activity GetActivity(){
		return _activity;
	}
	void SetDelegate(c_GameDelegate delegate){
		_delegate=delegate;
	}
	/**
	 * Posts the first tick, three display frames (50 ms) ahead: it runs after onCreate has returned
	 * and after the window's first layout frames, so the view has its size. (Robolectric's setup()
	 * runs those frames, advancing its clock 15 ms per frame.)
	 */
	void Run(){
		_handler=new Handler(Looper.getMainLooper());
		_handler.postDelayed(_ticker,50);
	}
	void Tick(){
		if(_ended || _delegate==null){
			return;
		}
		_ticking=true;
		if(!_started){
			_started=true;
			_nextUpdate=SystemClock.uptimeMillis();
			_delegate.p_StartGame();
		}else{
			_delegate.p_UpdateGame();
		}
		if(!_ended){
			_delegate.p_RenderGame();
		}
		_ticking=false;
		if(!_ended){
			Schedule();
		}
	}
	/**
	 * Posts the next tick one update period after the previous one; missed periods are dropped.
	 * Rate 0 (no rate set) runs at the display rate, 60 per second.
	 */
	void Schedule(){
		double period=_updatePeriod>0 ? _updatePeriod : 1000.0/60.0;
		long now=SystemClock.uptimeMillis();
		_nextUpdate+=period;
		if(_nextUpdate<=now){
			_nextUpdate=now+period;
		}
		_handler.postAtTime(_ticker,(long)Math.ceil(_nextUpdate));
	}
	void SetUpdateRate(int hertz){
		_updatePeriod=hertz>0 ? 1000.0/hertz : 0;
		// Inside a tick the tick schedules the next one itself, with the new period.
		if(_started && !_ended && !_ticking){
			_handler.removeCallbacks(_ticker);
			_nextUpdate=SystemClock.uptimeMillis();
			Schedule();
		}
	}
	int Millisecs(){
		return (int)(SystemClock.uptimeMillis()-_startMillis);
	}
	/**
	 * The view's size once it is laid out, the display's before that.
	 */
	int GetDeviceWidth(){
		if(_view!=null && _view.getWidth()>0){
			return _view.getWidth();
		}
		if(_activity!=null){
			return _activity.getResources().getDisplayMetrics().widthPixels;
		}
		return 0;
	}
	int GetDeviceHeight(){
		if(_view!=null && _view.getHeight()>0){
			return _view.getHeight();
		}
		if(_activity!=null){
			return _activity.getResources().getDisplayMetrics().heightPixels;
		}
		return 0;
	}
	/**
	 * Stops the loop (the Activity is going away).
	 */
	void Stop(){
		_ended=true;
		if(_handler!=null){
			_handler.removeCallbacks(_ticker);
		}
	}
	void EndApp(){
		Stop();
		if(_activity!=null){
			_activity.finish();
		}
	}
	void SuspendGame(){
		if(!_started || _ended || _suspended){
			return;
		}
		_suspended=true;
		_delegate.p_SuspendGame();
	}
	void ResumeGame(){
		if(!_started || _ended || !_suspended){
			return;
		}
		_suspended=false;
		_delegate.p_ResumeGame();
	}
	/**
	 * Passes an Android key to the delegate as a Monkey key code. False when the key has no Monkey
	 * code or the game is not running, so Android handles it.
	 */
	boolean KeyEvent(int event,int androidKey){
		int key=TranslateKey(androidKey);
		if(key==0 || !_started || _ended){
			return false;
		}
		_delegate.p_KeyEvent(event,key);
		return true;
	}
	void TouchEvent(int event,int pointerId,float x,float y){
		if(!_started || _ended || pointerId<0 || pointerId>=32){
			return;
		}
		_delegate.p_TouchEvent(event,pointerId,x,y);
	}
	/**
	 * Android key codes to Monkey's: back is KEY_BACK (0x1a0), escape 27, gamepad buttons are
	 * joystick 0's buttons (0x100|button: A, B, X, Y, LB, RB, BACK, START).
	 */
	static int TranslateKey(int androidKey){
		switch(androidKey){
		case KeyEvent.KEYCODE_BACK: return 0x1a0;
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		case KeyEvent.KEYCODE_BUTTON_A: return 0x100;
		case KeyEvent.KEYCODE_BUTTON_B: return 0x101;
		case KeyEvent.KEYCODE_BUTTON_X: return 0x102;
		case KeyEvent.KEYCODE_BUTTON_Y: return 0x103;
		case KeyEvent.KEYCODE_BUTTON_L1: return 0x104;
		case KeyEvent.KEYCODE_BUTTON_R1: return 0x105;
		case KeyEvent.KEYCODE_BUTTON_SELECT: return 0x106;
		case KeyEvent.KEYCODE_BUTTON_START: return 0x107;
		}
		return 0;
	}
	/**
	 * An asset of the Activity, or null when it is missing (or there is no Activity yet).
	 */
	InputStream OpenAsset(String path){
		if(_activity==null){
			return null;
		}
		try{
			return _activity.getAssets().open(path);
		}catch(IOException e){
			return null;
		}
	}
	/**
	 * The asset's text (UTF-8), or "" when it is missing.
	 */
	String LoadString(String path){
		InputStream in=OpenAsset(path);
		if(in==null){
			return "";
		}
		try{
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			int n;
			while((n=in.read(buf))>0){
				out.write(buf,0,n);
			}
			return new String(out.toByteArray(),"UTF-8");
		}catch(IOException e){
			return "";
		}finally{
			try{
				in.close();
			}catch(IOException e){
			}
		}
	}
}

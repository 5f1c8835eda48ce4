package com.veldara.semslov;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/*
 * The start Activity (declared in the manifest). onCreate makes the game and its view, runs bbInit
 * then bbMain (which creates the app) and starts the loop. Pause/resume, keys, back and touches go
 * to BBGame; the view's touches too.
 */
public class MonkeyGame extends Activity{
	BBGame _game;
	GameView _view;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_game=BBGame.NewGame(this);
		_view=new GameView(this,_game);
		_game._view=_view;
		setContentView(_view);
		_view.requestFocus();
		bb_.bbInit();
		bb_.bbMain();
		_game.Run();
	}
	@Override
	protected void onPause(){
		super.onPause();
		_game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		_game.ResumeGame();
	}
	@Override
	protected void onDestroy(){
		_game.Stop();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if(_game.KeyEvent(BBGame.KeyDown,keyCode)){
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		if(_game.KeyEvent(BBGame.KeyUp,keyCode)){
			return true;
		}
		return super.onKeyUp(keyCode,event);
	}
	@Override
	public void onBackPressed(){
		if(_game.KeyEvent(BBGame.KeyDown,KeyEvent.KEYCODE_BACK)){
			_game.KeyEvent(BBGame.KeyUp,KeyEvent.KEYCODE_BACK);
			return;
		}
		super.onBackPressed();
	}

	/*
	 * The game's view: fills the window, takes focus, and passes touches (pointer ids 0..31, view
	 * pixels) to the game; keys reach the Activity. It draws nothing itself; the loop renders.
	 */
	static class GameView extends View{
		BBGame _game;

		GameView(Context context,BBGame game){
			super(context);
			_game=game;
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		public boolean onTouchEvent(MotionEvent event){
			int index=event.getActionIndex();
			switch(event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				_game.TouchEvent(BBGame.TouchDown,event.getPointerId(index),event.getX(index),event.getY(index));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				_game.TouchEvent(BBGame.TouchUp,event.getPointerId(index),event.getX(index),event.getY(index));
				break;
			case MotionEvent.ACTION_MOVE:
				for(int i=0;i<event.getPointerCount();i++){
					_game.TouchEvent(BBGame.TouchMove,event.getPointerId(i),event.getX(i),event.getY(i));
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				for(int i=0;i<event.getPointerCount();i++){
					_game.TouchEvent(BBGame.TouchUp,event.getPointerId(i),event.getX(i),event.getY(i));
				}
				break;
			}
			return true;
		}
	}
}

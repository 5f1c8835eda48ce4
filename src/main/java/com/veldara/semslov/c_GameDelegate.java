package com.veldara.semslov;

/*
 * The app's side of the game (bb_app.g__delegate, registered by c_App). Starting makes the render,
 * audio and input devices and calls the app's OnCreate; updates, renders, suspend/resume and the
 * back key reach the app through here.
 */
class c_GameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void p_StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_device=m__graphics;
		m__audio=new gxtkAudio();
		bb_audio.g_device=m__audio;
		m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_device=m__input;
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	/**
	 * One update: a size change is reported first, then the app updates, then this update's hits are
	 * cleared.
	 */
	public final void p_UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void p_RenderGame(){
		if(m__graphics.BeginRender()!=0){
			bb_graphics.g_BeginRender();
			bb_app.g__app.p_OnRender();
			bb_graphics.g_EndRender();
			m__graphics.EndRender();
		}
	}
	/**
	 * A fresh press of KEY_BACK (0x1a0) also reaches the app's OnBack.
	 */
	public final void p_KeyEvent(int t_event,int t_key){
		boolean t_wasDown=m__input.p_KeyDown(t_key)!=0;
		m__input.p_KeyEvent(t_event,t_key);
		if(t_event==BBGame.KeyDown && !t_wasDown && t_key==0x1a0){
			bb_app.g__app.p_OnBack();
		}
	}
	public final void p_TouchEvent(int t_event,int t_index,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_index,t_x,t_y);
	}
}

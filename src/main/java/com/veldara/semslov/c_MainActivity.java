/*
 * Drives the app lifecycle. Construction registers the activity with bb_director, and OnCreate
 * sets up sound and preferences. Each update polls async events, passes input to the active scene,
 * clears the back flag, and then, unless paused, advances the scene by the elapsed milliseconds.
 * Pause and resume ask the active scene first, then switch music and the update rate. Rendering
 * draws only while invalidated or for up to 300 frames afterwards.
 */
package com.veldara.semslov;

class c_MainActivity extends c_App{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	/**
	 * Multiplies real elapsed time before it reaches the scene. At 1.0, scenes run at real speed.
	 */
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the longer screen side. Example: 1920 gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public void p_pause(){
		if(m__isPaused){
			return;
		}
		boolean t_canPause=true;
		if(bb_director.g_activeScene!=null){
			// The active scene can refuse; if it returns false, nothing about the pause state
			// changes.
			t_canPause=bb_director.g_activeScene.p_onPause();
		}
		if(t_canPause){
			m__isPaused=true;
			if(bb_director.g_soundManager!=null){
				bb_director.g_soundManager.p_syncMusicState();
				bb_director.g_soundManager.p_pauseMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		}
	}
	public int p_OnSuspend(){
		p_pause();
		return 0;
	}
	public void p_resume(){
		if(!m__isPaused){
			return;
		}
		boolean t_canResume=true;
		if(bb_director.g_activeScene!=null){
			t_canResume=bb_director.g_activeScene.p_onResume();
		}
		if(t_canResume){
			m__isPaused=false;
			if(bb_director.g_soundManager!=null){
				bb_director.g_soundManager.p_resumeMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		// Set even when the scene refuses to resume, so a frame is always redrawn.
		bb_director.g_invalidated=true;
	}
	public int p_OnResume(){
		// Resets the clock so the first update after resuming does not count the time spent
		// suspended as elapsed.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume();
		bb_director.g_invalidated=true;
		return 0;
	}
	public int p_OnResize(){
		// The active scene and every scene on the stack are each told the layout changed.
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack==null){
			return 0;
		}
		for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
			c_Scene t_scene=bb_director.g_sceneStack.p_Get2(t_i);
			t_scene.p_onLayoutChanged();
		}
		return 0;
	}
	public void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public int p_OnBack(){
		// With a scene active, back becomes a flag that the scene reads on the next update. With
		// no scene, the app ends.
		if(bb_director.g_activeScene!=null){
			bb_director.g_isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentTime=bb_app.g_Millisecs();
		// Elapsed milliseconds are scaled and truncated to an int. Example: 33 ms × 1.0 = 33.
		int t_elapsedTime=(int)((float)(t_currentTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currentTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared after one input pass, so a back press the scene ignored does not carry into
		// later frames.
		bb_director.g_isBackPressed=false;
		// Input is still delivered while paused; only the time step is held back.
		if(!m__isPaused && bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_elapsedTime);
		}
		return 0;
	}
	public int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			// Keep drawing for up to 300 frames after the last invalidation
			boolean t_canDraw=bb_director.g_invalidated || m__drawCount<300;
			// An invalidation resets the tail counter. Otherwise the counter climbs to 300 and
			// then drawing stops until the next invalidation.
			if(bb_director.g_invalidated){
				m__drawCount=0;
			}else{
				if(m__drawCount<300){
					m__drawCount+=1;
				}
			}
			if(t_canDraw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
}

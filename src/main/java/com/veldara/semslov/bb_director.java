package com.veldara.semslov;

/**
 * Shared state of the scene director: the active scene, the activity, the sound manager and
 * preferences, the frame rates, the back flag and the redraw flag.
 */
class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_Scene g_activeScene;
	static c_ArrayList g_sceneStack;
	static boolean g_invalidated;
	static boolean g_isBackPressed;
	static float g_scrollThreshold;
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	/**
	 * Makes t_scene the active scene; it gets input and time from the next update. With t_init
	 * its p_init starts it, and with t_redraw it is drawn at the next render.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_init,boolean t_redraw){
		g_activeScene=t_scene;
		if(t_init){
			t_scene.p_init();
		}
		if(t_redraw){
			g_invalidated=true;
		}
	}
}

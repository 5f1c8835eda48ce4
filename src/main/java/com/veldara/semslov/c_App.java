package com.veldara.semslov;

/*
 * Base of the app. Creating it registers it and its delegate with the game; the game then calls
 * OnCreate once, OnUpdate/OnRender at the update rate, OnSuspend/OnResume, OnResize and OnBack.
 * Back closes the app unless overridden.
 */
class c_App{
	public final c_App m_App_new(){
		if(bb_app.g__app!=null){
			throw new IllegalStateException("App has already been created");
		}
		bb_app.g__app=this;
		bb_app.g__delegate=new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		p_OnClose();
		return 0;
	}
}

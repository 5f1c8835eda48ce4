package com.veldara.semslov;

/**
 * Root node of a screen: sized to the device, with its top-left corner at 0,0, so its own
 * coordinates are scene (touch) coordinates. A scene is its own scene. The director makes it the
 * active scene and calls p_init; the activity passes it input, time and the pause/resume and
 * layout events.
 */
class c_Scene extends c_Node2d{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		p_setScene(this);
		return this;
	}
	// Called once when the director makes this the active scene; scenes that start timers or
	// animations override it.
	public void p_init(){
	}
	// Returns true when the input was consumed; a scene without controls consumes nothing.
	public boolean p_receiveInput(){
		return false;
	}
	// Returning false refuses the pause.
	public boolean p_onPause(){
		return true;
	}
	// Returning false refuses the resume.
	public boolean p_onResume(){
		return true;
	}
	// Keeps the scene covering the device after a size change; children keep their layout.
	public void p_onLayoutChanged(){
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,false);
	}
}

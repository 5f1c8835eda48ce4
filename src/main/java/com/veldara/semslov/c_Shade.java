package com.veldara.semslov;

/**
 * Dark translucent layer over the whole scene, put behind dialogs and zoomed photos.
 */
class c_Shade extends c_Node2d{
	public final c_Shade m_Shade_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		p_setAlpha(0.6f,true);
		return this;
	}
	public final void p_show(boolean t_on){
		p_visible2(t_on);
	}
	public void p_drawSelf(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}

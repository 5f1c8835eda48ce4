/*
 * Draws a c_Image stretched to the node's current size, so resizing the sprite rescales the image.
 * A tint set by p_setColor2 stays until p_clearColor, and both mark the director invalidated so
 * the screen is redrawn.
 */
package com.veldara.semslov;

/**
 * Node that draws its image stretched to the node's size, optionally tinted with a colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	boolean m__hasColor=false;
	int[] m__color=new int[3];
	// Starts at the image's own pixel size.
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		m_image=t_image;
		if(t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),true,true);
		}
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor2(int[] t_color){
		m__hasColor=true;
		// The three components are copied, so later changes to the caller's array do not alter the
		// tint.
		m__color[0]=t_color[0];
		m__color[1]=t_color[1];
		m__color[2]=t_color[2];
		bb_director.g_invalidated=true;
	}
	public final void p_clearColor(){
		m__hasColor=false;
		bb_director.g_invalidated=true;
	}
	public void p_drawSelf(){
		// A missing or zero-sized image draws nothing, which also keeps the scale divisions below
		// from dividing by zero.
		if(m_image==null || m_image.p_Width()==0 || m_image.p_Height()==0){
			return;
		}
		if(m__hasColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		// Scale is node size over image size: a 64-pixel-wide image on a 128-wide node is drawn at
		// 2.0 across.
		bb_graphics.g_DrawImage2(m_image,0.0f,0.0f,0.0f,p_width()/(float)m_image.p_Width(),p_height()/(float)m_image.p_Height(),0);
		if(m__hasColor){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}

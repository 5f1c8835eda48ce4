package com.veldara.semslov;

/*
 * Graphics module: the matrix stack, colour and alpha live in g_context; drawing goes to the render
 * device, which is set only between BeginRender and EndRender (inside the app's OnRender).
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	/**
	 * The image, or null when the file is missing. Only the default flags (0) are used by the game.
	 */
	static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(t_path);
		if(t_surf!=null){
			return new c_Image().m_Image_new().p_Init(t_surf,t_frameCount);
		}
		return null;
	}
	static int g_DebugRenderDevice(){
		if(g_renderDevice==null){
			throw new IllegalStateException("Rendering operations can only be performed inside OnRender");
		}
		return 0;
	}
	static int g_BeginRender(){
		g_renderDevice=g_device;
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f) ? 1 : 0;
		g_context.m_matDirty=1;
		return 0;
	}
	/**
	 * Applies a transform in the current space (the current matrix times the given one).
	 */
	static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		float t_ix2=t_ix*t_c.m_ix+t_iy*t_c.m_jx;
		float t_iy2=t_ix*t_c.m_iy+t_iy*t_c.m_jy;
		float t_jx2=t_jx*t_c.m_ix+t_jy*t_c.m_jx;
		float t_jy2=t_jx*t_c.m_iy+t_jy*t_c.m_jy;
		float t_tx2=t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx;
		float t_ty2=t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		if(t_sp+6>t_c.m_matrixStack.length){
			throw new IllegalStateException("Matrix stack overflow");
		}
		t_c.m_matrixStack[t_sp+0]=t_c.m_ix;
		t_c.m_matrixStack[t_sp+1]=t_c.m_iy;
		t_c.m_matrixStack[t_sp+2]=t_c.m_jx;
		t_c.m_matrixStack[t_sp+3]=t_c.m_jy;
		t_c.m_matrixStack[t_sp+4]=t_c.m_tx;
		t_c.m_matrixStack[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp-6;
		if(t_sp<0){
			throw new IllegalStateException("Matrix stack underflow");
		}
		g_SetMatrix(t_c.m_matrixStack[t_sp+0],t_c.m_matrixStack[t_sp+1],t_c.m_matrixStack[t_sp+2],t_c.m_matrixStack[t_sp+3],t_c.m_matrixStack[t_sp+4],t_c.m_matrixStack[t_sp+5]);
		t_c.m_matrixSp=t_sp;
		return 0;
	}
	static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	/**
	 * Degrees, as in Monkey.
	 */
	static int g_Rotate(float t_angle){
		float t_cos=(float)Math.cos(Math.toRadians(t_angle));
		float t_sin=(float)Math.sin(Math.toRadians(t_angle));
		g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
		return 0;
	}
	static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * Colour components are 0..255.
	 */
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
		return 0;
	}
	static float[] g_GetColor(){
		return new float[]{g_context.m_color_r,g_context.m_color_g,g_context.m_color_b};
	}
	/**
	 * Draws a frame with its top-left at (x,y), rotated and scaled about that point.
	 */
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_DebugRenderDevice();
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		g_PopMatrix();
		return 0;
	}
	/**
	 * Draws the part (srcX,srcY,srcWidth,srcHeight) of a frame with its top-left at (x,y).
	 */
	static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		g_DebugRenderDevice();
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_DebugRenderDevice();
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
}

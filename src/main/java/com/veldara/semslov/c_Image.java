package com.veldara.semslov;

/*
 * An image loaded through the render device: its surface, the size of one frame and where each
 * frame sits in the surface (frames side by side, left to right).
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(){
		return this;
	}
	public final c_Image p_Init(gxtkSurface t_surf,int t_nframes){
		if(t_nframes<1){
			t_nframes=1;
		}
		m_surface=t_surf;
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_i*m_width,0);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
}

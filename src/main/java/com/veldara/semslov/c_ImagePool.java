package com.veldara.semslov;

/**
 * Images loaded once and kept by their file name, so every later request reuses the same image.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_get(String t_name){
		return m_images.get(t_name);
	}
	public final void p_put(String t_name,c_Image t_image){
		m_images.put(t_name,t_image);
	}
}

package com.veldara.semslov;

/**
 * Shared colours (RGB, 0..255, assigned in bbInit) and the image cache; m_getCached takes bare
 * file names from the images folder.
 */
class c_ImageManager{
	static String[] m_BG_PHOTO;
	static int[][] m_BG_HEADER_COLOR;
	static c_ImagePool m_imagePool;
	static int[] m_COLOR_N_BLUE;
	static int[] m_COLOR_N_RED;
	static int[] m_COLOR_N_YELLOW;
	static int[] m_COLOR_N_GREEN;
	static int[] m_COLOR_N_PURPLE;
	static int[][] m_PALETTE;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_MD_YELLOW_FAINT;
	static int[] m_COLOR_BRIGHTS_YELLOW;
	/**
	 * Loads images/<name> on the first request and returns the pooled image afterwards; a missing
	 * file gives null and is not pooled, so a later request tries again.
	 */
	public static c_Image m_getCached(String t_name,int t_frameCount){
		c_Image t_image=m_imagePool.p_get(t_name);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage("images/"+t_name,t_frameCount,c_Image.m_DefaultFlags);
			if(t_image!=null){
				m_imagePool.p_put(t_name,t_image);
			}
		}
		return t_image;
	}
}

package com.valritor.wordrings2;

/**
 * Colours, palettes and the night-mode flag (all set in bb_.bbInit), and the shared image cache.
 */
class c_ImageManager{
	static boolean m_isNightMode;
	static int[] m_COLOR_N_RED,m_COLOR_N_YELLOW,m_COLOR_N_GREEN,m_COLOR_N_PINK,m_COLOR_N_PURPLE,m_COLOR_N_BLUE,m_COLOR_N_BLUEGREY;
	static int[] m_COLOR_MD_PINK,m_COLOR_MD_ORANGE,m_COLOR_MD_YELLOW,m_COLOR_MD_GREEN,m_COLOR_MD_BLUE,m_COLOR_MD_PURPLE,m_COLOR_MD_YELLOW_FAINT;
	static int[] m_COLOR_WHITE,m_COLOR_BLACK,m_COLOR_GREY_64,m_COLOR_GREY_96,m_COLOR_GREY_128,m_COLOR_GREY_160,m_COLOR_GREY_248,m_COLOR_BRIGHTS_ORANGE;
	static int[][] m_N_PALETTE,m_MD_PALETTE,m_PALETTE;
	static c_ImagePool m_imagePool;
	/**
	 * Night mode uses the night palette, day mode the material one.
	 */
	public static void m_setNightMode(boolean t_night){
		m_isNightMode=t_night;
		// m_PALETTE follows the flag. Set both through this method to keep them in step.
		m_PALETTE=t_night ? m_N_PALETTE : m_MD_PALETTE;
	}
	/**
	 * Loads "images/"+name once; null when the file is missing.
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		// The pool is created on first use.
		if(m_imagePool==null){
			m_imagePool=new c_ImagePool().m_ImagePool_new();
		}
		// The "images/" prefix is added here, so callers pass bare file names.
		return m_imagePool.p_getImage("images/"+t_name,t_frames);
	}
}

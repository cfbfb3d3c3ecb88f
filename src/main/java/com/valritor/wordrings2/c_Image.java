package com.valritor.wordrings2;

/**
 * An image on the graphics device: a surface holding its frames side by side.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	int m_frames=1;
	public final c_Image m_Image_new(){
		return this;
	}
	/** Frames are equal slices of the surface's width. */
	public final c_Image p_Init(gxtkSurface t_surf,int t_nframes,int t_flags){
		m_surface=t_surf;
		// A frame count below 1 becomes 1, so the width division is valid.
		m_frames=t_nframes<1 ? 1 : t_nframes;
		// Integer division: a 250-wide surface in 3 frames gives 83-wide frames, and 1 pixel is
		// unused.
		m_width=t_surf.Width()/m_frames;
		m_height=t_surf.Height();
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
}

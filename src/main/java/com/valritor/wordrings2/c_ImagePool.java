package com.valritor.wordrings2;

/**
 * Cache of loaded images by path, behind c_ImageManager.m_getCached; a missing file is not cached,
 * so a later call tries again.
 */
class c_ImagePool{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getImage(String t_path,int t_frames){
		// Images are keyed by path only, so a later call with another frame count gets the image
		// loaded first.
		c_Image t_img=m_images.get(t_path);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,c_Image.m_DefaultFlags);
			if(t_img!=null){
				m_images.put(t_path,t_img);
			}
		}
		return t_img;
	}
}

package com.valritor.wordrings2;

/**
 * A node that draws its image stretched to the node's size, tinted by its colour when one is set.
 */
class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	/**
	 * The node takes the image's size; a missing (null) image leaves it empty.
	 */
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		// Children follow the image's size ratio; a null image leaves the size at 0.
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Swaps the image and resizes the node to it; the flags pass on to p_setSize.
	 */
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_repositionChildren){
		m__image=t_image;
		// A null image is stored but keeps the node's size.
		if(t_image!=null){
			p_setSize(t_image.p_Width(),t_image.p_Height(),t_scaleChildren,t_repositionChildren);
		}
	}
	/**
	 * A three-value array sets the tint; any other length clears it.
	 */
	public final void p_setColor2(int[] t_rgb){
		if(bb_std_lang.length(t_rgb)==3){
			m__hasCustomColor=true;
			// The values are copied, so later changes to the caller's array leave the tint alone.
			m__color[0]=t_rgb[0];
			m__color[1]=t_rgb[1];
			m__color[2]=t_rgb[2];
			bb_director.g_invalidated=true;
		}else{
			p_clearColor();
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
		bb_director.g_invalidated=true;
	}
	public void p_drawContent(){
		// Skipping zero-sized images also keeps the scale below from dividing by zero.
		if(m__image==null || m__image.p_Width()==0 || m__image.p_Height()==0){
			return;
		}
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		// Scale stretches the image to the node. Example: a 200 wide node and a 100 wide image
		// give 2.0.
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,p_width()/(float)(m__image.p_Width()),p_height()/(float)(m__image.p_Height()),0);
		if(m__hasCustomColor){
			// Reset to white so the tint does not carry into later draws.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}

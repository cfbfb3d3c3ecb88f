/*
 * Drawing reaches the device only between g_BeginRender and g_EndRender, which set and clear
 * g_renderDevice. Outside that window, colour and alpha are still recorded in g_context but draws
 * are dropped. Transform calls combine into g_context's matrix and mark it dirty, so the next draw
 * passes it on once. g_PushMatrix and g_PopMatrix save and restore that matrix six floats at a
 * time.
 */
package com.valritor.wordrings2;

/**
 * mojo.graphics: drawing through the graphics device with the current matrix (kept in
 * g_context), colour (0..255) and alpha. Each draw first hands a changed matrix to the device
 * (c_GraphicsContext.p_Validate).
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	/** Image fonts are not used: text goes through c_BitmapFont. */
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surf=gxtkGraphics.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surf,t_frames,t_flags);
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 0 only for the exact identity; for example, g_Translate(10,0) leaves tx at
		// 10 and so sets it to 1.
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=.0f || t_jx!=.0f || t_jy!=1.0f || t_tx!=.0f || t_ty!=.0f) ? 1 : 0;
		g_context.m_matDirty=1;
		return 0;
	}
	/** Multiplies the current matrix by the given one (applied first). */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The given matrix acts on a point before the current one: with a current translate of
		// (10,0), g_Scale(2,2) yields ix=2, jy=2, tx=10, so the point (1,0) becomes (2,0) and then
		// (12,0).
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,.0f,.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,.0f,.0f,t_y,.0f,.0f);
	}
	/** Positive degrees turn anticlockwise on screen. */
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		return g_Transform(t_c,-t_s,t_s,t_c,.0f,.0f);
	}
	/** The stack holds 32 matrices; pushing more is ignored. */
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		if(t_sp+6<=t_c.m_matrixStack.length){
			float[] t_m=t_c.m_matrixStack;
			t_m[t_sp]=t_c.m_ix;
			t_m[t_sp+1]=t_c.m_iy;
			t_m[t_sp+2]=t_c.m_jx;
			t_m[t_sp+3]=t_c.m_jy;
			t_m[t_sp+4]=t_c.m_tx;
			t_m[t_sp+5]=t_c.m_ty;
		}
		// The pointer advances even when the stack was full and nothing was stored, so each pop
		// still pairs with its push; popping such an entry leaves the matrix as it is.
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp-6;
		if(t_sp<0){
			bb_std_lang.error("Matrix stack underflow");
		}
		t_c.m_matrixSp=t_sp;
		if(t_sp+6<=t_c.m_matrixStack.length){
			float[] t_m=t_c.m_matrixStack;
			g_SetMatrix(t_m[t_sp],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
		}
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/** Starts a frame: identity matrix, white, opaque. */
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the pointer each frame discards any pushes the previous frame left unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,.0f,.0f,1.0f,.0f,.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(g_renderDevice!=null){
			g_context.p_Validate();
			g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		}
		return 0;
	}
	/** The image's top-left at x,y. */
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		if(g_renderDevice!=null && t_image!=null){
			g_context.p_Validate();
			// Frames sit side by side in the surface: with width 32 and 4 frames, frame 5 reads
			// from x=(5%4)*32=32.
			g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,(t_frame%t_image.m_frames)*t_image.m_width,0,t_image.m_width,t_image.m_height);
		}
		return 0;
	}
	/** Translated to x,y, then rotated and scaled about the image's top-left. */
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Because each transform applies before the current matrix, the image is scaled first,
		// then rotated, then moved to x,y; the push and pop restore the caller's matrix
		// afterwards.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,.0f,.0f,t_frame);
		g_PopMatrix();
		return 0;
	}
}

package com.valritor.wordrings2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Stands in for the bitmap font module (fontmachine's BitmapFont), whose font files are not
 * shipped: measures and draws with a JDK font (SansSerif, bold for the "black" fonts, the pixel
 * size taken from the number in the path, e.g. roboto_black_64 -> 64). Lines split on "\n" and are
 * spaced by the font height plus kerning.y; alignment 1 left, 2 centre, 3 right of x.
 */
class c_BitmapFont{
	static Graphics2D m__scratch;
	Font m__font=null;
	FontMetrics m__metrics=null;
	c_DrawingPoint m__kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		java.util.regex.Matcher t_m=java.util.regex.Pattern.compile("_(\\d+)").matcher(t_path);
		int t_size=t_m.find() ? Integer.parseInt(t_m.group(1)) : 32;
		if(m__scratch==null){
			m__scratch=new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB).createGraphics();
			gxtkGraphics.Hints(m__scratch);
		}
		c_BitmapFont t_font=new c_BitmapFont();
		t_font.m__font=new Font(Font.SANS_SERIF,t_path.contains("black") ? Font.BOLD : Font.PLAIN,t_size);
		t_font.m__metrics=m__scratch.getFontMetrics(t_font.m__font);
		return t_font;
	}
	public final c_DrawingPoint p_Kerning(){
		return m__kerning;
	}
	public final int p_Kerning2(c_DrawingPoint t_value){
		m__kerning=t_value;
		return 0;
	}
	public final int p_GetFontHeight(){
		return m__metrics.getHeight();
	}
	/** The width of the widest line. */
	public final float p_GetTxtWidth2(String t_text){
		// Kerning.x is ignored here, so widths come from the JDK font alone; fontmachine adds it
		// between characters.
		float t_w=.0f;
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			t_w=Math.max(t_w,(float)m__metrics.getStringBounds(t_line,m__scratch).getWidth());
		}
		return t_w;
	}
	public final float p_GetTxtHeight(String t_text){
		int t_lines=bb_std_lang.split(t_text,"\n").length;
		return t_lines*p_GetFontHeight()+(t_lines-1)*m__kerning.m_y;
	}
	public final boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public final int p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
		return 0;
	}
	public final boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public final int p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
		return 0;
	}
	/** Draws at the current matrix, colour and alpha; the first line's top is at y. */
	public final int p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		gxtkGraphics t_device=bb_graphics.g_renderDevice;
		if(t_device==null){
			return 0;
		}
		bb_graphics.g_context.p_Validate();
		float t_offset=t_align==2 ? 0.5f : (t_align==3 ? 1.0f : .0f);
		float t_lineY=t_y+m__metrics.getAscent();
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			float t_w=(float)m__metrics.getStringBounds(t_line,m__scratch).getWidth();
			t_device.DrawText(t_line,m__font,t_x-t_w*t_offset,t_lineY,m__drawBorder,m__drawShadow);
			t_lineY+=p_GetFontHeight()+m__kerning.m_y;
		}
		return 0;
	}
}

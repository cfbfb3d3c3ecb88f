package com.valritor.wordrings2;

/**
 * Stands in for the bitmap font module's DrawingPoint (fontmachine): an x,y pair, used as the
 * font's kerning.
 */
class c_DrawingPoint{
	float m_x=.0f;
	float m_y=.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}

/*
 * Supplies the platform's safe-area insets, fetched on first use, and the device height left
 * between the top and bottom insets.
 */
package com.valritor.wordrings2;

class c_UIGraphics{
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		// Index 1 of the inset array is the bottom margin and index 0 the top.
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT(){
		return (float)(bb_app.g_DeviceHeight())-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
	public c_UIGraphics(){
	}
}

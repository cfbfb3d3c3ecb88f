package com.valritor.wordrings2;

/**
 * The shared fonts, loaded by c_GameActivity.p_loadFonts.
 */
class bb_uigraphics{
	/**
	 * Both fonts are null until assigned; c_ButtonWithShadow and c_CoinCounter read g_boldFont.
	 */
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}

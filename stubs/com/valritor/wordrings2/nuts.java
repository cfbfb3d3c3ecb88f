package com.valritor.wordrings2;

/**
 * Stands in for the maker's native helper module (nuts): the clock and the screen's safe-area
 * insets, which a desktop window does not have.
 */
class nuts{
	/** Wall-clock milliseconds, kept non-negative (used as a random seed). */
	static int nativeTimeMs(){
		return (int)(System.currentTimeMillis()&0x7fffffff);
	}
	/** [top, bottom] insets in pixels: none for a window. */
	static float[] getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
}

package com.valritor.wordrings2;

/**
 * The collections module's globals.
 */
class bb_collections{
	/**
	 * This may be null; c_ArrayList4.p_Sort then falls back to a new c_DefaultComparator.
	 */
	static c_IComparator g_DEFAULT_COMPARATOR;
}

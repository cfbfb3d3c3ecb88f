package com.valritor.wordrings2;

/**
 * Base64 tables, set in bb_.bbInit.
 */
class c_Base64{
	/**
	 * These stay null until bb_.bbInit sets them.
	 */
	static int[] m_toInt;
	static String m_ALPHABET;
}

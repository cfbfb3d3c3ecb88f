package com.valritor.wordrings2;

/**
 * A sound: the silent device loads nothing, so it keeps the sample's path.
 */
class c_Sound{
	/**
	 * Only the path is kept; nothing here reads the file.
	 */
	String m_sample="";
	public final c_Sound m_Sound_new(String t_sample){
		m_sample=t_sample;
		return this;
	}
}

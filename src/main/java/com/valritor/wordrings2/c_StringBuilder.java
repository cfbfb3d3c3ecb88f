package com.valritor.wordrings2;

/**
 * Growable array of string pieces that are joined only when the text is asked for.
 */
class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_size){
		if(t_size<1){
			t_size=1;
		}
		m_retStrings=bb_std_lang.stringArray(t_size);
		return this;
	}
	public final void p_AddString(String t_str){
		// When full, double the capacity, so a builder made with size 1 grows to 2, 4, 8 as pieces
		// arrive.
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_str;
		m_index+=1;
	}
	public final String p_ToString(){
		// With zero or one piece there is nothing to join, so slot 0 is returned directly; it is
		// "" if nothing was added.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}

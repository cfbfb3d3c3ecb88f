package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's tokenizer token; parsing itself is org.json's, so this
 * only holds the shared token set in bb_.bbInit.
 */
class c_JSONToken{
	static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		m_tokenType=t_type;
		m_value=t_value;
		return this;
	}
}

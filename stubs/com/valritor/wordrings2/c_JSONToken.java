package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's tokenizer token; parsing itself is org.json's, so this
 * only holds the shared token set in bb_.bbInit (nothing reads a token's type or value, so they
 * are not kept).
 */
class c_JSONToken{
	static c_JSONToken m_reusableToken;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		return this;
	}
}

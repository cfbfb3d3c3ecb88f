/*
 * Boxes one string value, so text can be stored where an object is needed. The value is set from
 * an int, a float or a string; the no-argument factory keeps the empty default.
 */
package com.valritor.wordrings2;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	public final c_StringObject m_StringObject_new(int t_number){
		m_value=String.valueOf(t_number);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_number){
		m_value=String.valueOf(t_number);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_newStr){
		m_value=t_newStr;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}

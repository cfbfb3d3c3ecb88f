package com.valritor.wordrings2;

/**
 * Stands in for the outside assert module that the collection classes import (not shipped with
 * the game): a failed assertion throws a RuntimeException carrying the message.
 */
class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
	/**
	 * Fails when t_val is below t_expected, adding both numbers to the message.
	 */
	public static void g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
	}
}

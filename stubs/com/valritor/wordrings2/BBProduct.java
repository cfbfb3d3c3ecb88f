package com.valritor.wordrings2;

/**
 * Stands in for Monkey's native product (BBProduct of brl.monkeystore's native store code): the
 * fields the store fills in. The billing stand-in gives no prices ("").
 */
class BBProduct{
	String identifier="";
	String price="";
	int type=0;
	boolean owned=false;
}

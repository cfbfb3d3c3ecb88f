/*
 * Exposes the store product's price text, owned flag and identifier from BBProduct fields.
 */
package com.valritor.wordrings2;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}

	public final String p_Price(){
		return super.price;
	}
	
	public final boolean p_isOwned(){
		return super.owned;
	}
	
	public final String p_Identifier(){
		return super.identifier;
	}
}

/*
 * Callback that receives the store-opening result code and an array of products.
 */
package com.valritor.wordrings2;

interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}

/*
 * Callback that receives a result code and an array of owned products.
 */
package com.valritor.wordrings2;

interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}

/*
 * Callback that receives the result code and product of a buy attempt.
 */
package com.valritor.wordrings2;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}

package com.valritor.wordrings2;

/**
 * Told the outcome of a purchase: result 0 paid, 1 cancelled, 2 store busy, 3 store failed to open,
 * any other code an error.
 */
interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_errorMessage);
	/**
	 * Reports a restore of owned products, with its result code.
	 */
	public void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}

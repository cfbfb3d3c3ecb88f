/*
 * Saves a bought product with its quantity, or restores purchases from owned products.
 */
package com.valritor.wordrings2;

interface c_IPurchaseDataProcessor{
	public void p_savePurchase(c_Product t_product,int t_quantity);
	public void p_restorePurchases(c_Product[] t_owned);
}

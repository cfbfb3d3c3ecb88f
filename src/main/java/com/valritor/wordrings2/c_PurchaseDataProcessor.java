/*
 * Records a completed store purchase by crediting the SKU's coins, setting the "hadIAP"
 * preference, marking the user as paying and saving data.
 */
package com.valritor.wordrings2;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	@Override
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		c_WordScene t_wordScene=null;
		if(bb_director.g_activeScene!=null){
			t_wordScene=bb_std_lang.as(c_WordScene.class,bb_director.g_activeScene);
		}
		String t_language="_UNKNOWN_";
		if(c_Data.m_language>=0){
			t_language=c_TextManager.m_language[c_Data.m_language];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_priceIdx=c_Data.m_getSkuIndex(t_product.p_Identifier());
		float t_priceAsFloat=0.0F;
		if(t_priceIdx>=0){
			// Float.parseFloat throws on a non-numeric price, so each c_Data.m_skuPrice entry must
			// be a number after trimming; the lookup is skipped when the SKU index is negative.
			t_priceAsFloat=bb_utilities.g_round(Float.parseFloat(c_Data.m_skuPrice[t_priceIdx].trim()));
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
	@Override
	public final void p_restorePurchases(c_Product[] t_owned){
	}
}

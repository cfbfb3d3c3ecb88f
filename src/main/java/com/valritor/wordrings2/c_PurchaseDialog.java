/*
 * Purchase dialog with one coin-package button per entry of c_Data.m_skuCoins, spaced evenly under
 * the header. Each button is labelled with the store's localized price when one is available. A
 * tap on an enabled button closes the dialog and passes that button's m_index to the callback.
 */
package com.valritor.wordrings2;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_usableHeight=t_height-m_headerBg.p_bottom();
		float t_buttonWidth=t_width*.95F;
		float t_buttonHeight=t_buttonWidth*.2F;
		// With n buttons there are n+1 equal gaps; e.g. width 400 gives 380x76 buttons, and 456
		// usable height with 4 buttons gives (456-304)/5 = 30.4.
		float t_buttonGap=(t_usableHeight-bb_std_lang.length(m_buttons)*t_buttonHeight)/(float)(bb_std_lang.length(m_buttons)+1);
		float t_nextButtonPosition=m_headerBg.p_bottom()+t_buttonGap;
		String[] t_prices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i=0;t_i<bb_std_lang.length(t_prices);t_i=t_i+1){
			c_Product t_product=bb_purchasemanager.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			// A missing product or an empty store price falls back to "$" plus the fixed price in
			// c_Data.m_skuPrice.
			if(t_product!=null && t_product.p_Price().length()>0){
				t_prices[t_i]=t_product.p_Price();
			}else{
				t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_buttons);t_i2=t_i2+1){
			// t_prices is sized from m_skuPrice while this loop runs over m_skuCoins, so
			// m_skuPrice needs at least as many entries.
			m_buttons[t_i2]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i2,t_buttonWidth,t_buttonHeight,c_TextManager.m_pbBigText[c_Data.m_language][t_i2],c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_prices[t_i2],c_Data.m_skuCoins[t_i2],true,"");
			m_buttons[t_i2].p_setAnchorPoint(.5F,0.0F);
			m_buttons[t_i2].p_setPosition(t_width*.5F,t_nextButtonPosition);
			t_nextButtonPosition+=t_buttonHeight+t_buttonGap;
			p_addChild(m_buttons[t_i2]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0F);
					p_show(false);
					m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
					return true;
				}
			}
		}
		return false;
	}
}

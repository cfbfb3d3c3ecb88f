/*
 * Wraps the store: it requests purchases, opens the store on demand and routes results to the data
 * processor and to the active scene when that scene acts as a purchase listener. A purchase
 * requested while the store is closed is remembered in m__pendingSku and m__hasPendingPurchase,
 * and the store is then opened. In these callbacks, the pending buy is started only from
 * p_OnGetOwnedProductsComplete. A failed open clears the pending flags and reports result 3.
 */
package com.valritor.wordrings2;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor=null;
	c_MonkeyStore m__store=null;
	String m__pendingSku="";
	boolean m__hasPendingPurchase=false;
	boolean m__hasPendingRestore=false;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
		m__dataProcessor=t_dataProcessor;
		m__store=new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] t_skus,int t_flags){
		m__store.p_AddProducts(t_skus,t_flags);
	}
	public final void p_openStore(){
		m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_sku){
		return m__store.p_GetProduct(t_sku);
	}
	/**
	 * The listener is looked up on every call, so results go to whichever scene is active when
	 * they arrive, or nowhere when no scene is active.
	 */
	public final c_IPurchaseListener p_getListener(){
		c_IPurchaseListener t_listener=null;
		if(bb_director.g_activeScene!=null){
			t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		}
		return t_listener;
	}
	/**
	 * Reports 2 while the store is busy and -1 with a printed error for an unknown SKU. It buys
	 * directly if the store is open and otherwise defers the request.
	 */
	public final void p_sendPurchaseRequest(String t_sku){
		c_IPurchaseListener t_listener=p_getListener();
		if(m__store.p_IsBusy()){
			if(t_listener!=null){
				t_listener.p_onPurchaseComplete(2,null,0,"");
			}
			return;
		}
		if(m__store.p_IsOpen()){
			c_Product t_product=m__store.p_GetProduct(t_sku);
			if(t_product!=null){
				m__store.p_BuyProductAsync(t_product,this);
			}else{
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(-1,null,0,"");
				}
				bb_std_lang.print("ERROR: product "+t_sku+" not found");
			}
		}else{
			m__pendingSku=t_sku;
			m__hasPendingPurchase=true;
			p_openStore();
		}
	}
	public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_quantity,String t_errorMessage){
		// Only result 0 saves, and it saves before the listener is told, so the listener sees the
		// updated data.
		if(t_result==0){
			if(m__dataProcessor!=null){
				m__dataProcessor.p_savePurchase(t_product,t_quantity);
			}
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_result,t_product,t_quantity,t_errorMessage);
		}
	}
	@Override
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		p_OnBuyProductComplete2(t_result,t_product,1,"");
	}
	@Override
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_products){
		if(t_result==0){
			// On a successful open, each product passed in is treated as a completed purchase.
			// Owned products from p_GetProducts2(2) are then handed to p_restorePurchases.
			for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
				p_OnBuyProductComplete(0,t_products[t_i]);
			}
			c_Product[] t_allProducts=m__store.p_GetProducts2(2);
			c_Stack3 t_result2=new c_Stack3().m_Stack_new();
			for(int t_product=0;t_product<bb_std_lang.length(t_allProducts);t_product=t_product+1){
				c_Product t_product2=t_allProducts[t_product];
				if(t_product2.p_isOwned()){
					t_result2.p_Push7(t_product2);
				}
			}
			if(m__dataProcessor!=null){
				m__dataProcessor.p_restorePurchases(t_result2.p_ToArray());
			}
		}else{
			c_IPurchaseListener t_listener=p_getListener();
			if(m__hasPendingRestore){
				m__hasPendingRestore=false;
				if(t_listener!=null){
					t_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
	}
	@Override
	public final void p_OnGetOwnedProductsComplete(int t_status,c_Product[] t_products){
		if(t_status==0){
			if(m__dataProcessor!=null){
				m__dataProcessor.p_restorePurchases(t_products);
			}
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				// The pending buy starts only after owned products are restored, and the listener
				// is told the restore status whatever it is.
				m__store.p_BuyProductAsync(m__store.p_GetProduct(m__pendingSku),this);
			}
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_status,t_products);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}

/*
 * Only one request runs at a time. Opening or buying starts the native call and then p_start,
 * which records the request and registers the store with bb_asyncevent. p_UpdateAsyncEvents is
 * then polled each update until the native side stops running, and finally unregisters the store,
 * clears the request and calls the saved callback. Buying needs an open store. Products must be
 * added before opening, because the whole array is handed to the native side then.
 */
package com.valritor.wordrings2;

/**
 * The store (brl.monkeystore): holds the products, opens the store and buys through the native side
 * (BBMonkeyStore), and reports each result on the game thread through bb_asyncevent.
 * Product types: 1 consumable, 2 non-consumable.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	/**
	 * Set by m_MonkeyStore_new, so the store constructed last replaces any earlier one.
	 */
	static c_MonkeyStore m_instance;
	BBMonkeyStore m__store=new BBMonkeyStore();
	c_Product[] m__products=new c_Product[0];
	boolean m__open=false;
	// The request awaiting its result: 0 none, 1 open, 2 buy.
	int m__request=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_Product m__buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m_instance=this;
		return this;
	}
	/**
	 * Ids already present are skipped, including repeats within t_ids, so adding the same ids
	 * again changes nothing; each new product copies the array once.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			if(p_GetProduct(t_ids[t_i])!=null){
				continue;
			}
			c_Product t_product=new c_Product().m_Product_new();
			t_product.identifier=t_ids[t_i];
			t_product.type=t_type;
			m__products=java.util.Arrays.copyOf(m__products,m__products.length+1);
			m__products[m__products.length-1]=t_product;
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		// An open while one is pending, or once the store is open, is ignored and its callback is
		// never called.
		if(m__open || m__request!=0){
			return;
		}
		m__onOpen=t_onComplete;
		m__store.OpenStoreAsync(m__products);
		p_start(1);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		// A refused buy calls the callback with -1 before this returns; with a null product the
		// callback receives null.
		if(!m__open || m__request!=0 || t_product==null){
			t_onComplete.p_OnBuyProductComplete(-1,t_product);
			return;
		}
		m__onBuy=t_onComplete;
		m__buying=t_product;
		m__store.BuyProductAsync(t_product);
		p_start(2);
	}
	final void p_start(int t_request){
		m__request=t_request;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final c_Product p_GetProduct(String t_id){
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			// Compared with equals on the stored identifier, so a null t_id matches nothing;
			// stored identifiers must not be null.
			if(m__products[t_i].identifier.equals(t_id)){
				return m__products[t_i];
			}
		}
		return null;
	}
	/**
	 * Returns a new array in insertion order, empty when no product has the type; for example, 2
	 * gives only the non-consumables.
	 */
	public final c_Product[] p_GetProducts2(int t_type){
		c_Product[] t_products=new c_Product[0];
		for(int t_i=0;t_i<m__products.length;t_i=t_i+1){
			if(m__products[t_i].type==t_type){
				t_products=java.util.Arrays.copyOf(t_products,t_products.length+1);
				t_products[t_products.length-1]=m__products[t_i];
			}
		}
		return t_products;
	}
	public final boolean p_IsOpen(){
		return m__open;
	}
	public final boolean p_IsBusy(){
		return m__request!=0;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		// Unregistering and clearing the request before the callback lets the callback start a new
		// open or buy.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_result=m__store.GetResult();
		int t_request=m__request;
		m__request=0;
		if(t_request==1){
			// Any result other than 0 leaves the store closed with no request, so a later open can
			// try again.
			m__open=t_result==0;
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			m__onOpen=null;
			// The native side finishes no interrupted purchase, so none is handed on.
			t_onOpen.p_OnOpenStoreComplete(t_result,new c_Product[0]);
		}else if(t_request==2){
			c_Product t_product=m__buying;
			c_IOnBuyProductComplete t_onBuy=m__onBuy;
			m__buying=null;
			m__onBuy=null;
			// Only non-consumables are marked owned; a consumable bought with result 0 keeps its
			// owned flag unchanged.
			if(t_result==0 && t_product.type==2){
				t_product.owned=true;
			}
			t_onBuy.p_OnBuyProductComplete(t_result,t_product);
		}
	}
}

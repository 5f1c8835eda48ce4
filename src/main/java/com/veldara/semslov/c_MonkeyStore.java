/*
 * The store wrapper: keeps the products by id, runs one native store call at a time and, while a
 * call runs, polls it as an async event source; the finished call's result goes to its listener
 * from that poll. Type 1 products are consumables: an owned consumable is a purchase that was paid
 * but not finished, so it is reported when the store opens, and only the other owned products are
 * reported by the owned-products query.
 */
package com.veldara.semslov;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store=null;
	c_Stack3 m__products=new c_Stack3().m_Stack_new();
	c_StringMap3 m__productMap=new c_StringMap3().m_StringMap_new();
	// 0 closed, 1 opening, 2 open, 3 buying, 4 getting owned products.
	int m__state=0;
	c_Product m__buyProduct=null;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_IOnGetOwnedProductsComplete m__onGetOwned=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m__store=new BBMonkeyStore();
		return this;
	}
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(int t_i=0;t_i<bb_std_lang.length(t_ids);t_i=t_i+1){
			// An id that is already known keeps its first product.
			if(m__productMap.p_Get(t_ids[t_i])!=null){
				continue;
			}
			c_Product t_product=new c_Product().m_Product_new();
			t_product.identifier=t_ids[t_i];
			t_product.type=t_type;
			m__products.p_Push7(t_product);
			m__productMap.p_Set5(t_ids[t_i],t_product);
		}
	}
	public final c_Product p_GetProduct(String t_id){
		return m__productMap.p_Get(t_id);
	}
	public final boolean p_IsOpen(){
		return m__state>=2;
	}
	public final boolean p_IsBusy(){
		return m__state==1 || m__state>=3;
	}
	/**
	 * Calls that do not fit the state (open while not closed, buy or query while not open and
	 * idle) are ignored.
	 */
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(m__state!=0){
			return;
		}
		m__state=1;
		m__onOpen=t_onComplete;
		m__store.OpenStoreAsync(m__products.p_ToArray());
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(m__state!=2){
			return;
		}
		m__state=3;
		m__buyProduct=t_product;
		m__onBuy=t_onComplete;
		m__store.BuyProductAsync(t_product);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		if(m__state!=2){
			return;
		}
		m__state=4;
		m__onGetOwned=t_onComplete;
		m__store.GetOwnedProductsAsync();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * The native store's owned products mapped to this store's products, either the consumables
	 * or the others.
	 */
	public final c_Product[] p_OwnedProducts(boolean t_consumables){
		c_Stack3 t_owned=new c_Stack3().m_Stack_new();
		BBProduct[] t_native=m__store.GetOwnedProducts();
		for(int t_i=0;t_i<bb_std_lang.length(t_native);t_i=t_i+1){
			c_Product t_product=m__productMap.p_Get(t_native[t_i].identifier);
			if(t_product!=null && (t_product.type==1)==t_consumables){
				t_owned.p_Push7(t_product);
			}
		}
		return t_owned.p_ToArray();
	}
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_result=m__store.GetResult();
		// The state is settled before the listener runs, so the listener may start the next call.
		int t_1=m__state;
		if(t_1==1){
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			m__onOpen=null;
			if(t_result==0){
				m__state=2;
				t_onOpen.p_OnOpenStoreComplete(t_result,p_OwnedProducts(true));
			}else{
				m__state=0;
				t_onOpen.p_OnOpenStoreComplete(t_result,new c_Product[0]);
			}
		}else if(t_1==3){
			c_IOnBuyProductComplete t_onBuy=m__onBuy;
			c_Product t_product=m__buyProduct;
			m__onBuy=null;
			m__buyProduct=null;
			m__state=2;
			t_onBuy.p_OnBuyProductComplete(t_result,t_product);
		}else if(t_1==4){
			c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
			m__onGetOwned=null;
			m__state=2;
			c_Product[] t_owned=new c_Product[0];
			if(t_result==0){
				t_owned=p_OwnedProducts(false);
			}
			t_onGetOwned.p_OnGetOwnedProductsComplete(t_result,t_owned);
		}
	}
}

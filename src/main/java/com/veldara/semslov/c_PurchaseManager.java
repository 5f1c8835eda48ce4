/*
 * Runs in-app purchases through c_MonkeyStore and reports results to the active scene when it
 * implements c_IPurchaseListener. A purchase request made while the store is closed is remembered,
 * and the store is opened. Once it opens, unfinished purchases are saved, owned products are
 * queried, and the remembered SKU is requested again. Successful buys reach the data processor
 * before the listener hears of them. Result codes used here are 0 for success, 2 for a busy store,
 * -1 for an unknown product and 3 for an unavailable store.
 */
package com.veldara.semslov;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete{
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
	public final void p_addProducts(String[] t_skus,int t_type){
		m__store.p_AddProducts(t_skus,t_type);
	}
	public final void p_openStore(){
		m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_sku){
		return m__store.p_GetProduct(t_sku);
	}
	public final c_IPurchaseListener p_getListener(){
		c_IPurchaseListener t_listener=null;
		// Looked up on each call, so a result goes to whichever scene is active when it arrives,
		// or to none.
		if(bb_director.g_activeScene!=null){
			t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		}
		return t_listener;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_IPurchaseListener t_listener=p_getListener();
		// A busy store rejects the request at once with result 2 instead of queueing it.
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
			// Only one SKU is remembered; a second request made before the store opens replaces
			// it.
			m__pendingSku=t_sku;
			m__hasPendingPurchase=true;
			p_openStore();
		}
	}
	public final void p_OnBuyProductComplete2(int t_result,c_Product t_product,int t_quantity,String t_trace){
		if(t_result==0){
			this.m__dataProcessor.p_savePurchase(t_product,t_quantity);
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_result,t_product,t_quantity,t_trace);
		}
	}
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		p_OnBuyProductComplete2(t_result,t_product,1,"");
	}
	public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_unfinished){
		if(t_result==0){
			// Purchases left unfinished are completed as successful single-unit buys and credited
			// before owned products are queried.
			for(int t_i=0;t_i<bb_std_lang.length(t_unfinished);t_i=t_i+1){
				p_OnBuyProductComplete(0,t_unfinished[t_i]);
			}
			m__store.p_GetOwnedProductsAsync(this);
			return;
		}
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
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_owned){
		if(t_result==0){
			this.m__dataProcessor.p_restorePurchases(t_owned);
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				// The flag is cleared before the retry, so a retry that queues again starts from a
				// cleared state.
				p_sendPurchaseRequest(m__pendingSku);
			}
		}else if(m__hasPendingPurchase){
			// A failed query ends the pending purchase with result 3, as a store that fails to open does.
			m__hasPendingPurchase=false;
			c_IPurchaseListener t_pendingListener=p_getListener();
			if(t_pendingListener!=null){
				t_pendingListener.p_onPurchaseComplete(3,null,0,"");
			}
		}
		// The restore listener hears the query result whether or not a purchase was pending.
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_result,t_owned);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}

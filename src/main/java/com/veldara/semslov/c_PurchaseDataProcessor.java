/*
 * Applies a completed purchase: it credits the coins mapped to the SKU, records the purchase in
 * preferences and in the paying-user flag, then saves game data. Restoring purchases does nothing.
 */
package com.veldara.semslov;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		c_Scene t_actScene=bb_director.g_activeScene;
		if(t_actScene!=null){
			c_WordScene t_scene;
			t_scene=bb_std_lang.as(c_WordScene.class,t_actScene);
		}
		String t_language="";
		if(c_Data.m_language>=0){
			t_language=c_TextManager.m_language[c_Data.m_language];
		}
		String t_sku=t_product.p_Identifier();
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_sku));
		int t_index=c_Data.m_getSkuIndex(t_sku);
		float t_price=0.0f;
		if(t_index>=0){
			// Parsing throws NumberFormatException if the table price is not numeric; an unknown
			// SKU leaves the price at 0.
			t_price=(float)bb_utilities.g_round(Float.parseFloat(c_Data.m_skuPrice[t_index].trim()));
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
}

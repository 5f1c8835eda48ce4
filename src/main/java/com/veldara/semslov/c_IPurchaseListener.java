package com.veldara.semslov;

interface c_IPurchaseListener{
	/**
	 * Told the result of a purchase request; t_product is null when no product was bought.
	 */
	void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data);
	void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products);
}

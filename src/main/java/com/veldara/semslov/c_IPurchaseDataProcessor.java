package com.veldara.semslov;

interface c_IPurchaseDataProcessor{
	/**
	 * Applies owned products to the saved data, and credits one paid purchase.
	 */
	void p_restorePurchases(c_Product[] t_products);
	void p_savePurchase(c_Product t_product,int t_quantity);
}

package com.veldara.semslov;

interface c_IOnBuyProductComplete{
	/**
	 * Result 0 means the product was paid; 1 means the purchase was not paid (cancelled).
	 */
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}

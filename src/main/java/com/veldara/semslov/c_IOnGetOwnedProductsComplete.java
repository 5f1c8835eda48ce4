package com.veldara.semslov;

interface c_IOnGetOwnedProductsComplete{
	/**
	 * Gives the owned non-consumable products once the store has answered.
	 */
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_owned);
}

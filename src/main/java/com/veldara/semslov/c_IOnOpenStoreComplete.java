package com.veldara.semslov;

interface c_IOnOpenStoreComplete{
	/**
	 * Result 0 means the store is open; t_interrupted holds purchases that were paid but never
	 * finished.
	 */
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}

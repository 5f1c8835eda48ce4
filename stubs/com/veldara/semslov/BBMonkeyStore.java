/*
 * Stand-in for the device's billing service (the native store behind c_MonkeyStore). It opens,
 * knows the products it was given, owns none, and answers every purchase unpaid: result 1, which
 * the game treats as a cancelled purchase. A product it was not given gets result -1. Every call
 * is answered at once; c_MonkeyStore picks the answer up at its next async-event poll.
 * It gives no prices, so the game shows its own. Test switch (nothing in the game sets it):
 * paid=true answers purchases as paid (result 0).
 */
package com.veldara.semslov;

class BBMonkeyStore{
	static boolean paid=false;
	BBProduct[] products=new BBProduct[0];
	int result=0;
	void OpenStoreAsync(BBProduct[] products){
		this.products=products;
		result=0;
	}
	void BuyProductAsync(BBProduct product){
		result=-1;
		for(BBProduct known : products){
			if(known==product){
				result=paid ? 0 : 1;
			}
		}
	}
	void GetOwnedProductsAsync(){
		result=0;
	}
	BBProduct[] GetOwnedProducts(){
		return new BBProduct[0];
	}
	boolean IsRunning(){
		return false;
	}
	int GetResult(){
		return result;
	}
}

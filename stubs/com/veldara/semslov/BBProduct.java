/*
 * Stand-in for the billing service's product record (the native product behind c_Product): the
 * store id, the price string the store shows (empty when it gives none) and the product type
 * (1 consumable).
 */
package com.veldara.semslov;

class BBProduct{
	String identifier="";
	String price="";
	int type=0;
}

/*
 * Exposes the store price string and identifier held in BBProduct's fields.
 */
package com.veldara.semslov;

class c_Product extends BBProduct{
	public final String p_Price(){
		return price;
	}
	public final String p_Identifier(){
		return identifier;
	}
	public final c_Product m_Product_new(){
		return this;
	}
}

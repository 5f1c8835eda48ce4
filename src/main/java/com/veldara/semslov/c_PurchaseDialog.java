/*
 * Popup listing one buy button for each coin pack in c_Data.m_skuCoins, stacked evenly below the
 * header. A touch on an enabled button hides the popup and passes that button's m_index to the
 * callback; back and exit go through c_Popup.
 */
package com.veldara.semslov;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final boolean p_receiveInput(){
		if(!super.p_receiveInput()){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint((float)bb_input.g_TouchX(0),(float)bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_show(false);
						m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_cb){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_cb);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		c_MenuButtonWithCoins t_genButton=null;
		float t_spareHeight=t_height-m_headerBg.p_bottom();
		float t_buttonW=t_width*0.95f;
		float t_buttonH=t_buttonW*0.2f;
		// n buttons leave n+1 equal gaps: width 400 gives 380x76 buttons, so three buttons in 500
		// of spare height leave gaps of (500-228)/4 = 68.
		float t_spacing=(t_spareHeight-(float)bb_std_lang.length(m_buttons)*t_buttonH)/(float)(bb_std_lang.length(m_buttons)+1);
		float t_yPos=m_headerBg.p_bottom()+t_spacing;
		String[] t_realPrice=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		// Prefers the store's own price text, and falls back to a dollar sign plus the table price
		// when the product is unknown or its price is empty.
		for(int t_i=0;t_i<bb_std_lang.length(t_realPrice);t_i=t_i+1){
			c_Product t_product=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if(t_product!=null && t_product.p_Price().length()>0){
				t_realPrice[t_i]=t_product.p_Price();
			}else{
				t_realPrice[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_buttons);t_i2=t_i2+1){
			// Expects m_skuPrice and each text table to have at least as many entries as
			// m_skuCoins.
			t_genButton=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i2,t_buttonW,t_buttonH,c_TextManager.m_pbBigText[c_Data.m_language][t_i2],c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_realPrice[t_i2],c_Data.m_skuCoins[t_i2],true,"");
			t_genButton.p_setAnchorPoint(0.5f,0.0f);
			t_genButton.p_setPosition(t_width*0.5f,t_yPos);
			t_yPos+=t_spacing+t_buttonH;
			p_addChild(t_genButton);
			m_buttons[t_i2]=t_genButton;
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}

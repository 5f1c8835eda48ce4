package com.veldara.semslov;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest{
	GameDriver game;
	c_WordScene s;

	@Before
	public void start(){
		game=new GameDriver().start();
		game.tap(160,95);
		s=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(s,true,true);
		s.p_initWith(1,false);
		game.waitMs(500);
		s.m_wordArea.m_helpButton.p_visible2(false);
	}
	@After
	public void reset(){
		BBMonkeyStore.paid=false;
	}
	void buy(int index){
		s.p_onButtonPressed(s.m_purchaseDialog,index);
	}
	void popup(String header,int msg){
		assertTrue(s.m_msgPopup.p_visible());
		assertEquals(header,s.m_msgPopup.m_headerLabel.p_text());
		assertEquals(c_TextManager.m_iapMsg[0][msg],s.m_msgPopup.m_helpLabel.p_text().replace("\n"," "));
	}
	boolean hadIAP(){
		return bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
	}

	@Test // an unpaid answer (1) only brings the help button back: no coins, no popup, no paying mark
	public void unpaid(){
		buy(0);
		assertFalse(s.m_wordArea.m_helpButton.p_visible());
		game.waitMs(200);
		assertTrue(s.m_wordArea.m_helpButton.p_visible());
		assertEquals(0,c_Data.m_getCoinCount());
		assertNull(s.m_msgPopup);
		assertFalse(hadIAP());
	}

	@Test // a paid answer (0) credits the pack's coins, saves them, marks "hadIAP" and shows success
	public void paid(){
		BBMonkeyStore.paid=true;
		buy(2);
		game.waitMs(200);
		assertEquals(3000,c_Data.m_getCoinCount());
		assertEquals(3000,s.m_headerArea.m_coinCounter.p_value2());
		assertTrue(hadIAP());
		assertTrue(bb_.g_isPayingUser);
		popup("SUCCESS",0);
		c_Data.m_loadData();
		assertEquals(3000,c_Data.m_getCoinCount());
	}

	@Test // an unknown sku gives -1 (error popup); a request while the store is busy gives 2 and the running one still completes
	public void unknownAndBusy(){
		BBMonkeyStore.paid=true;
		bb_.g_purchaseManager.p_sendPurchaseRequest("no.such.sku");
		popup("ERROR",4);
		buy(0);
		buy(3);
		popup("CANCELLED",2);
		game.waitMs(200);
		assertEquals(300,c_Data.m_getCoinCount());
	}

	@Test // a request while the store is closed opens it and completes the purchase afterwards; requests while opening are busy
	public void closedStore(){
		BBMonkeyStore.paid=true;
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		buy(1);
		assertNull(s.m_msgPopup);
		buy(3);
		popup("CANCELLED",2);
		assertEquals(0,c_Data.m_getCoinCount());
		game.waitMs(500);
		assertEquals(1500,c_Data.m_getCoinCount());
	}

	@Test // a failed owned-products query after the store opens ends the pending purchase with result 3
	public void ownedQueryFails(){
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		bb_.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		buy(1);
		bb_.g_purchaseManager.p_OnGetOwnedProductsComplete(1,new c_Product[0]);
		popup("CANCELLED",3);
	}
}

package com.veldara.semslov;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest{
	GameDriver game;

	@Before
	public void start(){
		game=new GameDriver().start();
		game.tap(160,95);
	}
	c_WordScene open(int level,boolean revisit){
		c_WordScene s=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(s,true,true);
		s.p_initWith(level,revisit);
		game.waitMs(500);
		return s;
	}
	static void solved(int level,int count){
		for(int i=0;i<count;i++)c_Data.m_updateWordStatus(c_Data.m_words[level][i],1,0);
	}
	static c_WordData word(int level,int i){
		return c_Data.m_loadWordData(level,i);
	}

	@Test // level 0 is always open; unlocking reports only a new unlock; all levels unlocked only with the last one
	public void levelStatus(){
		assertEquals(1,c_Data.m_getLevelStatus(0));
		assertFalse(c_Data.m_unlockLevel(0));
		assertEquals(0,c_Data.m_getLevelStatus(1));
		assertTrue(c_Data.m_unlockLevel(1));
		assertFalse(c_Data.m_unlockLevel(1));
		assertEquals(1,c_Data.m_getLevelStatus(1));
		for(int i=2;i<25;i++)c_Data.m_unlockLevel(i);
		assertFalse(c_Data.m_allLevelsUnlocked());
		c_Data.m_unlockLevel(25);
		assertTrue(c_Data.m_allLevelsUnlocked());
	}

	@Test // done count counts status-1 words of unlocked levels only
	public void doneCount(){
		c_Data.m_updateWordStatus(c_Data.m_words[2][0],1,0);
		c_Data.m_updateWordStatus(c_Data.m_words[2][1],0,2);
		c_Data.m_updateWordStatus(c_Data.m_words[2][4],1,3);
		c_Data.m_updateWordStatus(c_Data.m_words[0][3],1,0);
		assertEquals(0,c_Data.m_getDoneCount(2));
		c_Data.m_unlockLevel(2);
		assertEquals(2,c_Data.m_getDoneCount(2));
		assertEquals(1,c_Data.m_getDoneCount(0));
	}

	@Test // erase clears only this language's progress and saves; coins, rating and other languages stay; bad language ids are ignored
	public void eraseAndLanguage(){
		c_Data.m_addCoins(500);
		c_Data.m_setRated(true);
		c_Data.m_unlockLevel(3);
		solved(0,2);
		c_Data.m_setLanguage(1);
		c_Data.m_unlockLevel(4);
		c_Data.m_setLanguage(-1);
		c_Data.m_setLanguage(7);
		assertEquals(1,c_Data.m_language);
		assertEquals(1,c_Data.m_data.p_GetItem3("l",-9));
		c_Data.m_setLanguage(0);
		c_Data.m_eraseData();
		c_Data.m_loadData();
		assertEquals(0,c_Data.m_getLevelStatus(3));
		assertNull(c_Data.m_getWordData(c_Data.m_words[0][0]));
		assertEquals(500,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		c_Data.m_setLanguage(1);
		assertEquals(1,c_Data.m_getLevelStatus(4));
	}

	@Test // next level unlocks when unsolved words fall to the threshold (0 past the table); a revisit gives no coins and unlocks nothing
	public void unlockThreshold(){
		solved(0,20);
		c_WordScene s=open(0,false);
		assertEquals(20,s.m_solvedCount);
		s.p_onWordSolved(word(0,20));
		assertEquals(0,c_Data.m_getLevelStatus(1));
		assertFalse(s.m_wordArea.m_unlockLabel.p_visible());
		s.p_onWordSolved(word(0,21));
		assertTrue(s.m_wordArea.m_unlockLabel.p_visible());
		assertEquals(6,c_Data.m_getCoinCount());
		c_Data.m_loadData();
		assertEquals(1,c_Data.m_getLevelStatus(1));
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordData(c_Data.m_words[0][21])));
		s=open(1,true);
		assertEquals(0,s.m_solvedCount);
		for(int i=0;i<25;i++)s.p_onWordSolved(word(1,i));
		assertEquals(0,c_Data.m_getLevelStatus(2));
		assertNull(c_Data.m_getWordData(c_Data.m_words[1][0]));
		assertEquals(6,c_Data.m_getCoinCount());
		solved(5,23);
		s=open(5,false);
		s.p_onWordSolved(word(5,23));
		assertEquals(0,c_Data.m_getLevelStatus(6));
		s.p_onWordSolved(word(5,24));
		assertEquals(1,c_Data.m_getLevelStatus(6));
	}

	@Test // help costs follow the level and stay at the last table entry past it; too few coins opens the shop and charges nothing
	public void helpCosts(){
		assertEquals(90,open(3,false).m_helpDialog.m_cost[0]);
		c_WordScene s=open(20,false);
		assertEquals(210,s.m_helpDialog.m_cost[0]);
		assertEquals(630,s.m_helpDialog.m_cost[1]);
		c_Data.m_addCoins(209);
		s.p_onButtonPressed(s.m_helpDialog,0);
		game.waitMs(500);
		assertTrue(s.m_purchaseDialog.p_visible());
		assertEquals(209,c_Data.m_getCoinCount());
		s.m_purchaseDialog.p_show(false);
		c_Data.m_addCoins(1);
		s.p_onButtonPressed(s.m_helpDialog,0);
		assertEquals(0,c_Data.m_getCoinCount());
		String id=s.m_tileArea.m_selectedId;
		assertEquals(1,c_Data.m_getWordData(id).p_GetItem3("o",0));
		c_Data.m_addCoins(629);
		s.p_onButtonPressed(s.m_helpDialog,1);
		assertEquals(629,c_Data.m_getCoinCount());
		c_Data.m_addCoins(1);
		s.p_onButtonPressed(s.m_helpDialog,1);
		assertEquals(0,c_Data.m_getCoinCount());
		assertEquals(s.m_tileArea.m_wordsOnGrid.p_Get(id).m_syllables.p_Size(),c_Data.m_getWordData(id).p_GetItem3("o",0));
		c_Data.m_loadData();
		assertEquals(0,c_Data.m_getCoinCount());
	}
}

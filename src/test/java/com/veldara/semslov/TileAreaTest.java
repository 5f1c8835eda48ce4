/*
 * Tests the tile grid of the word scene under Robolectric. open builds a level-1 scene from the
 * given words, and settle waits until the grid is no longer locked. The helpers find tiles by word
 * index and letters, tap them at their centres, and encode the grid so that tests can check it
 * after the steps of matching, swapping, removing, refilling, collapsing, revealing hints and
 * shuffling.
 */
package com.veldara.semslov;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileAreaTest{
	GameDriver game;
	c_WordScene s;
	c_TileArea a;
	/**
	 * Holds the word data in the order given to open, so index w in the helpers means the w-th
	 * word passed there.
	 */
	List<c_WordData> wds=new ArrayList<>();

	/**
	 * Gives each word the i-th id of c_Data.m_words[1], so it can take no more words than that row
	 * holds. The scene's words are set directly before startNextWord deals the grid.
	 */
	void open(String... words){
		game=new GameDriver().start();
		game.tap(160,95);
		s=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(s,true,true);
		s.m_level=1;
		s.m_words=new c_ArrayList9().m_ArrayList_new();
		for(int i=0;i<words.length;i++){
			c_WordData d=new c_WordData().m_WordData_new();
			d.m_id=c_Data.m_words[1][i];
			d.m_photoPath="images/pics/"+d.m_id+"/1.jpg";
			d.p_addWord(words[i]);
			s.m_words.p_Add7(d);
			wds.add(d);
		}
		s.m_headerArea.p_init5(1,0);
		s.m_wordArea.p_visible2(true);
		s.p_startNextWord(false);
		a=s.m_tileArea;
		settle();
	}
	/**
	 * Waits 600 ms, then polls up to 50 more times at 100 ms each while the grid is locked. It
	 * returns after about 5.6 s even if the grid is still locked.
	 */
	void settle(){
		game.waitMs(600);
		for(int n=0;n<50 && a.m_isLocked;n++)game.waitMs(100);
	}
	/**
	 * Matches letter tiles (type 0) by the word id they currently carry. A tile that has been
	 * swapped to another word is found under that word, and the method gives null when nothing
	 * matches.
	 */
	c_Tile tile(int w,String letters){
		for(c_Tile[] row:a.m_grid)for(c_Tile t:row)
			if(t!=null && t.m_type==0 && t.m_picId.equals(wds.get(w).m_id) && t.m_letters.equals(letters))return t;
		return null;
	}
	/**
	 * Sorting makes the result independent of grid position, so a word with three letter tiles and
	 * its photo gives ["ab","cd","ef","photo"].
	 */
	List<String> tiles(int w){
		List<String> out=new ArrayList<>();
		for(c_Tile[] row:a.m_grid)for(c_Tile t:row)
			if(t!=null && t.m_picId.equals(wds.get(w).m_id))out.add(t.m_type==0?t.m_letters:"photo");
		Collections.sort(out);
		return out;
	}
	/**
	 * Converts the tile's centre to scene coordinates. The 40 ms waits let the down and up events
	 * be processed in separate frames.
	 */
	void tap(c_Tile t){
		c_Point p=t.p_toScene(t.p_width()*0.5f,t.p_height()*0.5f);
		game.touch(MotionEvent.ACTION_DOWN,p.m_x,p.m_y);
		game.waitMs(40);
		game.touch(MotionEvent.ACTION_UP,p.m_x,p.m_y);
		game.waitMs(40);
	}
	/**
	 * Encodes cells row by row: "-" for an empty cell, "P" plus the id for a photo, and otherwise
	 * id, letters, syllable index, status and hint flag.
	 */
	List<String> snapshot(){
		List<String> out=new ArrayList<>();
		for(c_Tile[] row:a.m_grid)for(c_Tile t:row)
			out.add(t==null?"-":t.m_type==1?"P"+t.m_picId:t.m_picId+t.m_letters+t.m_syllableIndex+t.m_status+t.m_isHint);
		return out;
	}

	/**
	 * Tapping ab, cd and ef from the "efcdab" tiles spells "abcdef", which matches word 0. Those
	 * three tiles take word 0's id, and word 1 gets the swapped tiles back.
	 */
	@Test // type 1: syllables in order match a word even from other words' tiles, which are swapped; then removal, refill, collapse
	public void syllableMatchSwapsRemovesRefillsAndCollapses(){
		open("abcdef","efcdab","ghijkl","mnopqr","stuvwx","yzyz");
		c_Tile t1=tile(1,"ab"),t2=tile(1,"cd"),t3=tile(1,"ef");
		tap(t1);tap(t2);
		assertEquals(0,wds.get(0).m_status);
		tap(t3);
		for(c_Tile t:new c_Tile[]{t1,t2,t3})assertEquals(wds.get(0).m_id,t.m_picId);
		assertEquals(Arrays.asList("ab","cd","ef","photo"),tiles(1));
		assertEquals(4,tiles(0).size());
		assertTrue(a.m_isLocked);
		assertEquals(1,wds.get(0).m_status);
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordData(wds.get(0).m_id)));
		assertEquals(4,c_Data.m_getCoinCount());
		settle();
		assertEquals(0,tiles(0).size());
		assertEquals(Arrays.asList("photo","yz","yz"),tiles(5));
		assertEquals(0,s.m_words.p_Size());
		int empty=0;
		// Over the 5×4 grid, every empty cell must be in the top row or below another empty cell,
		// and each remaining tile must sit at its cell position.
		for(int y=0;y<5;y++)for(int x=0;x<4;x++){
			c_Tile t=a.m_grid[y][x];
			if(t==null){empty++;assertTrue(y==0||a.m_grid[y-1][x]==null);}
			else{assertEquals(a.p_cellPos(y),t.p_y(),0.5f);assertEquals(a.p_cellPos(x),t.p_x(),0.5f);}
		}
		assertEquals(1,empty);
		assertFalse(a.m_isLocked);
		assertEquals(0,s.m_wordArea.m_syllables.p_Size());
	}

	/**
	 * The fourth tap would exceed six letters, so it leaves the tile unselected. Tapping "ef"
	 * again deselects it, and the label drops to "abcd".
	 */
	@Test // a wrong selection matches nothing; selection is capped at the longest word; type 2 matches the word without '.'
	public void wrongSelectionThenMatchIgnoringDots(){
		open("ab.cdef","efcdab");
		tap(tile(1,"ef"));tap(tile(1,"ab"));tap(tile(1,"cd"));
		tap(tile(0,"cd"));
		assertEquals("efabcd",s.m_wordArea.m_wordLabel.p_text());
		assertEquals(0,tile(0,"cd").m_status);
		assertEquals(1,tile(1,"ab").m_status);
		assertEquals(0,wds.get(0).m_status);
		assertEquals(0,c_Data.m_getCoinCount());
		tap(tile(1,"ef"));
		assertEquals("abcd",s.m_wordArea.m_wordLabel.p_text());
		c_Tile t=tile(1,"ef");
		tap(t);
		assertEquals(1,wds.get(0).m_status);
		assertEquals(wds.get(1).m_id,t.m_picId);
		assertEquals(0,t.m_status);
		assertEquals(1,tile(0,"cd").m_status);
		assertEquals(4,c_Data.m_getCoinCount());
		settle();
		assertEquals(0,tiles(0).size());
		assertEquals(4,tiles(1).size());
	}

	/**
	 * A count of 1000 is clamped to the word's syllable count. Once both words are fully revealed,
	 * the method gives null.
	 */
	@Test // reveal clears the selection, clamps the bought count, falls back to another word, gives null when all are bought
	public void revealSyllables(){
		open("abcdef","ghij");
		tap(tile(0,"cd"));
		c_WordData x=a.p_revealSyllables(1);
		assertEquals(0,tile(0,"cd").m_status);
		assertEquals(0,s.m_wordArea.m_syllables.p_Size());
		assertEquals(1,x.m_purchasedCount);
		assertEquals(x.m_id,a.m_selectedId);
		int w=wds.indexOf(x);
		assertTrue(tile(w,x.m_syllables.p_GetString(0)).m_isHint);
		assertFalse(tile(w,x.m_syllables.p_GetString(1)).m_isHint);
		assertSame(x,a.p_revealSyllables(1000));
		assertEquals(x.m_syllables.p_Size(),x.m_purchasedCount);
		assertTrue(tile(w,x.m_syllables.p_GetString(1)).m_isHint);
		c_WordData y=a.p_revealSyllables(1);
		assertNotSame(x,y);
		assertEquals(1,y.m_purchasedCount);
		assertSame(y,a.p_revealSyllables(5));
		assertEquals(y.m_syllables.p_Size(),y.m_purchasedCount);
		assertNull(a.p_revealSyllables(1));
	}

	@Test // shuffle moves syllables (with their status) between cells but keeps the same tiles' contents and the photos in place
	public void shuffleKeepsSyllables(){
		open("abcdef","ghijkl","mnop");
		tap(tile(1,"ij"));
		List<String> before=snapshot();
		a.p_shuffleSyllables();
		List<String> after=snapshot();
		assertNotEquals(before,after);
		// Empty and photo cells among the 20 must stay where they are, while letter cells may
		// move.
		for(int i=0;i<20;i++)if(before.get(i).matches("-|P.*"))assertEquals(before.get(i),after.get(i));
		Collections.sort(before);Collections.sort(after);
		assertEquals(before,after);
	}

	@Test // a tile given letters again after its letters were removed shows them
	public void lettersShowAgain(){
		open("abcd");
		c_Tile t=tile(0,"ab");
		t.p_removeLetters();
		t.p_setLetters(wds.get(0).m_id,"cd",1);
		assertTrue(t.m_letterLabel.p_visible());
		assertEquals("cd",t.m_letterLabel.p_text());
	}
}

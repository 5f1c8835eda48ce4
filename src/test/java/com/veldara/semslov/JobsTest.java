/*
 * Plays the game end to end through GameDriver under Robolectric: each test starts the real
 * Activity, taps labels found by their text or nodes at their centre, advances looper time, and
 * checks the active scene, c_Data values, saved preferences and audio state. Helpers reach a level
 * from the title, solve a word by tapping its syllable tiles in order, and read the URI of the
 * last started Intent. Many tests restart the driver to show that state was saved. After each test
 * the store's paid flag is cleared and AdServer stopped, so the next test starts alike.
 */
package com.veldara.semslov;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test per job of shared/jobs.md, each driving the real start Activity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest{
	/**
	 * JUnit makes a new instance for each test, so each test gets its own driver.
	 */
	GameDriver game=new GameDriver();

	/**
	 * Runs even after a failed test; otherwise BBMonkeyStore.paid could stay true into a test that
	 * expects an unpaid purchase to be cancelled.
	 */
	@After
	public void stopServer(){
		BBMonkeyStore.paid=false;
		AdServer.stop();
	}

	/** First start, English chosen: the title scene. */
	void startInEnglish(){
		// The first start shows the language scene, as j01 checks, so tapping "english" leads on
		// to the title.
		game.start();
		game.tap(game.label("english"));
	}
	c_TitleScene title(){
		// The cast throws when another scene is active, failing the test at that point.
		return (c_TitleScene)game.scene();
	}
	c_WordScene wordScene(){
		return (c_WordScene)game.scene();
	}
	/** From the title: play, then the tile of the given level (0-based) in the level list. */
	c_WordScene openLevel(int level){
		// From the level list the play tap is skipped, so this also works after leaving a word
		// scene.
		if(game.scene() instanceof c_TitleScene){
			game.tap(game.label("play"));
		}
		// Level labels count from 1, so level index 0 is "level 1".
		game.tap(game.label("level "+(level+1)));
		game.waitMs(500);
		c_WordScene ws=wordScene();
		// Only for level 0 is a visible help popup dismissed, the one j09 expects on entry.
		if(level==0 && ws.m_helpPopup!=null && ws.m_helpPopup.p_visible()){
			game.tap(game.label("ok"));
		}
		return ws;
	}
	/** Taps the syllables of one word on the grid in order; returns the word's id. */
	String solveWord(c_WordScene ws){
		c_TileArea area=ws.m_tileArea;
		// Polls up to 50 times, 100 ms apart, while the tile area reports itself locked.
		for(int n=0;n<50 && area.m_isLocked;n++){
			game.waitMs(100);
		}
		// n walks the 20 cells row by row: n/4 is the row of five, n%4 the column, so n=9 is row
		// 2, column 1.
		for(int n=0;n<20;n++){
			c_Tile photo=area.m_grid[n/4][n%4];
			// Type 1 is a photo tile; its m_picId is the key of its word in m_wordsOnGrid.
			if(photo==null || photo.m_type!=1){
				continue;
			}
			c_WordData word=area.m_wordsOnGrid.p_Get(photo.m_picId);
			java.util.List<c_Tile> taps=new java.util.ArrayList<>();
			for(int k=0;k<word.m_syllables.p_Size();k++){
				c_Tile found=null;
				for(int i=0;i<5 && found==null;i++){
					for(int j=0;j<4 && found==null;j++){
						c_Tile t=area.m_grid[i][j];
						// A syllable tile counts only if it is type 0, status 0, not already
						// picked for this word, and shows exactly the k-th syllable, so a repeated
						// syllable needs two separate tiles.
						if(t!=null && t.m_type==0 && t.m_status==0 && !taps.contains(t) && t.m_letters.equals(word.m_syllables.p_GetString(k))){
							found=t;
						}
					}
				}
				// A syllable missing from the grid abandons this word and the next photo is tried.
				if(found==null){
					break;
				}
				taps.add(found);
			}
			if(taps.size()==word.m_syllables.p_Size()){
				for(c_Tile t:taps){
					game.tap(t);
				}
				// Two seconds pass before returning so the caller's checks see the state after the
				// solve.
				game.waitMs(2000);
				return word.m_id;
			}
		}
		// fail throws, so the null return is never reached.
		fail("no word whose syllables are all on the grid");
		return null;
	}
	/** A tap that the next update sees, without waiting for what follows it. */
	void quickTap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		// Down and up are sent back to back with only 40 ms after, so timer-driven changes can be
		// checked before they happen.
		game.touch(android.view.MotionEvent.ACTION_DOWN,p.m_x,p.m_y);
		game.touch(android.view.MotionEvent.ACTION_UP,p.m_x,p.m_y);
		game.waitMs(40);
	}
	/**
	 * The first photo tile in row-major order, or null when the grid holds none.
	 */
	c_Tile photoTile(c_WordScene ws){
		for(int i=0;i<5;i++){
			for(int j=0;j<4;j++){
				c_Tile t=ws.m_tileArea.m_grid[i][j];
				if(t!=null && t.m_type==1){
					return t;
				}
			}
		}
		return null;
	}
	void finishLevel(c_WordScene ws){
		// At most 30 solves, stopping once the next button exists and is visible; a level has 25
		// words, as j09's "of 25" label shows.
		for(int n=0;n<30 && (ws.m_nextButton==null || !ws.m_nextButton.p_visible());n++){
			solveWord(ws);
		}
	}
	String startedUri(){
		// getNextStartedActivity takes the Intent off Robolectric's queue, so each call sees a
		// later start or null.
		Intent intent=shadowOf(game.activity).getNextStartedActivity();
		return intent==null?null:intent.getDataString();
	}

	@Test
	public void j01_startLoadsEverythingAndLaterStartsOpenTheTitleInTheSavedLanguage(){
		game.start();
		assertTrue(game.scene() instanceof c_LanguageScene);
		assertNotNull(bb_.g_smallFont);
		// p_loadSound grows the arrays to id+1, so a length of at least 2 with slot 1 filled shows
		// sound 1 was loaded.
		assertTrue(bb_director.g_soundManager.m__sounds.length>=2 && bb_director.g_soundManager.m__sounds[1]!=null);
		assertTrue(bb_.g_purchaseManager.m__store.p_IsOpen());
		game.waitForAds();
		assertEquals(2,bb_.g_adManager.m_count);
		// Choosing "deutsch" then restarting shows the choice was saved: the title opens directly
		// with language 5.
		game.tap(game.label("deutsch"));
		game.restart();
		assertTrue(game.scene() instanceof c_TitleScene);
		assertEquals(5,c_Data.m_language);
		assertNotNull(game.label(c_TextManager.m_play[5].toLowerCase()));
	}

	@Test
	public void j02_languageSceneOffersEachLanguageSavesTheChoiceAndBackEndsTheApp(){
		game.start();
		// Seven languages, indexes 0 to 6, each listed by its lower-cased name.
		for(int i=0;i<7;i++){
			assertNotNull(game.label(c_TextManager.m_language[i].toLowerCase()));
		}
		game.tap(game.label("français"));
		assertTrue(game.scene() instanceof c_TitleScene);
		assertEquals(1,c_Data.m_language);
		assertNotNull(bb_.g_boldFont);
		assertNotNull(game.label(c_TextManager.m_play[1].toLowerCase()));
		// The choice has already been written to the "data" preference.
		assertTrue(bb_director.g_sharedPreferences.p_GetItem2("data","").length()>0);
		// The language label on the title leads back to the language scene, where back ends the
		// app.
		game.tap(game.label(c_TextManager.m_languageLabel[1].toLowerCase()));
		game.back();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void j03_titleButtonsAppearAfterTheTimerAndPlayOpensTheLevelList(){
		game.start();
		// quickTap returns before the title's timer runs out, so the play button is still hidden;
		// 300 ms more shows it.
		quickTap(game.label("english"));
		assertTrue(game.scene() instanceof c_TitleScene);
		assertFalse(title().m_playButton.p_visible());
		game.waitMs(300);
		assertTrue(title().m_playButton.p_visible());
		game.tap(game.label("play"));
		assertTrue(game.scene() instanceof c_LevelScene);
	}

	@Test
	public void j04_soundButtonTogglesSoundAndMusicAndTheChoiceSurvivesARestart(){
		startInEnglish();
		// One tap switches sound and music off together, as c_SoundButton does.
		game.tap(title().m_soundButton);
		assertFalse(bb_director.g_soundManager.m__soundEnabled);
		assertFalse(bb_director.g_soundManager.m__musicEnabled);
		// After the restart both flags and the button's state come from the saved preferences.
		game.restart();
		assertFalse(bb_director.g_soundManager.m__soundEnabled);
		assertFalse(title().m_soundButton.m_isOn);
		assertFalse(bb_director.g_soundManager.m__musicEnabled);
		// With sound off, opening the level list adds nothing to the audio device's played list.
		int played=bb_audio.g_device.played.size();
		game.tap(game.label("play"));
		assertEquals(played,bb_audio.g_device.played.size());
		game.back();
		// A second tap turns sound back on and saves music_enabled as true.
		game.tap(title().m_soundButton);
		assertTrue(bb_director.g_soundManager.m__soundEnabled);
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",false));
	}

	@Test
	public void j05_languageButtonOpensTheLanguageScene(){
		startInEnglish();
		game.tap(game.label("language"));
		assertTrue(game.scene() instanceof c_LanguageScene);
	}

	@Test
	public void j06_resetShowsWhenAllLevelsAreUnlockedAndErasesOnlyOnConfirm(){
		startInEnglish();
		assertFalse(title().m_resetButton.p_visible());
		// Levels are unlocked directly and saved; after the restart a new title shows the reset
		// button.
		for(int level=1;level<c_Data.m_getLevelCount();level++){
			c_Data.m_unlockLevel(level);
		}
		c_Data.m_saveData();
		game.restart();
		assertTrue(title().m_resetButton.p_visible());
		game.tap(title().m_resetButton);
		assertTrue(title().m_resetDialog.p_visible());
		assertNotNull(game.label(c_TextManager.m_eraseWarning[0]));
		// Button 1 cancels: the dialog hides and every level stays unlocked.
		game.tap(title().m_resetDialog.m_buttons[1]);
		assertFalse(title().m_resetDialog.p_visible());
		assertTrue(c_Data.m_allLevelsUnlocked());
		game.tap(title().m_resetButton);
		// Back also closes the dialog without erasing.
		game.back();
		assertFalse(title().m_resetDialog.p_visible());
		assertTrue(c_Data.m_allLevelsUnlocked());
		game.tap(title().m_resetButton);
		// Button 0 erases: level 1 locks again and the reset button hides at once, and the restart
		// shows the erase was saved.
		game.tap(title().m_resetDialog.m_buttons[0]);
		assertEquals(0,c_Data.m_getLevelStatus(1));
		assertFalse(title().m_resetButton.p_visible());
		game.restart();
		assertEquals(0,c_Data.m_getLevelStatus(1));
	}

	@Test
	public void j07_backClosesTheTopPopupThenStepsBackAndEndsTheAppOnTheTitle(){
		startInEnglish();
		// Waits for the ads so that leaving the level shows the ad dialog.
		game.waitForAds();
		c_WordScene ws=openLevel(0);
		game.tap(ws.m_wordArea.m_helpButton);
		assertTrue(ws.m_helpDialog.p_visible());
		// Back closes the help dialog first, then from the level shows the ad, then leaves to the
		// level list, then the title; only a back on the title ends the app.
		game.back();
		assertFalse(ws.m_helpDialog.p_visible());
		assertSame(ws,game.scene());
		game.back();
		assertTrue(ws.m_adDialog.p_visible());
		game.back();
		assertTrue(game.scene() instanceof c_LevelScene);
		game.back();
		assertTrue(game.scene() instanceof c_TitleScene);
		assertFalse(game.activity.isFinishing());
		game.back();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void j08_levelListShowsAllLevelsScrollsToTheFirstLockedOneAndOpensOnlyUnlockedLevels(){
		startInEnglish();
		// Levels 2 to 12 (indexes 1 to 11) are unlocked, so index 12 is the first locked tile.
		for(int level=1;level<12;level++){
			c_Data.m_unlockLevel(level);
		}
		game.tap(game.label("play"));
		// Exit returns to the title, and play again builds a new level list that sees the unlocks.
		game.tap(((c_LevelScene)game.scene()).m_exitButton);
		assertTrue(game.scene() instanceof c_TitleScene);
		game.tap(game.label("play"));
		c_LevelScene ls=(c_LevelScene)game.scene();
		c_Carousel list=ls.m_levelList;
		assertEquals(c_Data.m_getLevelCount(),list.m_tiles.p_Size());
		c_LevelTile firstLocked=(c_LevelTile)list.m_tiles.p_Get2(12);
		assertTrue(firstLocked.m_isLocked);
		assertFalse(((c_LevelTile)list.m_tiles.p_Get2(11)).m_isLocked);
		// The list opens scrolled so the first locked tile's bottom edge is on screen, between 0
		// and the scene height with one pixel of slack.
		float bottom=firstLocked.p_toScene(0,firstLocked.p_height()).m_y;
		assertTrue(bottom<=ls.p_height()+1 && bottom>0);
		assertNotNull(game.label("level 13"));
		float pos=list.p_getScrollPosition();
		// Dragging upward lowers the scroll position.
		game.drag(160,400,160,200);
		assertTrue(list.p_getScrollPosition()<pos);
		// Ten long drags, each followed by 2 s to settle, reach the back limit, where level 26,
		// the last, is shown.
		for(int n=0;n<10;n++){
			game.drag(160,400,160,100);
			game.waitMs(2000);
		}
		assertEquals(list.m_backScrollLimit,list.p_getScrollPosition(),1.0f);
		assertNotNull(game.label("level 26"));
		// Level 26 is locked, so tapping it keeps the level list.
		game.tap(game.label("level 26"));
		assertSame(ls,game.scene());
		// Downward drags reach the forward limit, where level 1 is shown and opens.
		for(int n=0;n<10;n++){
			game.drag(160,100,160,400);
			game.waitMs(2000);
		}
		assertEquals(list.m_forwardScrollLimit,list.p_getScrollPosition(),1.0f);
		game.tap(game.label("level 1"));
		assertTrue(game.scene() instanceof c_WordScene);
	}

	@Test
	public void j09_playingALevelScoresSavesUnlocksAndEnds(){
		startInEnglish();
		game.tap(game.label("play"));
		// quickTap catches the loading label before the word scene replaces the list.
		quickTap(game.label("level 1"));
		assertNotNull(game.label(c_TextManager.m_loading[0]));
		game.waitMs(500);
		game.waitMs(500);
		c_WordScene ws=wordScene();
		assertTrue(ws.m_helpPopup.p_visible());
		game.tap(game.label("ok"));
		int tiles=0;
		for(int i=0;i<5;i++){
			for(int j=0;j<4;j++){
				tiles+=ws.m_tileArea.m_grid[i][j]!=null?1:0;
			}
		}
		// A full grid of 5 rows by 4 columns.
		assertEquals(20,tiles);
		// The board holds 20 more children than tiles, and the same relation holds after a solve.
		assertEquals(20+tiles,ws.m_tileArea.m_board.m_children.p_Size());
		assertNotNull(photoTile(ws));
		String id=solveWord(ws);
		// One solved word pays m_points[0] coins, also shown by the header's counter.
		assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		assertEquals(c_Data.m_points[0],ws.m_headerArea.m_coinCounter.p_value2());
		assertNotNull(game.label("solved 1 of 25"));
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordData(id)));
		// No photo tile (type 1, status 0) is left for the solved word.
		assertNull(ws.m_tileArea.p_findTile(id,1,0));
		assertNotNull(photoTile(ws));
		tiles=0;
		for(int i=0;i<5;i++){
			for(int j=0;j<4;j++){
				tiles+=ws.m_tileArea.m_grid[i][j]!=null?1:0;
				// the grid collapses: no hole under a tile
				assertFalse(i<4 && ws.m_tileArea.m_grid[i][j]!=null && ws.m_tileArea.m_grid[i+1][j]==null);
			}
		}
		assertEquals(20+tiles,ws.m_tileArea.m_board.m_children.p_Size());
		// Counts solves until level 2 unlocks, which happens when unsolved words fall to
		// m_UNLOCK_THRESHOLD[0]: with a threshold of 3 that is the 22nd solve.
		int solvedToUnlock=1;
		while(c_Data.m_getLevelStatus(1)==0 && solvedToUnlock<25){
			solveWord(ws);
			solvedToUnlock++;
		}
		assertEquals(25-c_Data.m_UNLOCK_THRESHOLD[0],solvedToUnlock);
		assertTrue(ws.m_wordArea.m_unlockLabel.p_visible());
		finishLevel(ws);
		assertTrue(ws.m_nextButton.p_visible());
		// The closing message is one of the level's bravo texts.
		assertTrue(java.util.Arrays.asList(c_TextManager.m_bravoText[0]).contains(ws.m_msgLabel.p_text()));
		// Each of the 25 words paid the same m_points[0].
		assertEquals(25*c_Data.m_points[0],c_Data.m_getCoinCount());
		game.restart();
		assertEquals(25*c_Data.m_points[0],c_Data.m_getCoinCount());
		// The finished level opens as a revisit, where solving pays no coins.
		c_WordScene again=openLevel(0);
		assertTrue(again.m_isRevisiting);
		solveWord(again);
		assertEquals(25*c_Data.m_points[0],c_Data.m_getCoinCount());
	}

	@Test
	public void j10_tappingAPhotoSelectsItsWordAndZoomsInAndOut(){
		startInEnglish();
		c_WordScene ws=openLevel(0);
		c_Tile tile=photoTile(ws);
		c_Picture photo=tile.m_photo;
		float small=photo.p_height();
		// Tapping the photo zooms it (state 1, over twice its height) and selects its word,
		// setting the tile's status to 1.
		game.tap(tile);
		assertEquals(1,photo.m_state);
		assertTrue(photo.p_height()>2*small);
		assertEquals(tile.m_picId,ws.m_tileArea.m_selectedId);
		assertEquals(1,tile.m_status);
		// A tap at 160,235 returns the photo to state 0 and its first height, within one pixel.
		game.tap(160,235);
		assertEquals(0,photo.m_state);
		assertEquals(small,photo.p_height(),1.0f);
		game.tap(tile);
		// Back unzooms a zoomed photo and stays in the level.
		game.back();
		assertEquals(0,photo.m_state);
		assertSame(ws,game.scene());
	}

	@Test
	public void j11_helpRevealsForCoinsShufflesForFreeAndSendsThePoorToTheShop(){
		startInEnglish();
		c_WordScene ws=openLevel(0);
		game.tap(ws.m_wordArea.m_helpButton);
		// With no coins, revealing a syllable opens the shop instead; back closes it.
		game.tap(ws.m_helpDialog.m_buttons[0]);
		assertTrue(ws.m_purchaseDialog.p_visible());
		game.back();
		c_Data.m_addCoins(1000);
		game.tap(ws.m_wordArea.m_helpButton);
		game.tap(ws.m_helpDialog.m_buttons[0]);
		// A reveal costs m_letterCost[0] and counts one purchased syllable on the selected word.
		assertEquals(1000-c_Data.m_letterCost[0],c_Data.m_getCoinCount());
		c_WordData word=ws.m_tileArea.m_wordsOnGrid.p_Get(ws.m_tileArea.m_selectedId);
		assertEquals(1,word.m_purchasedCount);
		game.tap(ws.m_wordArea.m_helpButton);
		// The highlight button shows its cost as its amount label.
		assertEquals(String.valueOf(c_Data.m_highlightCost[0]),ws.m_helpDialog.m_buttons[1].m_amountLabel.p_text());
		game.tap(ws.m_helpDialog.m_buttons[1]);
		assertEquals(1000-c_Data.m_letterCost[0]-c_Data.m_highlightCost[0],c_Data.m_getCoinCount());
		// Highlighting buys all syllables of the word, so each of its syllable tiles becomes a
		// hint.
		assertEquals(word.m_syllables.p_Size(),word.m_purchasedCount);
		for(int i=0;i<5;i++){
			for(int j=0;j<4;j++){
				c_Tile t=ws.m_tileArea.m_grid[i][j];
				assertTrue(t==null || t.m_type!=0 || !t.m_picId.equals(word.m_id) || t.m_isHint);
			}
		}
		game.tap(ws.m_wordArea.m_helpButton);
		// Button 2 shuffles and takes no coins.
		game.tap(ws.m_helpDialog.m_buttons[2]);
		assertEquals(1000-c_Data.m_letterCost[0]-c_Data.m_highlightCost[0],c_Data.m_getCoinCount());
		// nothing left to reveal: no coins are taken
		c_ValueEnumerator words=ws.m_tileArea.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
		while(words.p_HasNext()){
			c_WordData w=words.p_NextObject();
			w.m_purchasedCount=w.m_syllables.p_Size();
		}
		game.tap(ws.m_wordArea.m_helpButton);
		game.tap(ws.m_helpDialog.m_buttons[0]);
		assertEquals(1000-c_Data.m_letterCost[0]-c_Data.m_highlightCost[0],c_Data.m_getCoinCount());
		game.restart();
		assertEquals(1000-c_Data.m_letterCost[0]-c_Data.m_highlightCost[0],c_Data.m_getCoinCount());
		// Purchased syllables are saved under the word's "o" entry and survive the restart.
		assertEquals(word.m_syllables.p_Size(),c_Data.m_getWordData(word.m_id).p_GetItem3("o",0));
	}

	@Test
	public void j12_coinPacksShowFallbackPricesUnpaidIsCancelledAndPaidCredits(){
		startInEnglish();
		c_WordScene ws=openLevel(0);
		game.tap(ws.m_wordArea.m_helpButton);
		game.tap(ws.m_helpDialog.m_buttons[0]);
		// Without store prices the four packs show these prices after the language's prefix.
		for(String price:new String[]{"$0.99","$2.99","$4.99","$9.99"}){
			assertNotNull(price,game.label(c_TextManager.m_pbPricePrefix[0]+" "+price));
		}
		// Button 1 buys the second pack; unpaid, it credits nothing and sets no hadIAP flag.
		game.tap(ws.m_purchaseDialog.m_buttons[1]);
		game.waitMs(200);
		assertEquals(0,c_Data.m_getCoinCount());
		assertTrue(ws.m_wordArea.m_helpButton.p_visible());
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
		BBMonkeyStore.paid=true;
		game.tap(ws.m_wordArea.m_helpButton);
		game.tap(ws.m_helpDialog.m_buttons[0]);
		game.tap(ws.m_purchaseDialog.m_buttons[1]);
		game.waitMs(200);
		// Paid, the pack credits m_skuCoins[1], sets hadIAP and shows a message popup; the coins
		// survive a restart.
		assertEquals(c_Data.m_skuCoins[1],c_Data.m_getCoinCount());
		assertEquals(c_Data.m_skuCoins[1],ws.m_headerArea.m_coinCounter.p_value2());
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
		assertTrue(ws.m_msgPopup.p_visible());
		game.restart();
		assertEquals(c_Data.m_skuCoins[1],c_Data.m_getCoinCount());
	}

	@Test
	public void j13_nextAfterAFinishedLevelInvitesToRateForCoinsAndOpensTheStorePage(){
		startInEnglish();
		c_WordScene ws=openLevel(0);
		finishLevel(ws);
		int coins=c_Data.m_getCoinCount();
		game.tap(ws.m_nextButton);
		assertTrue(ws.m_rateUsDialog.p_visible());
		// Button 1, remind later, neither marks the game rated nor pays.
		game.tap(ws.m_rateUsDialog.m_buttons[1]);
		assertFalse(c_Data.m_hasRated());
		assertEquals(coins,c_Data.m_getCoinCount());
		// Leaving may show the ad dialog first, so either outcome is accepted and back closes the
		// ad.
		assertTrue(game.scene() instanceof c_LevelScene || ws.m_adDialog.p_visible());
		if(game.scene()==ws){
			game.back();
		}
		ws=openLevel(0);
		finishLevel(ws);
		game.tap(ws.m_nextButton);
		// Button 0 rates: 100 coins, the rated flag, the game's store page opened and a return to
		// the level list.
		game.tap(ws.m_rateUsDialog.m_buttons[0]);
		assertEquals(coins+100,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertEquals("market://details?id=com.example.semslov",startedUri());
		assertTrue(game.scene() instanceof c_LevelScene);
		c_WordScene again=openLevel(0);
		finishLevel(again);
		game.tap(again.m_nextButton);
		// Once rated, no invitation dialog is built again.
		assertNull(again.m_rateUsDialog);
		game.restart();
		assertTrue(c_Data.m_hasRated());
		assertEquals(coins+100,c_Data.m_getCoinCount());
	}

	@Test
	public void j14_leavingALevelShowsTheServedAdWhoseInstallPaysAndSnoozeSkipsIt(){
		startInEnglish();
		game.waitForAds();
		c_WordScene ws=openLevel(0);
		// Back from the level shows the first served ad; button 0 installs it, paying 50 coins,
		// opening its store page and leaving to the level list.
		game.back();
		assertTrue(ws.m_adDialog.p_visible());
		assertNotNull(game.label("Picture Quiz"));
		game.tap(ws.m_adDialog.m_buttons[0]);
		assertEquals(50,c_Data.m_getCoinCount());
		assertEquals("market://details?id=com.example.picturequiz",startedUri());
		assertTrue(game.scene() instanceof c_LevelScene);
		// After a restart the next ad is served; button 1 snoozes it, paying nothing.
		game.restart();
		game.waitForAds();
		assertEquals(50,c_Data.m_getCoinCount());
		ws=openLevel(0);
		game.back();
		assertNotNull(game.label("Word Garden"));
		game.tap(ws.m_adDialog.m_buttons[1]);
		assertEquals(50,c_Data.m_getCoinCount());
		assertTrue(game.scene() instanceof c_LevelScene);
		// After a snooze, leaving a level goes straight to the level list with no ad.
		openLevel(0);
		game.back();
		assertTrue(game.scene() instanceof c_LevelScene);
	}

	@Test
	public void j15_pauseHoldsSceneTimeUntilResume(){
		game.start();
		quickTap(game.label("english"));
		// the game plays no music itself; the audio device is told one is playing
		bb_audio.g_device.musicState=1;
		// Pausing pauses the playing music (state -1) and holds scene time, so after 1000 ms the
		// title is still not initialized.
		game.controller.pause();
		game.waitMs(1000);
		assertFalse(title().m_isInitialized);
		assertEquals(-1,bb_audio.g_device.musicState);
		// Resume marks the screen for redraw and resumes the music, which was playing at pause,
		// and 400 ms more initialize the title.
		game.controller.resume();
		assertTrue(bb_director.g_invalidated);
		assertEquals(1,bb_audio.g_device.musicState);
		game.waitMs(400);
		assertTrue(title().m_isInitialized);
	}

	@Test
	public void j16_progressSurvivesARestart(){
		startInEnglish();
		c_WordScene ws=openLevel(0);
		String solved=solveWord(ws);
		c_Data.m_unlockLevel(3);
		c_Data.m_setRated(true);
		// Status 0 with one purchased syllable, read back after the restart as m_purchasedCount 1.
		c_Data.m_updateWordStatus(c_Data.m_words[1][0],0,1);
		// Changes made directly through c_Data are saved before the restart.
		c_Data.m_saveData();
		game.restart();
		assertTrue(game.scene() instanceof c_TitleScene);
		assertEquals(0,c_Data.m_language);
		assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getLevelStatus(3));
		// Level 2 stays locked: unlocking level 3 and solving one word unlock nothing else.
		assertEquals(0,c_Data.m_getLevelStatus(2));
		assertEquals(1,c_Data.m_getWordStatus(c_Data.m_getWordData(solved)));
		assertEquals(1,c_Data.m_loadWordData(1,0).m_purchasedCount);
		assertTrue(c_Data.m_hasRated());
	}
}

/*
 * Runs one level of the word game on a single scene. The constructor builds the background, the
 * two shades, the header, word and tile areas, six star emitters and the help and purchase
 * dialogs. p_initWith must follow it: it shows a loading label and starts a timer, whose
 * completion calls p_onActionComplete and then p_finishInit, which loads the level's words and
 * fills the tile grid. p_receiveInput sends input to the first visible popup and otherwise to the
 * areas, and every dialog reports back through p_onButtonPressed, which tells them apart by
 * comparing the popup reference. Coins, word status and unlocks are written through c_Data, and
 * the display is refreshed after each change.
 */
package com.veldara.semslov;

class c_WordScene extends c_Scene implements c_IActionCallback, c_IDialogCallback, c_IPurchaseListener{
	c_Shade m_picShade=null;
	c_Shade m_dlgShade=null;
	c_HeaderArea m_headerArea=null;
	c_WordArea m_wordArea=null;
	c_TileArea m_tileArea=null;
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	c_PictureHelpDialog m_helpDialog=null;
	c_PurchaseDialog m_purchaseDialog=null;
	int m_level=0;
	boolean m_isRevisiting=false;
	c_Label m_waitLabel=null;
	c_ArrayList9 m_words=null;
	int m_solvedCount=0;
	c_TextPopup m_helpPopup=null;
	c_Label m_msgLabel=null;
	c_SimpleButton m_nextButton=null;
	c_TextPopup m_msgPopup=null;
	c_RateUsDialog m_rateUsDialog=null;
	c_AdDialog m_adDialog=null;
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		// Each scene takes the photo at the shared index g_bgIndex, which is advanced below so the
		// next WordScene gets another photo.
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(c_ImageManager.m_BG_PHOTO[bb_.g_bgIndex],1));
		// The larger of the two ratios is used so the photo covers the whole screen and is cropped
		// rather than letterboxed. For example, a 480x800 screen with a 400x400 image gives
		// max(1.2, 2.0) = 2, so the image becomes 800x800.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		// The index is passed through g_wrapNumber with bounds 0 and 1 after being incremented.
		bb_.g_bgIndex=bb_utilities.g_wrapNumber(bb_.g_bgIndex+1,0,1);
		m_picShade=new c_Shade().m_Shade_new();
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Z-orders stack as follows: header 5, stars and result UI 6, loading label 7, dialog
		// shade 8, dialogs 9. This keeps each dialog above its shade and the loading label above
		// the picture shade.
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade=new c_Shade().m_Shade_new();
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_height()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_headerArea,5);
		m_wordArea=new c_WordArea().m_WordArea_new(p_width(),p_height()*0.2f);
		m_wordArea.p_setAnchorPoint(0.0f,0.0f);
		m_wordArea.p_setPosition(0.0f,m_headerArea.p_bottom());
		p_addChild(m_wordArea);
		m_wordArea.p_visible2(false);
		// The tile area takes whatever height the header and word areas leave. With a screen
		// height of 1000, that is 1000 - 65 - 200 = 735. Its bottom-left anchor at p_height pins
		// it to the bottom edge.
		m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_height()-m_headerArea.p_height()-m_wordArea.p_height());
		m_tileArea.p_setAnchorPoint(0.0f,1.0f);
		m_tileArea.p_setPosition(0.0f,p_height());
		p_addChild(m_tileArea);
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null);
			m_starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_i],6);
			// Particles are pre-created so firing an emitter later does not allocate them.
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_help[c_Data.m_language],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	/**
	 * Called after the constructor. The words are not loaded here: a timer is started, and its
	 * completion in p_onActionComplete runs p_finishInit.
	 */
	public final void p_initWith(int t_level,boolean t_revisiting){
		m_level=t_level;
		m_isRevisiting=t_revisiting;
		m_picShade.p_show(true);
		m_waitLabel=new c_Label().m_Label_new(c_TextManager.m_loading[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// The label is scaled by the smaller ratio, so it stays within both 5% of the height and
		// 75% of the width.
		m_waitLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.05f/m_waitLabel.p_height(),p_width()*0.75f/m_waitLabel.p_width()),true,true);
		m_waitLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_waitLabel,7);
		// This scene is passed as the callback, so p_onActionComplete is what runs when the timer
		// ends.
		p_addAction(new c_TimerAction().m_TimerAction_new(200,0,this,false));
	}
	public final void p_fireEmitter(int t_index,float t_posX,float t_posY){
		m_starEmitters[t_index].p_setPosition(t_posX,t_posY);
		// Resetting the emitted count lets the emitter release another burst of up to
		// m_maxEmittedParticles (20).
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].m_emitting=true;
	}
	public final void p_finishLevel(){
		m_wordArea.m_helpButton.p_visible2(false);
		m_tileArea.p_visible2(false);
		// The loop starts at 1, so emitter 0 is not fired for the level-end celebration. Emitters
		// 1 to 5 burst at random screen positions.
		for(int t_i=1;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1);
		// The random float is truncated to an int to pick one of the bravo texts for the current
		// language.
		String t_msgText=c_TextManager.m_bravoText[c_Data.m_language][(int)(bb_random.g_Rnd3(4.0f))];
		// The label and the next button are created on the first call only, and later calls reuse
		// them by making them visible again.
		if(m_msgLabel==null){
			m_msgLabel=new c_Label().m_Label_new(t_msgText,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f);
			p_addChild2(m_msgLabel,6);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(t_msgText);
		}
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.08f/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		m_msgLabel.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		m_msgLabel.p_setAlpha(0.85f,true);
		if(m_nextButton==null){
			float t_btnHeight=p_height()*0.08f;
			// The button is five times as wide as it is tall, but never wider than half the
			// screen.
			float t_btnWidth=bb_math.g_Min2(5.0f*t_btnHeight,p_width()*0.5f);
			m_nextButton=new c_SimpleButton().m_SimpleButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_nxt[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN);
			m_nextButton.p_setAlpha(0.85f,true);
			p_addChild2(m_nextButton,6);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
	}
	public final void p_startNextWord(boolean t_withRandomSwap){
		// The level ends only when no words are left to place and none remain on the grid.
		// Otherwise the grid is refilled from m_words.
		if(m_words.p_Size()<=0 && m_tileArea.m_wordsOnGrid.p_Count()<=0){
			m_wordArea.p_clear();
			p_finishLevel();
		}else{
			m_tileArea.p_fillUpWith(m_words,t_withRandomSwap);
		}
	}
	public final void p_finishInit(){
		// The solved count is the level's total minus the words returned. For example, 12 words in
		// the level with 9 returned gives 3 solved.
		m_words=c_Data.m_getAllWordsForLevel(m_level,!m_isRevisiting);
		m_solvedCount=c_Data.m_getWordCount(m_level)-m_words.p_Size();
		m_headerArea.p_init5(m_level,m_solvedCount);
		m_wordArea.p_visible2(true);
		int[] t_costs=new int[3];
		// Cost tables are indexed by level, clamped to their last entry. A level of 7 with a
		// 5-entry table uses index 4. t_costs[2] is left at 0, which matches the shuffle option:
		// it charges nothing in p_onButtonPressed.
		t_costs[0]=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
		t_costs[1]=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
		m_helpDialog.p_setItemCosts(t_costs);
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 with at most one word solved, and only once per
		// scene. It is built with a null callback, so its buttons do not reach p_onButtonPressed.
		if(m_level==0 && m_solvedCount<=1 && m_helpPopup==null){
			m_helpPopup=new c_TextPopup().m_TextPopup_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.08f);
			m_helpPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_helpPopup.p_visible2(true);
			p_addChild2(m_helpPopup,9);
			m_helpPopup.p_show(true);
		}
		p_startNextWord(false);
	}
	/**
	 * Only the loading timer is added as an action in this scene, so any completion is treated as
	 * the end of loading.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(m_waitLabel!=null){
			p_removeChild(m_waitLabel);
		}
		m_picShade.p_show(false);
		p_finishInit();
	}
	/**
	 * The stored amount and the displayed increment can differ. The counter is shifted relative to
	 * its current value, and the help dialog is refreshed so its buttons match the new balance.
	 */
	public final void p_addCoins(int t_count,int t_displayCount){
		c_Data.m_addCoins(t_count);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_displayCount);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_count){
		p_addCoins(t_count,t_count);
	}
	public final void p_onWordSolved(c_WordData t_wordData){
		m_solvedCount+=1;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		// When revisiting a level, only the on-screen count changes: no status, coins, unlock or
		// save.
		if(!m_isRevisiting){
			c_Data.m_updateWordStatus(t_wordData.m_id,1,t_wordData.m_purchasedCount);
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)]);
			int t_unlockThreshold=0;
			// Levels beyond the threshold table use a threshold of 0, so they unlock the next
			// level only when every word is solved.
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				t_unlockThreshold=c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			// For example, with 20 words and a threshold of 5, the next level unlocks once 15 are
			// solved. The check repeats on each later solve.
			if(c_Data.m_getWordCount(m_level)-m_solvedCount<=t_unlockThreshold){
				c_Data.m_unlockLevel(m_level+1);
				m_wordArea.p_showUnlockLabel();
			}
			c_Data.m_saveData();
		}
	}
	/**
	 * Returns false when the ad manager has no ad, so the caller can leave at once. When an ad is
	 * shown, leaving the scene waits for the ad dialog's button.
	 */
	public final boolean p_showAdDialog(){
		boolean t_hasAd=bb_.g_adManager.p_chooseNextAd();
		if(!t_hasAd){
			return false;
		}
		String t_text=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_text=t_text+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
		}
		m_adDialog=new c_AdDialog().m_AdDialog_new(p_width()*0.85f,p_width()*0.85f,bb_.g_adManager.p_adTitle(),t_text,this);
		m_adDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_adDialog,9);
		m_adDialog.p_show(true);
		return true;
	}
	public final void p_exitScene2(boolean t_showAd){
		// Short-circuit order matters here: p_showAdDialog is only attempted when t_showAd is
		// true. The scene is replaced now only if no ad dialog was opened.
		if(!t_showAd || !p_showAdDialog()){
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
		}
	}
	public final void p_onNextButton(){
		// The rate-us dialog is offered only when the invitation mode is below 2, both market
		// strings are non-empty, and the player has not rated yet.
		if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && c_Data.m_hasRated()==false){
			m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,9);
			m_rateUsDialog.p_show(true);
		}else{
			p_exitScene2(true);
		}
	}
	/**
	 * Visible popups are checked in a fixed priority, and the first one found takes all input.
	 * This stops touches from reaching the tiles behind a dialog.
	 */
	public final boolean p_receiveInput(){
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_helpPopup!=null && m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		// Key 27 is Escape. A zoomed photo tile takes the back action first, and the scene exits
		// only when no tile is zoomed in.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || (bb_director.g_isBackPressed)){
			if(m_tileArea.m_zoomedInPhotoTile!=null){
				m_tileArea.p_receiveInput();
				return true;
			}
			bb_director.g_isBackPressed=false;
			p_exitScene2(true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Once the level-end button is visible it is the only touch target: touches elsewhere
			// return false without reaching the tiles.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_onNextButton();
					return true;
				}
				return false;
			}
			if(m_tileArea.p_receiveInput()){
				return true;
			}
			// While a photo tile is zoomed in, the header and word areas ignore touches.
			if(m_tileArea.m_zoomedInPhotoTile!=null){
				return false;
			}
			if(m_headerArea.p_receiveInput() || m_wordArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_initPurchaseRequest(int t_index){
		String t_sku=c_Data.m_getSku(t_index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_index){
		if(t_popup==m_helpDialog){
			// An index of -1 means the help dialog closed without a choice, so the help button is
			// shown again.
			if(t_index==-1){
				m_wordArea.m_helpButton.p_visible2(true);
			}else{
				if(t_index==0){
					int t_coinCount=c_Data.m_getCoinCount();
					int t_letterCost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
					if(t_coinCount>=t_letterCost){
						// One syllable is revealed for the letter price. Coins are deducted and
						// status saved only if a word was actually affected, which is when a
						// non-null result comes back.
						c_WordData t_wordData=m_tileArea.p_revealSyllables(1);
						if(t_wordData!=null){
							p_addCoins2(-t_letterCost);
							c_Data.m_updateWordStatus(t_wordData.m_id,t_wordData.m_status,t_wordData.m_purchasedCount);
							c_Data.m_saveData();
						}
						m_wordArea.m_helpButton.p_visible2(true);
					}else{
						// If the player cannot afford the help, the purchase dialog opens instead.
						m_purchaseDialog.p_show(true);
					}
				}else{
					if(t_index==1){
						int t_coinCount2=c_Data.m_getCoinCount();
						int t_highlightCost=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
						if(t_coinCount2>=t_highlightCost){
							// The highlight option passes 1000 instead of 1 and is charged at the
							// highlight price.
							c_WordData t_wordData2=m_tileArea.p_revealSyllables(1000);
							if(t_wordData2!=null){
								p_addCoins2(-t_highlightCost);
								c_Data.m_updateWordStatus(t_wordData2.m_id,t_wordData2.m_status,t_wordData2.m_purchasedCount);
								c_Data.m_saveData();
							}
							m_wordArea.m_helpButton.p_visible2(true);
						}else{
							m_purchaseDialog.p_show(true);
						}
					}else{
						if(t_index==2){
							m_tileArea.p_shuffleSyllables();
							m_wordArea.m_helpButton.p_visible2(true);
						}
					}
				}
			}
		}else{
			if(t_popup==m_rateUsDialog){
				if(t_index==0){
					// Accepting the rating marks the game as rated, which stops p_onNextButton
					// from offering the dialog again. It also grants 100 coins, saves, opens the
					// store page, and exits without an ad.
					c_Data.m_setRated(true);
					p_addCoins2(100);
					c_Data.m_saveData();
					if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
					}
					p_exitScene2(false);
				}else{
					p_exitScene2(true);
				}
			}else{
				if(t_popup==m_adDialog){
					if(t_index==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							p_addCoins2(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
					}else{
						if(t_index==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
					// Every button on the ad dialog leaves the scene with t_showAd false, so no
					// second ad is chosen.
					p_exitScene2(false);
				}else{
					// A non-negative index selects a product by position. A negative index means
					// the dialog was closed.
					if(t_popup==m_purchaseDialog){
						if(t_index>=0){
							p_initPurchaseRequest(t_index);
						}else{
							m_wordArea.m_helpButton.p_visible2(true);
						}
					}else{
						// Any button on the message popup reopens the help dialog.
						if(t_popup==m_msgPopup){
							m_helpDialog.p_show(true);
						}
					}
				}
			}
		}
	}
	public final void p_showShade(boolean t_on){
		m_dlgShade.p_show(t_on);
	}
	/**
	 * A single message popup is reused, and only its texts are replaced. It is created with this
	 * scene as its callback, so its buttons reach p_onButtonPressed.
	 */
	public final void p_showPopup(String t_header,String t_text){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_text);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_text,this,0.15f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_data){
		int t_=t_result;
		if(t_==0){
			// On success the coin counter is reset from the stored total rather than incremented.
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else{
			if(t_==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
			}else{
				// Result 1 shows no popup and only restores the help button.
				if(t_==1){
					m_wordArea.m_helpButton.p_visible2(true);
				}else{
					if(t_==2){
						p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
					}else{
						// Any result other than 0 to 3 shows the error text at message index 4.
						p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
					}
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}

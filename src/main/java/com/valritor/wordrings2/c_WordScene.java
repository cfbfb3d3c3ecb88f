/*
 * Runs one level of a word puzzle as a scene, stacking a header, a word area and a syllable tile
 * area down the safe screen area, with shades, star emitters and dialogs drawn above them at
 * higher depths. p_initWith loads the level's words and fills the tile pool with syllables from
 * halves that have status 0. It then calls p_startNextBlock, which moves words into the word area
 * and, once the list is empty and the area is solved, calls p_finishLevel to show a message and a
 * next button. Input goes first to the visible popups, in a fixed order. Dialog callbacks spend or
 * grant coins, write them to c_Data and mirror the change in the header counter.
 */
package com.valritor.wordrings2;

class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener{
	c_Shade						m_picShade = null;
	c_Shade						m_dlgShade = null;	
	c_HeaderArea 				m_headerArea = null;
	c_WordArea 					m_wordArea = null;
	c_TileArea 					m_tileArea = null;
	/**
	 * p_finishLevel fires only indices 1 to 5; any index passed to p_fireEmitter must be below 6.
	 */
	c_Emitter[]					m_starEmitters = new c_Emitter[6];
	/**
	 * Static, so every instance shares it; the constructor sets it from the night-mode flag.
	 */
	static int[]				m_bgColor;
	
	/**
	 * The second argument of p_addChild2 is a depth: header 5, picture shade 6, emitters 7, dialog
	 * shade 8, dialogs 9. Heights are shares of the safe height, stacked from the safe top. For a
	 * safe height of 1000, the header gets 65, the word area 430, and the tile area the remaining
	 * 505.
	 */
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite spr = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if( c_ImageManager.m_isNightMode ){
			// The assignment inside the argument stores the night colour in the static field and
			// also tints the sprite with it.
			spr.p_setColor2(m_bgColor = c_ImageManager.m_COLOR_N_BLUE);
		}else{
			m_bgColor = c_ImageManager.m_COLOR_WHITE;
			spr.p_clearColor();
		}
		spr.p_setSize(p_width(), p_height(), true, true);
		spr.p_setAnchorPoint(0, 0);
		p_addChild(spr);
				
		m_picShade = new c_Shade().m_Shade_new(false);
		m_picShade.p_setSize(p_width(), p_height(), true, true);
		m_picShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_picShade, 6);
		m_picShade.p_visible2(false);
		
		m_dlgShade = new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_dlgShade, 8);
		m_dlgShade.p_visible2(false);
		
		m_headerArea = new c_HeaderArea().m_HeaderArea_new(p_width(), p_safeHeight() * 0.065f);
		m_headerArea.p_setAnchorPoint(0, 0);
		m_headerArea.p_setPosition(0, p_safeTopY());
		p_addChild2(m_headerArea, 5);
		
		m_wordArea = new c_WordArea().m_WordArea_new(p_width(), p_safeHeight() * 0.43f);
		m_wordArea.p_setAnchorPoint(0, 0);
		m_wordArea.p_setPosition(0, m_headerArea.p_bottom());
		p_addChild(m_wordArea);
		
		// The word area's margin is passed on, so tiles can line up with the word blocks.
		m_tileArea = new c_TileArea().m_TileArea_new(p_width(), p_safeHeight() - m_headerArea.p_height() - m_wordArea.p_height(), m_wordArea.m_margin);
		m_tileArea.p_setAnchorPoint(0, 0);
		m_tileArea.p_setPosition(0, m_wordArea.p_bottom());
		p_addChild(m_tileArea);		
		
		for( int i = 0; i < m_starEmitters.length; i++ ){
			m_starEmitters[i] = new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png", 1), null, null, true);
			m_starEmitters[i].p_setParticleSize(p_height() * 0.03f, 0.25f);
			m_starEmitters[i].p_setFadeRate(-0.5f, 0.1f);
			// A high rate with a 20-particle cap makes each firing a short burst rather than a
			// steady stream.
			m_starEmitters[i].p_setEmissionRate(2000, 0);
			m_starEmitters[i].m_maxEmittedParticles = 20;
			m_starEmitters[i].m_emissionAngleVar = 180;
			m_starEmitters[i].p_setParticleSpeed(p_height() * 0.3f, p_height() * 0.01f);
			m_starEmitters[i].p_setFriction(0.9f);
			m_starEmitters[i].p_setParticleAngularVelocity(0, 90);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height() * 0.02f);
			m_starEmitters[i].p_setParticleLifespan(2, 0);
			m_starEmitters[i].m_particleAngleVar = 180;
			p_addChild2(m_starEmitters[i], 7);
			m_starEmitters[i].p_cacheParticles(15);
		}	
		// The help and purchase dialogs are built once here and stay hidden. The rate-us and ad
		// dialogs are built only when needed.
		m_helpDialog = new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight() * 0.42f, p_safeHeight() * 0.48f, c_TextManager.m_help[c_Data.m_language], this);
		m_helpDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog, 9);
		m_purchaseDialog = new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight() * 0.42f, p_safeHeight() * 0.48f, c_TextManager.m_getCoins[c_Data.m_language], this);
		m_purchaseDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog, 9);
		return this;
	}
	
	/**
	 * Resetting the emitted count lifts the 20-particle cap again, so an emitter that has already
	 * burst can burst again.
	 */
	public final void p_fireEmitter( int index, float x, float y ){
		m_starEmitters[index].p_setPosition(x, y);
		m_starEmitters[index].m_emittedParticleCount = 0;
		m_starEmitters[index].m_emitting = true;
	}
		
	int m_level = 0;
	boolean m_isRevisiting = false;
	c_ArrayList8 m_words = new c_ArrayList8().m_ArrayList_new();
	/**
	 * Loaded from storage only when not revisiting; otherwise it keeps its current value, 0 on a
	 * new scene.
	 */
	int m_solvedCount = 0;	
	
	c_TextPopup m_helpPopup = null;
	
	c_Label m_msgLabel = null;
	c_SimpleButtonLocal m_nextButton = null;
	/**
	 * Hides the tiles and fires emitters 1 to 5 at random points. It then shows a random bravo
	 * text and the next button beneath it.
	 */
	public final void p_finishLevel(){
		m_tileArea.p_visible2(false);
		for( int i = 1; i < m_starEmitters.length; i++ ){
			p_fireEmitter(i, bb_random.g_Rnd3(p_width()), bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1, -1, 1);
		String msg = c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4)];
		// The label and button are created on the first call and reused afterwards, so a second
		// call does not add duplicate children.
		if( m_msgLabel == null ){
			m_msgLabel = new c_Label().m_Label_new(msg, bb_uigraphics.g_boldFont, 1, 2, false, false, 0, 0, "");
			p_addChild(m_msgLabel);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(msg, "");
		}
		// Uses the smaller scale so the label fits both 8% of the safe height and 80% of the
		// width. For a 40×300 label with a safe height of 1000 and a width of 600, the ratios are
		// 80/40=2 and 480/300=1.6, so the scale is 1.6.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight() * 0.08f / m_msgLabel.p_height(), p_width() * 0.8f / m_msgLabel.p_width()), true, true);
		m_msgLabel.p_setPosition(p_width() * 0.5f, m_tileArea.p_top() + m_msgLabel.p_height() * 1.5f);
		// In night mode the label keeps its default colour.
		if( !c_ImageManager.m_isNightMode ) m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		if( m_nextButton == null ){
			final float h = p_safeHeight() * 0.08f;
			// Five times the height, capped at half the screen width: h=80 on a 600-wide screen
			// gives min(400, 300) = 300.
			final float w = bb_math.g_Min2(h * 5.0f, p_width() * 0.5f);
			if( c_ImageManager.m_isNightMode ){
				m_nextButton = new c_SimpleButtonLocal().m_SimpleButtonLocal_new(w, h, c_TextManager.m_nxt[c_Data.m_language], bb_uigraphics.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_N_GREEN);
			}else{
				m_nextButton = new c_SimpleButtonLocal().m_SimpleButtonLocal_new(w, h, c_TextManager.m_nxt[c_Data.m_language], bb_uigraphics.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_MD_GREEN);
			}			
			p_addChild(m_nextButton);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width() * 0.5f, m_msgLabel.p_bottom() + m_nextButton.p_height());
	}
	
	/**
	 * While words remain, it refills the tiles and moves words from the head of the list into the
	 * word area until p_addBlock refuses one. That word stays at the head for the next call. Once
	 * the list is empty, it finishes the level if the area is solved, or refills the tiles
	 * otherwise.
	 */
	public final void p_startNextBlock(){
		c_WordData data;
		if( m_words.p_Size() > 0 ){
			m_tileArea.p_addLetters2();
			for(;;){
				data = m_words.p_GetFirst();
				if( !m_wordArea.p_addBlock(data) ){
					break;
				}
				m_words.p_RemoveFirst();
				// Stops before p_GetFirst can run on an empty list.
				if( m_words.p_Size() == 0 ){
					break;
				}
			}
			return;
		}
		if( m_wordArea.p_isSolved() ){			
			p_finishLevel();			
		}else{
			m_tileArea.p_addLetters2();
		}
	}
	
	public final void p_initWith(int level, boolean isRevisiting){
		m_level = level;
		m_isRevisiting = isRevisiting;
		m_words = c_Data.m_getAllWordsForLevel(m_level, m_isRevisiting);
		if( !isRevisiting ){
			m_solvedCount = c_Data.m_getDoneCount(m_level);
		}
		m_headerArea.p_init7(level, m_solvedCount);
		c_StringArrayList syllablePool = new c_StringArrayList().m_StringArrayList_new();
		for( int i = 0; i < m_words.p_Size(); i++ ){
			c_WordData data = m_words.p_Get2(i);
			// Each word has two halves; only halves with status 0 give syllables to the pool, and
			// p_onWordSolved stores 1.
			for( int j = 0; j < 2; j++ ){
				if( data.m_status[j] == 0 ){
					syllablePool.p_AddAll(data.m_syllables[j]);
				}				
			}
		}
		m_tileArea.m_pool = syllablePool;
		// Costs are indexed by level and clamped to the last table entry: with 5 entries, level 7
		// uses index 4. The third item, the shuffle button, costs 0.
		m_helpDialog.p_setItemCosts(new int[]{
				c_Data.m_letterCost[bb_math.g_Min(c_Data.m_letterCost.length - 1, level)],
				c_Data.m_highlightCost[bb_math.g_Min(c_Data.m_highlightCost.length - 1, level)],
				0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 with at most one solved word. It is created
		// once, so later calls on this scene skip it.
		if( level == 0 && m_solvedCount <= 1 ){
			if( m_helpPopup == null ){
				m_helpPopup = new c_TextPopup().m_TextPopup_new(p_safeHeight() * 0.42f, p_safeHeight() * 0.48f, c_TextManager.m_rules[c_Data.m_language],
						c_TextManager.m_helpText[c_Data.m_language], null, 0.036f);
				m_helpPopup.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);		
				m_helpPopup.p_visible2(true);
				p_addChild2(m_helpPopup, 9);
				m_helpPopup.p_show(true);
			}
		}
		p_startNextBlock();
	}

	c_AdDialog m_adDialog = null;
	/**
	 * Returns false when no ad is chosen, so p_exitScene2 leaves the scene straight away.
	 */
	public final boolean p_showAdDialog(){
		if( !bb_.g_adManager.p_chooseNextAd() ){
			return false;
		}		
		String message = bb_.g_adManager.p_adText();
		if( bb_.g_adManager.p_adCoins() > 0 ){
			message += "\n" + c_TextManager.m_bonus[c_Data.m_language] + ": " + String.valueOf(bb_.g_adManager.p_adCoins()) + " " + c_TextManager.m_coins[c_Data.m_language];
		}		
		m_adDialog = new c_AdDialog().m_AdDialog_new(p_safeHeight() * 0.42f, p_safeHeight() * 0.42f, bb_.g_adManager.p_adTitle(), message, this);
		m_adDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);		
		p_addChild2(m_adDialog, 9);
		m_adDialog.p_show(true);
		return true;
	}
	
	/**
	 * When an ad is shown, the scene stays, and the ad dialog's callback later calls this with
	 * false so no second ad is tried.
	 */
	public final void p_exitScene2(boolean showAd){
		if( showAd && p_showAdDialog() ) return;
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
	}
	
	c_PurchaseDialog m_purchaseDialog = null;
	c_RateUsDialog m_rateUsDialog = null;
	public final void p_onNextButton(){
		// The rate-us dialog is offered only when the mode is below 2, a store URI and package id
		// exist, and the player has not rated. Otherwise the scene exits with an ad attempt.
		if( bb_.g_ratingInvitationMode < 2 && 
				bb_.g_marketUriBase[1].length() > 0 && bb_.g_packageId[1].length() > 0 &&
				!c_Data.m_hasRated() ){
			m_rateUsDialog = new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight() * 0.42f, p_safeHeight() * 0.48f,
					c_TextManager.m_bonus[c_Data.m_language], this);
			m_rateUsDialog.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog, 9);
			m_rateUsDialog.p_show(true);
		}else{
			p_exitScene2(true);
		}
	}
	
	/**
	 * number is what gets stored, while displayedNumber moves the counter by a delta rather than
	 * rereading storage. Refreshing the help dialog lets its buttons reflect the new balance.
	 */
	public final void p_addCoins( int number, int displayedNumber ){
		c_Data.m_addCoins(number);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2() + displayedNumber );
		m_helpDialog.p_updateButtonStatus();
	}
	
	public final void p_addCoins2( int number ){
		p_addCoins(number, number);
	}
	
	/**
	 * When revisiting, only the tiles and the solved counter change; no status, coins or unlock
	 * are saved.
	 */
	public final void p_onWordSolved( c_WordData wordData, int syllableIndex ){
		m_tileArea.p_collapseSelected(wordData.m_syllables[syllableIndex]);
		m_solvedCount++;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		if( !m_isRevisiting ){
			c_Data.m_updateWordStatus(wordData.m_id, syllableIndex, 1, wordData.m_purchasedCount[syllableIndex]);
			// The reward is indexed by level and clamped to the last table entry for higher
			// levels, like the costs.
			int coinCount = c_Data.m_points[bb_math.g_Min(c_Data.m_points.length - 1, m_level)];
			p_addCoins2(coinCount);
			// Levels beyond the threshold table use 0, so they unlock only when no words remain.
			// With 30 words, a threshold of 5 and 25 solved, remaining is 5, which is at most 5,
			// so the next level unlocks.
			int unlockThreshold = (m_level < c_Data.m_UNLOCK_THRESHOLD.length ? c_Data.m_UNLOCK_THRESHOLD[m_level] : 0);
			int remainingSolved = c_Data.m_getWordCount(m_level) - m_solvedCount;
			//Unlock the next level once the remaining word count reaches the threshold
			if( remainingSolved <= unlockThreshold ){
				c_Data.m_unlockLevel(m_level + 1);
				m_wordArea.m_unlockLabel.p_visible2(true);
			}			
			c_Data.m_saveData();			
		}
	}
	
	@Override
	public final boolean p_receiveInput(){
		if( super.p_receiveInput() ) return true;
		if( m_msgPopup != null && m_msgPopup.p_visible() ){
			return m_msgPopup.p_receiveInput();
		}
		if( m_helpPopup != null && m_helpPopup.p_visible() ){
			return m_helpPopup.p_receiveInput();
		}
		if( m_helpDialog.p_visible() ){
			return m_helpDialog.p_receiveInput();
		}		
		if( m_purchaseDialog != null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if( m_rateUsDialog != null && m_rateUsDialog.p_visible() ){
			return m_rateUsDialog.p_receiveInput();
		}
		if( m_adDialog != null && m_adDialog.p_visible() ){
			return m_adDialog.p_receiveInput();
		}
		if( m_wordArea.p_receiveInput() ) return true;
		if( bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false) ){		
			p_exitScene2(true);
			return true;
		}
		if( bb_input.g_TouchHit(0) != 0){
			// Once the next button is showing, touches outside it are dropped; the tile and header
			// areas get touches only before the level ends.
			if( m_nextButton != null && m_nextButton.p_visible() ){
				if( m_nextButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)) ){
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					p_onNextButton();
					return true;
				}
			}else{
				if( m_tileArea.p_receiveInput() ) return true;
				if( m_headerArea.p_receiveInput() ) return true;				
			}
		}
		return false;
	}
	
	/**
	 * The button index picks the SKU; the outcome arrives later in p_onPurchaseComplete.
	 */
	public final void p_initPurchaseRequest( int bundleIndex ){
		String sku = c_Data.m_getSku(bundleIndex);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(sku);
	}
		
	c_PictureHelpDialog m_helpDialog = null;
	
	//(c_IDialogCallback)
	@Override
	public final void p_onButtonPressed( c_Popup popup, int buttonIndex ){
		if( popup == m_helpDialog ){
			if( buttonIndex == -1 ){
				m_tileArea.m_animatedHelpButton = true;
			}else if( buttonIndex == 0 ){ //letter
				int coinCount = c_Data.m_getCoinCount();
				int letterCost = c_Data.m_letterCost[bb_math.g_Min(c_Data.m_letterCost.length - 1, m_level)];
				if( coinCount < letterCost && !m_isRevisiting ){
					m_purchaseDialog.p_show(true);					
				}else{
					c_WordData data = m_wordArea.p_revealSyllables(false);
					if( data != null && !m_isRevisiting ){
						p_addCoins2(-letterCost);
						// lastPurchaseIndex picks which half's status and purchase count to save.
						int idx = data.m_lastPurchaseIndex;
						c_Data.m_updateWordStatus(data.m_id, idx, data.m_status[idx], data.m_purchasedCount[idx]);
						c_Data.m_saveData();						
					}
					m_tileArea.m_animatedHelpButton = true;
				}				
			}else if( buttonIndex == 1 ){ //highlight
				int coinCount = c_Data.m_getCoinCount();
				int wordCost = c_Data.m_highlightCost[bb_math.g_Min(c_Data.m_highlightCost.length - 1, m_level)];
				if( coinCount < wordCost && !m_isRevisiting ){
					m_purchaseDialog.p_show(true);
				}else{
					c_WordData data = m_wordArea.p_revealSyllables(true);
					if( data != null && !m_isRevisiting ){
						p_addCoins2(-wordCost);
						int idx = data.m_lastPurchaseIndex;
						c_Data.m_updateWordStatus(data.m_id, idx, data.m_status[idx], data.m_purchasedCount[idx]);
						c_Data.m_saveData();
					}
					m_tileArea.m_animatedHelpButton = true;
				}
			}else if( buttonIndex == 2 ){ //shuffle
				m_tileArea.p_shuffleSyllables();
				m_tileArea.m_animatedHelpButton = true;
			}
		}else if( popup == m_rateUsDialog ){
			// Button 0 marks the game as rated, grants 100 coins, saves, opens the store page and
			// exits without an ad. Any other button exits with an ad attempt.
			if( buttonIndex == 0 ){
				c_Data.m_setRated(true);				
				p_addCoins2(100);
				c_Data.m_saveData();
				if( bb_.g_marketUriBase[1].length() > 0 && bb_.g_packageId[1].length() > 0 ){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_packageId[1]);
				}
				p_exitScene2(false);
			}else{
				p_exitScene2(true);
			}
		}else if( popup == m_adDialog ){
			// Button 0 records the click, grants any bonus and opens the advertised app's store
			// page; button 1 snoozes the ad. Every button then exits without another ad.
			if( buttonIndex == 0 ){
				bb_.g_adManager.p_setAdClicked();
				if( bb_.g_adManager.p_adCoins() > 0 ){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_adManager.p_appId());
			}else if( buttonIndex == 1 ){
				bb_.g_adManager.p_snoozeAd();
			}
			p_exitScene2(false);
		}else if( popup == m_purchaseDialog ){
			// A negative index means no bundle was chosen.
			if( buttonIndex >= 0 ){
				p_initPurchaseRequest(buttonIndex);
			}else{
				m_tileArea.m_animatedHelpButton = true;
			}
		}else if( popup == m_msgPopup ){
			// Closing a message popup goes back to the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	
	c_TextPopup m_msgPopup = null;
	
	@Override
	public final void p_showShade( boolean visible ){
		m_dlgShade.p_show(visible);
	}
	
	/**
	 * The message popup is built once and reused with new text on later calls.
	 */
	public final void p_showPopup( String header, String text ){
		if( m_msgPopup != null ){
			m_msgPopup.p_setMsg(header, text);
		}else{
			m_msgPopup = new c_TextPopup().m_TextPopup_new(p_safeHeight() * 0.4f, p_safeHeight() * 0.32f, header, text, this, 0.036f);
			m_msgPopup.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup, 9);
		}
		m_msgPopup.p_show(true);
		m_tileArea.m_animatedHelpButton = true;		
	}
	
	//(c_IPurchaseListener)
	@Override
	public final void p_onPurchaseComplete( int result, c_Product product, int category, String localizedPrice ){
		// Result 0 refreshes the counter from storage, since the credit was added outside this
		// scene. Codes 0, 2 and 3 index the message table directly, code 1 shows no message, and any
		// other code uses entry 4.
		if( result == 0 ){
			p_showPopup(c_TextManager.m_success[c_Data.m_language], c_TextManager.m_iapMsg[c_Data.m_language][result]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else if( result == 3 ){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language], c_TextManager.m_iapMsg[c_Data.m_language][result]);
		}else if( result == 1 ){
			m_tileArea.m_animatedHelpButton = true;
		}else if( result == 2 ){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language], c_TextManager.m_iapMsg[c_Data.m_language][result]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language], c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	
	@Override
	public final void p_onRestorePurchasesComplete( int result, c_Product[] restoredProducts ){
	}

}

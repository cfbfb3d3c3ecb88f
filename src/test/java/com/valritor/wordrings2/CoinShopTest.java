/*
 * Tests buying coin packs in a level's shop. Each test starts with 10 saved coins, opens the word
 * scene at index 1, and reaches the purchase dialog by tapping a reveal in the help dialog. A
 * result is queued on BBMonkeyStore before the purchase, and the store answers it on the next
 * RunFrame. The tests then check the coin count, the header counter, the saved state, the
 * paying-user flag and the message popup.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/** The coin shop of a level: purchases through the store, answered on a frame by the billing stand-in. */
public class CoinShopTest{
	/**
	 * Set by openLevel and read by every other helper, so openLevel must run first in each test.
	 */
	c_WordScene scene;

	/** Starts with 10 coins (fewer than any reveal costs) and opens level 2 as the level list does. */
	void openLevel() throws Exception{
		GameHarness.start("{\"language\":0,\"coins\":10}");
		GameHarness.game.RunFrame();
		scene=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(scene,true,true);
		scene.p_initWith(1,false);
		GameHarness.game.RunFrame();
	}

	/** Opens the help dialog and taps a reveal; with too few coins the shop opens. */
	c_PurchaseDialog openShop(){
		scene.m_helpDialog.p_show(true);
		// Runs about 300 ms of frames so the dialog's grow-open animation ends before its button
		// is tapped.
		GameHarness.run(300);
		GameHarness.tap(scene.m_helpDialog.m_buttons[0]);
		GameHarness.run(300);
		assertTrue(scene.m_purchaseDialog.p_visible());
		return scene.m_purchaseDialog;
	}

	String shownMessage(){
		assertNotNull(scene.m_msgPopup);
		assertTrue(scene.m_msgPopup.p_visible());
		// Folds runs of whitespace, line breaks included, into single spaces, so the wrapped label
		// matches the one-line message text.
		return scene.m_msgPopup.m_helpLabel.m__text.replaceAll("\\s+"," ");
	}

	@After
	public void resetStore(){
		// Puts back an open result of 0 after every test, because the last test leaves -1 set for
		// the stores that later starts open.
		BBMonkeyStore.setOpenResult(0);
	}

	@Test
	public void aPaidPackAddsItsCoinsSavesThemAndThanksThePayingUser() throws Exception{
		openLevel();
		c_PurchaseDialog shop=openShop();
		assertEquals(4,shop.m_buttons.length);
		assertTrue(shop.m_buttons[1].m_smallLabel.m__text.endsWith("$"+c_Data.m_skuPrice[1]));
		// The coins arrive only after the following RunFrame, not on the tap itself.
		BBMonkeyStore.setNextPurchaseResult(0);
		GameHarness.tap(shop.m_buttons[1]);
		GameHarness.game.RunFrame();
		// The expected count is the 10 starting coins plus the pack's coins from m_skuCoins[1].
		assertEquals(10+c_Data.m_skuCoins[1],c_Data.m_getCoinCount());
		assertEquals(10+c_Data.m_skuCoins[1],scene.m_headerArea.m_coinCounter.p_value2());
		String saved=GameHarness.savedState();
		assertTrue(saved,saved.contains("\"coins\":"+(10+c_Data.m_skuCoins[1])));
		assertTrue(saved,saved.contains("\"hadIAP\":true"));
		assertTrue(bb_.g_isPayingUser);
		assertEquals(c_TextManager.m_iapMsg[0][0],shownMessage());
	}

	@Test
	public void anUnpaidAnswerAddsNothingAndShowsNoMessage() throws Exception{
		openLevel();
		GameHarness.tap(openShop().m_buttons[3]);
		GameHarness.game.RunFrame();
		assertEquals(10,c_Data.m_getCoinCount());
		assertFalse(GameHarness.savedState().contains("hadIAP"));
		assertFalse(bb_.g_isPayingUser);
		assertTrue(scene.m_msgPopup==null || !scene.m_msgPopup.p_visible());
	}

	@Test
	public void aBusyStoreAndAStoreThatFailedToOpenGiveTheirMessages() throws Exception{
		openLevel();
		BBMonkeyStore.setNextPurchaseResult(0);
		// The second request arrives while the first is pending, so message [0][2] shows at once,
		// before any frame answers.
		scene.p_initPurchaseRequest(0);
		scene.p_initPurchaseRequest(1);
		assertEquals(c_TextManager.m_iapMsg[0][2],shownMessage());
		GameHarness.game.RunFrame();
		// Only the first request was bought.
		assertEquals(10+c_Data.m_skuCoins[0],c_Data.m_getCoinCount());

		// Takes effect at the next start, which is why openLevel runs again after it.
		BBMonkeyStore.setOpenResult(-1);
		openLevel();
		assertFalse(bb_purchasemanager.g_purchaseManager.m__store.p_IsOpen());
		scene.p_initPurchaseRequest(0);
		GameHarness.game.RunFrame();
		assertEquals(c_TextManager.m_iapMsg[0][3],shownMessage());
		assertEquals(10,c_Data.m_getCoinCount());
	}
}

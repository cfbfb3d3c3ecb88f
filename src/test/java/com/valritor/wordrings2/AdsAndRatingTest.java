/*
 * Each test starts a local HTTP server on a free port and redirects standard output, where the
 * game prints opened urls and request statuses. The server answers each path with bytes from
 * files, or 404 for unknown names. startGame points the ads.url property at a base URL and runs
 * frames until the ad request ends. enterLevel, fetch and finishLevelAndTapNext then drive the
 * game through GameHarness as a user would. The tests check which ad is chosen and shown, what is
 * saved, and which scene follows leaving a level or answering the rating dialog.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;

/** Ads from a test server on 127.0.0.1, chosen by c_AdManager and shown by c_WordScene; the rating invitation. */
public class AdsAndRatingTest{
	/** Level 1 with every word solved but the last ("snow", tiles "sn" and "ow"). */
	static final String NEAR;
	static{
		// Every id gets s0 and s1 set to 1 except t5, whose s1 is 0; for example,
		// "p2":{"s0":1,"s1":1}.
		StringBuilder t_w=new StringBuilder();
		for(String t_id : new String[]{"p2","t2","p3","t3","p4","t4","p1","t1","p5","t5"}){
			t_w.append(t_w.length()==0 ? "" : ",").append("\"").append(t_id).append("\":{\"s0\":1,\"s1\":").append(t_id.equals("t5") ? 0 : 1).append("}");
		}
		NEAR="{\"language\":0,\"coins\":500,\"words\":{"+t_w+"}}";
	}
	/**
	 * Entries include a non-object, ones missing adId, appId or text_0, valid ones at priorities
	 * 30, 10 and 10, and one with no priority. Only "low" has language-1 texts.
	 */
	static final String RULES="{\"ads\":[\"not an ad\","
		+"{\"priority\":60,\"appId\":\"x\",\"title_0\":\"T\",\"text_0\":\"X\"},"
		+"{\"adId\":\"noapp\",\"priority\":50,\"title_0\":\"T\",\"text_0\":\"X\"},"
		+"{\"adId\":\"notext\",\"priority\":40,\"appId\":\"a.notext\",\"title_0\":\"T\"},"
		+"{\"adId\":\"en\",\"priority\":30,\"appId\":\"a.en\",\"title_0\":\"T\",\"text_0\":\"X\"},"
		+"{\"adId\":\"low\",\"priority\":10,\"appId\":\"a.low\",\"title_0\":\"T\",\"text_0\":\"X\",\"title_1\":\"T\",\"text_1\":\"X\"},"
		+"{\"adId\":\"tie\",\"priority\":10,\"appId\":\"a.tie\",\"title_0\":\"T\",\"text_0\":\"X\"},"
		+"{\"adId\":\"nopri\",\"appId\":\"a.nopri\",\"title_0\":\"T\",\"text_0\":\"X\"}]}";
	HttpServer server;
	Map<String,byte[]> files=new HashMap<>();
	ByteArrayOutputStream out=new ByteArrayOutputStream();
	PrintStream stdout=System.out;

	@Before
	public void setUp() throws IOException{
		// Port 0 lets the system choose a free port, which url() reads back.
		server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/",t_ex->{
			// The path without its leading slash is the key, so /rules serves the RULES bytes.
			byte[] t_body=files.get(t_ex.getRequestURI().getPath().substring(1));
			// A length of -1 sends the 404 with no body; a 200 sends the exact body length.
			t_ex.sendResponseHeaders(t_body==null ? 404 : 200,t_body==null ? -1 : t_body.length);
			if(t_body!=null){
				t_ex.getResponseBody().write(t_body);
			}
			t_ex.close();
		});
		server.start();
		// The path is relative to the working directory, so the tests must run from the project
		// root.
		files.put("com.valritor.wordrings2.1",Files.readAllBytes(Paths.get("stubs/ads/com.valritor.wordrings2.1")));
		files.put("rules",RULES.getBytes("UTF-8"));
		// Truncated JSON and a top-level array; both are expected to give no ads.
		files.put("bad","{\"ads\":[".getBytes("UTF-8"));
		files.put("list","[]".getBytes("UTF-8"));
		// Autoflush makes printed lines reach out before the assertions read it.
		System.setOut(new PrintStream(out,true));
	}

	@After
	public void tearDown(){
		System.setOut(stdout);
		// Cleared so the property does not carry over into the next test.
		System.clearProperty("ads.url");
		server.stop(0);
	}

	String url(){
		return "http://127.0.0.1:"+server.getAddress().getPort()+"/";
	}

	static String refusedUrl() throws IOException{
		// Binding and closing a socket gives a port with nothing listening, so the request is
		// refused and logged as status -1.
		ServerSocket t_s=new ServerSocket(0,1,InetAddress.getByName("127.0.0.1"));
		t_s.close();
		return "http://127.0.0.1:"+t_s.getLocalPort()+"/";
	}

	/** Starts the game with the ads.url setting and runs frames until its ad request has ended. */
	static void startGame(String adsUrl,String state) throws IOException{
		System.setProperty("ads.url",adsUrl);
		GameHarness.start(state);
		// The loop treats a non-null slot 0 as a pending request and gives up after 300 frames.
		for(int t_i=0;t_i<300 && bb_.g_adManager.m_requests.p_Get2(0)!=null;t_i++){
			GameHarness.run(10);
		}
	}

	/** Play (from the title), then the first level's tile, as a user taps them. */
	static c_WordScene enterLevel(){
		if(bb_director.g_activeScene instanceof c_TitleScene){
			c_TitleScene t_title=(c_TitleScene)bb_director.g_activeScene;
			// Waits up to 100 frames for the title to finish initializing before tapping Play.
			for(int t_i=0;t_i<100 && !t_title.m_isInitialized;t_i++){
				GameHarness.run(30);
			}
			GameHarness.tap(t_title.m_playButton);
		}
		// Taps the screen point where the first level's tile is expected.
		GameHarness.tap(270,130);
		return (c_WordScene)bb_director.g_activeScene;
	}

	/** A request of a fresh manager for the named data, completed as the game completes it. */
	static c_AdManager fetch(String base,String name){
		// The base URL is static, so it also applies to managers created later.
		c_AdManager.m_dataURL=base;
		c_AdManager t_m=new c_AdManager().m_AdManager_new(name);
		t_m.p_init();
		for(int t_i=0;t_i<300 && t_m.m_requests.p_Get2(0)!=null;t_i++){
			// Sleeps and polls async events directly instead of running whole frames.
			GameHarness.sleep(10);
			bb_asyncevent.g_UpdateAsyncEvents();
		}
		return t_m;
	}

	static <T> List<T> find(c_Node2d node,Class<T> type,List<T> found){
		if(type.isInstance(node)){
			found.add(type.cast(node));
		}
		for(int t_i=0;t_i<node.m_children.p_Size();t_i++){
			find(node.m_children.p_Get2(t_i),type,found);
		}
		return found;
	}

	static boolean shows(c_Node2d node,String text){
		for(c_Label t_l : find(node,c_Label.class,new ArrayList<>())){
			if(t_l.m__text.contains(text)){
				return true;
			}
		}
		return false;
	}

	/** Solves the last word by tapping its tiles and taps Next once it shows. */
	static c_WordScene finishLevelAndTapNext(){
		c_WordScene t_scene=enterLevel();
		for(String t_letters : new String[]{"sn","ow"}){
			for(c_Tile t_t : find(t_scene,c_Tile.class,new ArrayList<>())){
				if(t_letters.equals(t_t.m_letters) && t_t.p_visible()){
					GameHarness.tap(t_t);
					break;
				}
			}
		}
		for(int t_i=0;t_i<100 && (t_scene.m_nextButton==null || !t_scene.m_nextButton.p_visible());t_i++){
			GameHarness.run(30);
		}
		GameHarness.tap(t_scene.m_nextButton);
		GameHarness.run(300);
		return t_scene;
	}

	@Test
	public void leavingALevelShowsTheTopAdWithItsRewardAndInstallPaysAndOpensItsPage() throws IOException{
		startGame(url(),NEAR);
		c_WordScene t_scene=enterLevel();
		// Key 27 (escape) leaves the level; when an ad is chosen, the ad dialog shows first.
		GameHarness.key(27);
		GameHarness.run(300);
		assertTrue(t_scene.m_adDialog.p_visible());
		assertEquals("LETTER BLOOM",t_scene.m_adDialog.m_headerLabel.m__text);
		assertTrue(shows(t_scene.m_adDialog,"BONUS: 50 coins"));
		GameHarness.tap(t_scene.m_adDialog.m_downloadButton);
		// The 500 coins from the saved state plus the 50-coin bonus.
		assertEquals(550,c_Data.m_getCoinCount());
		assertTrue(out.toString().contains("open url: market://details?id=com.example.letterbloom"));
		assertTrue(GameHarness.savedState().contains("\"ad_letterbloom\":1000"));
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		// Not chosen again: the next ad has no reward line; remind me later snoozes it.
		t_scene=enterLevel();
		GameHarness.key(27);
		GameHarness.run(300);
		assertEquals("CROSS TRAIL",t_scene.m_adDialog.m_headerLabel.m__text);
		assertFalse(shows(t_scene.m_adDialog,"BONUS"));
		GameHarness.tap(t_scene.m_adDialog.m_remindButton);
		// A snooze saves 5, which the choice test shows as five choices that skip the ad.
		assertTrue(GameHarness.savedState().contains("\"ad_crosstrail\":5"));
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		assertEquals(550,c_Data.m_getCoinCount());
	}

	@Test
	public void choiceTakesTheTopValidAdAndCountsDownSnoozedAndClickedOnes() throws IOException{
		// The game's own manager fetches from a path with no data; the choices are made on a
		// separately fetched manager.
		startGame(url()+"none/",NEAR);
		c_AdManager t_m=fetch(url(),"rules");
		assertTrue(t_m.p_chooseNextAd());
		assertEquals("a.en",t_m.p_appId());
		// In language 1 only "low" has its texts, so it is chosen over ads with higher priority.
		c_Data.m_language=1;
		assertTrue(t_m.p_chooseNextAd());
		assertEquals("a.low",t_m.p_appId());
		c_Data.m_language=0;
		t_m.p_chooseNextAd();
		t_m.p_snoozeAd();
		assertTrue(GameHarness.savedState().contains("\"en\":5"));
		for(int t_i=0;t_i<5;t_i++){
			assertTrue(t_m.p_chooseNextAd());
			assertEquals("a.low",t_m.p_appId());
		}
		assertTrue(t_m.p_chooseNextAd());
		assertEquals("a.en",t_m.p_appId());
		t_m.p_setAdClicked();
		t_m.p_chooseNextAd();
		assertEquals("a.low",t_m.p_appId());
		// A clicked ad is saved as 999 and not chosen again; between "low" and "tie", both at
		// priority 10, "low" comes first.
		assertTrue(GameHarness.savedState().contains("\"en\":999"));
		t_m.p_setAdClicked();
		t_m.p_chooseNextAd();
		assertEquals("a.tie",t_m.p_appId());
		t_m.p_setAdClicked();
		// Once all three valid ads are clicked, none is left, so "nopri" is never chosen.
		assertFalse(t_m.p_chooseNextAd());
	}

	@Test
	public void aFailedRequestOrBadDataLeavesNoAdsAndLeavingGoesToTheList() throws IOException{
		startGame(refusedUrl(),NEAR);
		// The refused connection shows as status -1; the missing name later shows as 404.
		assertTrue(out.toString().contains("status: -1"));
		for(c_AdManager t_m : new c_AdManager[]{bb_.g_adManager,fetch(url(),"missing"),fetch(url(),"bad"),fetch(url(),"list")}){
			assertFalse(t_m.p_chooseNextAd());
		}
		assertTrue(out.toString().contains("status: 404"));
		enterLevel();
		GameHarness.key(27);
		// With no ad to show, escape goes straight to the level list.
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}

	@Test
	public void theRatingInvitationShowsUntilRatedAndRatePaysAndOpensTheStorePage() throws IOException{
		String t_refused=refusedUrl();
		startGame(t_refused,NEAR);
		c_WordScene t_scene=finishLevelAndTapNext();
		assertTrue(t_scene.m_rateUsDialog.p_visible());
		// The second button declines. The player goes back to the list without rating, so the
		// dialog appears again on the next start.
		GameHarness.tap(t_scene.m_rateUsDialog.m_buttons[1]);
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		assertFalse(c_Data.m_hasRated());
		startGame(t_refused,NEAR);
		t_scene=finishLevelAndTapNext();
		int t_coins=c_Data.m_getCoinCount();
		GameHarness.tap(t_scene.m_rateUsDialog.m_buttons[0]);
		// Rating pays 100 coins, saves the rated flag and opens the game's own store page.
		assertEquals(t_coins+100,c_Data.m_getCoinCount());
		assertTrue(GameHarness.savedState().contains("\"rated\":true"));
		assertTrue(out.toString().contains("open url: market://details?id=com.valritor.wordrings2\n"));
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		startGame(t_refused,NEAR.replace("{\"language\"","{\"rated\":true,\"language\""));
		t_scene=finishLevelAndTapNext();
		// With rated already saved, the dialog is never created.
		assertNull(t_scene.m_rateUsDialog);
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
	}
}

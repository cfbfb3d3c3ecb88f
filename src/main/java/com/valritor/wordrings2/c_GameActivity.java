/*
 * Sets up the game when the app is created: it seeds the random generator, loads the four sounds,
 * starts ads, reads the paying-user and night-mode flags from stored preferences, opens the first
 * scene, then registers every product with the purchase manager and opens the store. p_OnCreate
 * runs these steps in order. It loads fonts only when a language is already set, because the font
 * files chosen depend on the language.
 */
package com.valritor.wordrings2;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeding from the current time makes the random sequence differ from run to run.
		bb_random.g_Seed = nuts.nativeTimeMs();
		bb_director.g_soundManager.p_loadSound(0,"sounds/click2.ogg",0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime.ogg",1,1.0f);
		bb_director.g_soundManager.p_loadSound(2,"sounds/bounce.ogg",2,1.0f);
		bb_director.g_soundManager.p_loadSound(3,"sounds/rotation.ogg",3,1.0f);
		return;
	}
	public final void p_loadFonts(){
		String t_boldFontPath="";
		String t_thinFontPath="";
		// Language code 2 picks the font files with the cyr suffix; any other code picks the euro
		// set.
		if(c_Data.m_language==2){
			t_boldFontPath="fonts/roboto/roboto_black_70_white_cyr.txt";
			t_thinFontPath="fonts/opensans/opensans_64_white_cyr_lowcase.txt";
		}else{
			t_boldFontPath="fonts/roboto/roboto_black_64_white_euro.txt";
			t_thinFontPath="fonts/opensans/opensans_64_white_euro_lowcase.txt";
		}
		// The small font is loaded only the first time, while the bold and thin fonts are reloaded
		// on every call so that they follow a language change.
		if(bb_uigraphics.g_smallFont==null){
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPoint t_smallKerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_smallKerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_smallKerning);
		}
		bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_boldFontPath,false);
		c_DrawingPoint t_boldKerning=new c_DrawingPoint().m_DrawingPoint_new2();
		// Each font gets its own negative vertical kerning offset: -6 for small, -14 for bold, -18
		// for thin.
		t_boldKerning.m_y=-14.0f;
		bb_uigraphics.g_boldFont.p_Kerning2(t_boldKerning);
		bb_.g_thinFont=c_BitmapFont.m_Load(t_thinFontPath,false);
		c_DrawingPoint t_thinKerning=new c_DrawingPoint().m_DrawingPoint_new2();
		t_thinKerning.m_y=-18.0f;
		bb_.g_thinFont.p_Kerning2(t_thinKerning);
		return;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_.g_ratingInvitationMode=1;
		p_loadResources();
		bb_.g_adManager=new c_AdManager().m_AdManager_new("com.valritor.wordrings2.1");
		bb_.g_adManager.p_init();
		// When the "hadIAP" preference is missing, it reads as false, so the user counts as
		// non-paying.
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		// A negative language code means no language has been chosen yet. The language scene opens
		// first and fonts stay unloaded; otherwise fonts are loaded before the title scene, which
		// needs them.
		if(c_Data.m_language<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		// The purchase manager is built after the first scene is queued. It registers all SKUs
		// from c_Data with type 1 before the store is opened.
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new((new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new()));
		String[] t_skus=c_Data.m_getAllSkus();
		bb_purchasemanager.g_purchaseManager.p_addProducts(t_skus,1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		return 0;
	}
}

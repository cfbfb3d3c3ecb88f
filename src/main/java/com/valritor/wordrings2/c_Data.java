package com.valritor.wordrings2;

/**
 * Game data: the tables set in bb_.bbInit, the language pack of the current language and the
 * player's progress. Progress lives in the shared preferences (m_data): "language" (-1 until
 * chosen), "coins", "rated", "levels" ({"<level>": 1} for unlocked levels; level 0 is unlocked
 * unless saved otherwise) and "words" ({"<id>": {"s0","s1" status (1 = solved), "b0","b1" bought
 * syllables}}). A pack (lang/<key>.json) maps an id to {"words":[first,second]} plus "clue" for
 * t ids; ids it lacks are skipped.
 */
class c_Data{
	static c_SharedPreferences m_data;
	static c_JSONObject m_langPack;
	static int m_language;
	static int[] m_langActive;
	static String[] m_langKey;
	static int[] m_skuCoins;
	static String[] m_sku;
	static String[] m_skuPrice;
	static String[][] m_words;
	static int[] m_points;
	static int[] m_UNLOCK_THRESHOLD;
	static int[] m_letterCost;
	static int[] m_highlightCost;
	/**
	 * The named object inside the progress; when missing, a new one (added only if t_create).
	 */
	static c_JSONObject m_section(c_JSONObject t_parent,String t_name,boolean t_create){
		// Without t_create the new object is detached. Reads of a missing section then give
		// defaults, and writes to it are lost.
		c_JSONDataItem t_item=t_parent.p_GetItem(t_name);
		if(t_item instanceof c_JSONObject){
			return (c_JSONObject)t_item;
		}
		c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
		if(t_create){
			t_parent.p_AddItem(t_name,t_obj);
		}
		return t_obj;
	}
	public static void m_loadData(){
		m_data=bb_director.g_sharedPreferences;
		// -1 means no language has been chosen yet; the pack then stays empty.
		m_language=m_data.p_GetItem3("language",-1);
		m_loadLangPack();
	}
	static void m_loadLangPack(){
		m_langPack=new c_JSONObject().m_JSONObject_new();
		if(m_language>=0){
			// m_language must be a valid index into m_langKey. A file that is not a JSON object
			// leaves the pack empty.
			c_JSONDataItem t_pack=c_JSONData.m_ReadJSON(bb_app.g_LoadString("lang/"+m_langKey[m_language]+".json"));
			if(t_pack instanceof c_JSONObject){
				m_langPack=(c_JSONObject)t_pack;
			}
		}
	}
	public static void m_saveData(){
		// The setters of this class do not commit; only this call saves.
		m_data.p_commit(false);
	}
	/**
	 * Clears level and word progress and saves; the language, coins, rating and settings stay.
	 */
	public static void m_eraseData(){
		m_data.p_RemoveItem("levels");
		m_data.p_RemoveItem("words");
		m_saveData();
	}
	public static void m_setLanguage(int t_language){
		m_language=t_language;
		// Not committed here; it is saved on the next m_saveData.
		m_data.p_AddPrim2("language",t_language);
		m_loadLangPack();
	}
	public static String[] m_getAllSkus(){
		return m_sku;
	}
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	/**
	 * -1 when the sku is unknown.
	 */
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].equals(t_sku)){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_i=m_getSkuIndex(t_sku);
		// An unknown sku grants no coins.
		return t_i>=0 ? m_skuCoins[t_i] : 0;
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("coins",0);
	}
	public static void m_addCoins(int t_count){
		// Adds to the saved count, so a negative t_count spends coins.
		m_data.p_AddPrim2("coins",m_getCoinCount()+t_count);
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		m_data.p_AddPrim("rated",t_rated);
	}
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	/**
	 * 0 = locked, 1 = unlocked.
	 */
	public static int m_getLevelStatus2(int t_level){
		// Read without creating "levels", so checking a level never adds that section.
		return m_section(m_data,"levels",false).p_GetItem3(String.valueOf(t_level),t_level==0 ? 1 : 0);
	}
	public static void m_unlockLevel(int t_level){
		// Out-of-range levels are ignored, so unlocking the one after the last level does nothing.
		if(t_level>=0 && t_level<m_getLevelCount()){
			m_section(m_data,"levels",true).p_AddPrim2(String.valueOf(t_level),1);
		}
	}
	public static boolean m_allLevelsUnlocked(){
		for(int t_i=0;t_i<m_getLevelCount();t_i=t_i+1){
			if(m_getLevelStatus2(t_i)==0){
				return false;
			}
		}
		return true;
	}
	/**
	 * The pair with its saved progress, or null when the pack lacks a word or the clue.
	 */
	static c_WordData m_getWordData(String t_id){
		c_WordData t_wd=new c_WordData().m_WordData_new();
		t_wd.m_id=t_id;
		// The first character is the type, so an empty id throws StringIndexOutOfBoundsException.
		t_wd.m_type=t_id.substring(0,1);
		if(t_wd.m_type.equals("p")){
			t_wd.m_photoPath="photos/"+t_id+".png";
		}
		c_JSONDataItem t_entry=m_langPack.p_GetItem(t_id);
		if(t_entry instanceof c_JSONObject){
			t_wd.m_clue=((c_JSONObject)t_entry).p_GetItem2("clue","");
			c_JSONDataItem t_list=((c_JSONObject)t_entry).p_GetItem("words");
			if(t_list instanceof c_JSONArray){
				c_Enumerator t_=((c_JSONArray)t_list).m_values.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					// Words are added in pack order, which makes them word 0 and word 1.
					t_wd.p_addWord(t_.p_NextObject().p_ToString());
				}
			}
		}
		if(t_wd.p_isMissingAWord() || t_wd.p_isMissingClue()){
			return null;
		}
		// Saved progress is read without creating sections. A pair with none keeps its fresh
		// defaults.
		c_JSONDataItem t_saved=m_section(m_data,"words",false).p_GetItem(t_id);
		if(t_saved instanceof c_JSONObject){
			for(int t_j=0;t_j<2;t_j=t_j+1){
				t_wd.m_status[t_j]=((c_JSONObject)t_saved).p_GetItem3("s"+String.valueOf(t_j),0);
				// Clamped: a saved count from another language's word may exceed this word's syllables.
				t_wd.m_purchasedCount[t_j]=Math.max(0,Math.min(((c_JSONObject)t_saved).p_GetItem3("b"+String.valueOf(t_j),0),t_wd.m_syllables[t_j].p_Size()));
			}
		}
		return t_wd;
	}
	static String[] m_levelIds(int t_level){
		// An out-of-range level has no ids, so its counts are 0 and its list is empty.
		return t_level>=0 && t_level<m_getLevelCount() ? m_words[t_level] : bb_std_lang.emptyStringArray;
	}
	/**
	 * Two words for every pair the pack holds.
	 */
	public static int m_getWordCount(int t_level){
		int t_n=0;
		for(String t_id : m_levelIds(t_level)){
			if(m_getWordData(t_id)!=null){
				t_n+=2;
			}
		}
		return t_n;
	}
	public static int m_getDoneCount(int t_level){
		int t_n=0;
		for(String t_id : m_levelIds(t_level)){
			c_WordData t_wd=m_getWordData(t_id);
			if(t_wd!=null){
				// Only status 1 counts as done.
				t_n+=(t_wd.m_status[0]==1 ? 1 : 0)+(t_wd.m_status[1]==1 ? 1 : 0);
			}
		}
		return t_n;
	}
	/**
	 * The level's pairs in order. Revisiting (a finished level) gives every pair unsolved;
	 * otherwise pairs keep their saved progress and fully solved ones are left out.
	 */
	public static c_ArrayList8 m_getAllWordsForLevel(int t_level,boolean t_isRevisiting){
		c_ArrayList8 t_list=new c_ArrayList8().m_ArrayList_new();
		for(String t_id : m_levelIds(t_level)){
			c_WordData t_wd=m_getWordData(t_id);
			if(t_wd==null){
				continue;
			}
			if(t_isRevisiting){
				// m_getWordData builds a new object each time, so clearing here leaves the saved
				// status unchanged.
				t_wd.p_clearSolvedStatus();
			}else if(t_wd.p_isSolved()){
				continue;
			}
			t_list.p_Add6(t_wd);
		}
		return t_list;
	}
	public static void m_updateWordStatus(String t_id,int t_wordIndex,int t_status,int t_purchasedCount){
		// Both sections are created, so the write lands in the saved progress.
		c_JSONObject t_word=m_section(m_section(m_data,"words",true),t_id,true);
		t_word.p_AddPrim2("s"+String.valueOf(t_wordIndex),t_status);
		t_word.p_AddPrim2("b"+String.valueOf(t_wordIndex),t_purchasedCount);
	}
}

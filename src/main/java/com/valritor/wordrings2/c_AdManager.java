/*
 * Fetches ad configuration over HTTP, parses it into a list of ad objects and picks which ad to
 * show next. init sends a GET to the base URL plus the data name. The completion callback finds
 * the request, clears its slot and, on status 200, parses the body, which also updates the global
 * rating and ad-frequency settings. chooseNextAd works only after a successful parse and picks the
 * highest-priority valid ad that is not in a snooze countdown kept in shared preferences. The
 * accessors read from that chosen ad, and click or snooze set its countdown.
 */
package com.valritor.wordrings2;

class c_AdManager implements c_IOnHttpRequestComplete{
	String m_dataName="";
	/**
	 * Static base URL shared by every instance; each instance appends its own data name.
	 */
	static String m_dataURL;
	int m_requestId=-1;
	c_ArrayList5 m_requests=new c_ArrayList5().m_ArrayList_new();
	public final c_AdManager m_AdManager_new(String t_dataName){
		m_dataName=t_dataName;
		return this;
	}
	public final int p_init(){
		// The returned id counts calls and is not tied to the request's slot in the list.
		m_requestId+=1;
		c_HttpRequest t_request=new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_request);
		t_request.p_Send();
		return m_requestId;
	}
	boolean m_isReady=false;
	c_ArrayList10 m_ads=null;
	c_JSONObject m_nextAd=null;
	c_JSONObject m_rawAdData=null;
	public final void p_parseData(String t_response){
		// Strips byte order mark characters before the text reaches the JSON reader.
		String t_data=bb_std_lang.replace(t_response,String.valueOf('\ufeff'),"");
		c_JSONDataItem t_dataEntry=c_JSONData.m_ReadJSON(t_data);
		if(t_dataEntry.m_dataType==-1){
			bb_std_lang.print("JSON error parsing ad data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class,t_dataEntry);
		if(m_rawAdData==null){
			bb_std_lang.print("Cannot read ad data object");
			return;
		}
		// Each global setting is overwritten only when its key exists, with the current value as
		// the default.
		if(m_rawAdData.m_values.p_Contains("ratingMode")){
			bb_.g_ratingInvitationMode=m_rawAdData.p_GetItem3("ratingMode",bb_.g_ratingInvitationMode);
		}
		if(m_rawAdData.m_values.p_Contains("adFrequency")){
			bb_.g_networkAdFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_networkAdFrequency);
		}
		if(m_rawAdData.m_values.p_Contains("firstAdIn")){
			bb_.g_networkAdCountDown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_networkAdCountDown);
		}
		if(!m_rawAdData.m_values.p_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_ads=bb_std_lang.as(c_JSONArray.class,m_rawAdData.p_GetItem("ads"));
		if(t_ads==null){
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		m_ads=new c_ArrayList10().m_ArrayList_new();
		c_Enumerator t_=t_ads.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_ad=t_.p_NextObject();
			// Entries that are not objects are skipped, so chooseNextAd sees only ads.
			if(t_ad instanceof c_JSONObject){
				m_ads.p_Add8((c_JSONObject)t_ad);
			}
		}
		m_isReady=true;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_reqIndex=0;
		for(int t_i=0;t_i<m_requests.p_Size();t_i=t_i+1){
			if(m_requests.p_Get2(t_i)==t_request){
				// The slot is set to null rather than removed, so the indices of other pending
				// requests stay valid.
				m_requests.p_Set4(t_i,null);
				t_reqIndex=t_i;
				break;
			}
		}
		// On a non-200 status nothing is parsed, so isReady stays false unless an earlier response
		// succeeded.
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_reqIndex)+" status: "+String.valueOf(t_request.p_Status()));
			return;
		}
		String t_response=t_request.p_ResponseText();
		p_parseData(t_response);
	}
	/**
	 * An ad is valid only with a non-empty appId plus a title and a text for the current language.
	 */
	public final boolean p_isValidAd(c_JSONObject t_ad){
		String t_appId=t_ad.p_GetItem2("appId","");
		if(t_appId.length()==0){
			return false;
		}
		String t_title=t_ad.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"");
		if(t_title.length()==0){
			return false;
		}
		String t_text=t_ad.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"");
		return t_text.length()!=0;
	}
	public final boolean p_chooseNextAd(){
		if(!m_isReady){
			return false;
		}
		c_JSONObject t_ad=null;
		int t_adPriority=-1;
		int t_adIndex=-1;
		boolean t_countdown=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			t_ad=m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			if(t_adId.length()==0){
				continue;
			}
			// A positive stored count means the ad is snoozed: the count drops by one per call and
			// the ad is skipped, so after a snooze sets 5, the ad is skipped for the next five
			// calls.
			int t_countdownNum=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
			if(t_countdownNum>0){
				bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_countdownNum-1);
				t_countdown=true;
				continue;
			}
			int t_priority=t_ad.p_GetItem3("priority",-1);
			// The comparison is strict, so among equal priorities the first valid ad in list order
			// wins, and an ad without a priority (-1) can never beat the starting -1.
			if(t_priority>t_adPriority){
				if(p_isValidAd(t_ad)){
					t_adIndex=t_i;
					t_adPriority=t_priority;
				}
			}
		}
		// Preferences are committed once after the loop, and only if some count changed.
		if(t_countdown){
			bb_director.g_sharedPreferences.p_commit(false);
		}
		if(t_adIndex>=0){
			m_nextAd=m_ads.p_Get2(t_adIndex);
			return true;
		}
		return false;
	}
	public final String p_adText(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"");
		}
		return "";
	}
	public final int p_adCoins(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	public final String p_adTitle(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"");
		}
		return "";
	}
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			// A count of 1000 keeps a clicked ad out of the next 1000 choices.
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	public final String p_appId(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	public final void p_snoozeAd(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit(false);
		}
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
}

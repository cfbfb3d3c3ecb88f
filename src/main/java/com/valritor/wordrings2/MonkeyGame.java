package com.valritor.wordrings2;

/**
 * The start: creates the host, sets the program up and runs the host's loop.
 */
public class MonkeyGame{
	public static void main(String[] args){
		start().Run();
	}
	/** Everything main does before the loop: host, bbInit, the ads.url setting, bbMain. */
	static BBGame start(){
		BBGame t_game=new BBGame();
		bb_.bbInit();
		String t_adsUrl=System.getProperty("ads.url");
		// The ads.url property replaces the ad data URL only when it is set and non-empty. It is
		// applied after bbInit and before bbMain.
		if(t_adsUrl!=null && t_adsUrl.length()!=0){
			c_AdManager.m_dataURL=t_adsUrl;
		}
		bb_.bbMain();
		return t_game;
	}
}

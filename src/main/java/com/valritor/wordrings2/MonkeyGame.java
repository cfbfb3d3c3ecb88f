package com.valritor.wordrings2;

/**
 * The start: creates the host, sets the program up and runs the host's loop.
 */
public class MonkeyGame{
	public static void main(String[] args){
		BBGame t_game=new BBGame();
		bb_.bbInit();
		String t_adsUrl=System.getProperty("ads.url");
		if(t_adsUrl!=null && t_adsUrl.length()!=0){
			c_AdManager.m_dataURL=t_adsUrl;
		}
		bb_.bbMain();
		t_game.Run();
	}
}

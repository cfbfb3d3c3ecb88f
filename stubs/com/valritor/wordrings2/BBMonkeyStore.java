package com.valritor.wordrings2;

/**
 * Stands in for Monkey's native store (BBMonkeyStore: the phone's billing service). A billing
 * stand-in: opening succeeds with the products asked for (no prices, none owned), nothing is
 * restored, and every purchase answers 1 (cancelled, unpaid) unless a test's own call sets the
 * next answer. No setting, property or start makes it pay.
 */
class BBMonkeyStore{
	static int openResult=0;
	static int nextPurchaseResult=1;
	int result=-1;
	/** Tests only: the answer to the next purchase, used once (0 paid, 1 cancelled, -1 failed). */
	static void setNextPurchaseResult(int r){
		nextPurchaseResult=r;
	}
	/** Tests only: the answer to every later opening until set again (0 opens, -1 fails). */
	static void setOpenResult(int r){
		openResult=r;
	}
	void OpenStoreAsync(BBProduct[] products){
		for(BBProduct p:products){
			p.price="";
			p.owned=false;
		}
		result=openResult;
	}
	void BuyProductAsync(BBProduct product){
		result=nextPurchaseResult;
		nextPurchaseResult=1;
	}
	/** Answers are ready at once; they reach the game at its next async event update. */
	boolean IsRunning(){
		return false;
	}
	int GetResult(){
		return result;
	}
}

/*
 * Holds one puzzle entry: a clue or photo, and two answer words, each split into syllables of two
 * characters. For each word it also keeps whether it is solved and how many syllables have been
 * bought. Words fill free slots in order through p_addWord. Bought syllables always count from the
 * start of the word, so the bought letters are a prefix of it.
 */
package com.valritor.wordrings2;

class c_WordData{
	String m_id="";
	String m_type="";
	String m_photoPath="";
	/**
	 * Empty strings mark free slots, which p_addWord and p_isMissingAWord rely on.
	 */
	String[] m_words=bb_std_lang.stringArray(2);
	c_StringArrayList[] m_syllables=new c_StringArrayList[2];
	String m_clue="";
	/**
	 * A status of 1 means the word is solved; p_clearSolvedStatus resets it to 0.
	 */
	int[] m_status=new int[2];
	/**
	 * Counts the syllables revealed from the start of each word, capped at that word's syllable
	 * count.
	 */
	int[] m_purchasedCount=new int[2];
	int m_lastPurchaseIndex=-1;
	public final c_WordData m_WordData_new(){
		return this;
	}
	public final void p_addWord(String t_w){
		//---first we add the word string then all the syllables---
		int t_wordidx=-1;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i=t_i+1){
			if( this.m_words[t_i].length()==0 ){
				//---found empty word---
				t_wordidx=t_i;
				break;
			}
		}
		// A word added when both slots are full is silently dropped.
		if( t_wordidx<0 ){ return; }
		
		this.m_words[t_wordidx]=t_w;
		this.m_syllables[t_wordidx]=(new c_StringArrayList()).m_StringArrayList_new();
		
		//---split into syllables of 2 chars, last one may be 1 char---
		for(int t_i2=0;t_i2<t_w.length();t_i2+=2){
			if( t_i2+1<t_w.length() ){
				//---ok, 2 char left---
				this.m_syllables[t_wordidx].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_w,t_i2,t_i2+2)));			
			}else{
				this.m_syllables[t_wordidx].p_Add7((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_w,t_i2,t_i2+1)));
			}
		}
	}
	public final boolean p_isMissingClue(){
		if( this.m_type.compareTo("t")==0 ){
			if( this.m_clue.length()==0 ){
				return true;
			}
		}
		return false;
	}
	public final boolean p_isMissingAWord(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i=t_i+1){
			if( this.m_words[t_i].length()==0 ){
				return true;
			}
		}
		return false;
	}
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.m_status[t_i]=0;
			this.m_purchasedCount[t_i]=0;
		}
	}
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_status);t_i=t_i+1){
			if( this.m_status[t_i]!=1 ){
				return false;
			}
		}
		return true;	
	}
	public final int p_getPurchasedLetterCount(int t_wordidx){
		int t_count=0;
		// Adds up the syllable lengths, so with "HE", "LL", "O" and a count of 2 it returns 4. The
		// syllable list for this index must already exist from p_addWord.
		for(int t_i=0;t_i<this.m_purchasedCount[t_wordidx];t_i=t_i+1){
			t_count=t_count+this.m_syllables[t_wordidx].p_GetString(t_i).length();
		}
		return t_count;
	}
	public final int p_findMatchAndMakeSolved(String t_guess){
		//---try to find a match---
		//---if successful, make the word as solved---
		for(int t_i=0;t_i<bb_std_lang.length(this.m_status);t_i=t_i+1){
			// Solved words are skipped, so a repeated guess marks a word only once.
			if( this.m_status[t_i]!=1 && this.m_words[t_i].compareTo(t_guess)==0 ){
				//---found match---
				this.m_status[t_i]=1;
				return t_i;
			}
		}
		return -1;		 
	}
	public final void p_increasePurchaseCountFor(int t_wordidx){
		//---also records the last purchased word---
		if( this.m_purchasedCount[t_wordidx]<this.m_syllables[t_wordidx].p_Size() ){
			this.m_purchasedCount[t_wordidx]+=1;
		}
		// Recorded even when the count is already at its maximum.
		m_lastPurchaseIndex=t_wordidx;
	}
	public final String p_getPurchasedLetters(int t_wordidx){
		String t_letters="";
		for(int t_i=0;t_i<this.m_purchasedCount[t_wordidx];t_i=t_i+1){
			t_letters=t_letters+this.m_syllables[t_wordidx].p_GetString(t_i);
		}
		return t_letters;
	}
}

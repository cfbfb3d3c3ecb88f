package com.valritor.wordrings2;

/**
 * Stands in for Monkey's BBGameDelegate (native target layer): the receiver of the host's
 * lifecycle and input events; c_GameDelegate overrides every method.
 */
abstract class BBGameDelegate{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int event,int data){
	}
	public void MouseEvent(int event,int data,float x,float y){
	}
	public void TouchEvent(int event,int data,float x,float y){
	}
	public void MotionEvent(int event,int data,float x,float y,float z){
	}
	public void DiscardGraphics(){
	}
}

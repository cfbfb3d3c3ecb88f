/*
 * Connects the platform's game callbacks to the app object. StartGame installs the graphics, audio
 * and input devices before the app's OnCreate runs, so the app can use them at once. Later
 * callbacks for update, render, suspend, resume and input pass through the devices stored in the
 * three fields, which StartGame must have filled first.
 */
package com.valritor.wordrings2;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	public final void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	/**
	 * The app is told to suspend before audio stops. Resume reverses that order and restarts audio
	 * before the app continues.
	 */
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	public final void ResumeGame(){
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	/**
	 * Input is bracketed with BeginUpdate and EndUpdate, so the state the app reads during
	 * OnUpdate holds only the events collected since the last frame.
	 */
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// A render mode of 0 skips the shared begin and end render calls. Mode 2 calls OnLoading
		// in place of OnRender; for example, mode 1 brackets a normal OnRender.
		int t_mode=m__graphics.BeginRender();
		if(t_mode!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if(t_mode!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	/**
	 * Every key event reaches the input device first. After that, only event 1 with data 432 calls
	 * OnClose, and event 1 with data 416 calls OnBack; all other events stop there.
	 */
	public final void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		int t_1=t_event;
		boolean t_2=false;
		while(true){
			if(t_1==1){
				t_2=true;
				break;
			}
			break;
		}
		if(t_2){
			int t_3=t_data;
			boolean t_4=false;
			while(true){
				if(t_3==432){
					t_4=true;
					break;
				}
				if(t_3==416){
					t_4=true;
					break;
				}
				break;
			}
			if(t_4){
				if(t_data==432){
					bb_app.g__app.p_OnClose();
				}else{
					if(t_data==416){
						bb_app.g__app.p_OnBack();
					}
				}
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
}

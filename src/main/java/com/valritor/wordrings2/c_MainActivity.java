/*
 * Application shell. The constructor registers itself as bb_director.g_activity. OnCreate sets the
 * update rate, builds the sound manager from saved preferences, and sets the scroll threshold to
 * 1% of the larger screen side. Suspend and resume toggle a pause that the active scene can
 * refuse. Each update runs async events, scales elapsed time, passes input to the scene even while
 * paused, and updates the scene only when not paused.
 */
package com.valritor.wordrings2;

class c_MainActivity extends c_App{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_onPauseMusic){
		// Stops if already paused or if the active scene's onPause returns false; having no scene
		// counts as consent.
		if(m__isPaused || !((bb_director.g_activeScene!=null) ? bb_director.g_activeScene.p_onPause() : true)){
			return;
		}
		m__isPaused=true;
		if(bb_director.g_soundManager!=null && t_onPauseMusic){
			bb_director.g_soundManager.p_syncMusicState();
			bb_director.g_soundManager.p_pauseMusic();
		}
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_playMusic){
		if(!m__isPaused){
			return;
		}
		c_Scene t_activeScene=bb_director.g_activeScene;
		// Unpauses only if the scene agrees, but marks the display invalidated either way so the
		// next render redraws.
		if((t_activeScene!=null) ? t_activeScene.p_onResume() : true){
			m__isPaused=false;
			c_SoundManager t_soundManager=bb_director.g_soundManager;
			if(t_soundManager!=null && t_playMusic){
				t_soundManager.p_resumeMusic();
			}
			bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		}
		bb_director.g_invalidated=true;
	}
	public final int p_OnResume(){
		// Resets the clock so the time spent suspended is not counted as elapsed time in the first
		// update.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	/**
	 * With a scene active, back only sets a flag for the scene's input handling to read; with no
	 * scene it exits the app.
	 */
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentTime=bb_app.g_Millisecs();
		// Elapsed milliseconds are scaled by the accelerator, e.g. 20 ms at 1.5 gives 30.
		int t_elapsedTime=(int)((float)(t_currentTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currentTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// The back flag lasts one input pass, so a press the scene did not consume this frame is
		// dropped.
		m__isBackPressed=false;
		if(m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_elapsedTime);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_shouldDraw=true;
			if(bb_director.g_onlyDrawInvalidated){
				// After an invalidation, drawing continues for up to 300 more frames, then stops
				// until the next invalidation resets the counter.
				t_shouldDraw=bb_director.g_invalidated || m__drawCount<300;
				if(bb_director.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_shouldDraw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With peek true, the flag is read without being cleared.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_wasPressed=m__isBackPressed;
		if(!t_peek){
			m__isBackPressed=false;
		}
		return t_wasPressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m__isBackPressed=t_pressed;
	}
}

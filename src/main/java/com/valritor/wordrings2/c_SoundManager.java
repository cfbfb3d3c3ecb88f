package com.valritor.wordrings2;

/**
 * Sound slots and the music switches. Sounds play through bb_audio only while sound is enabled;
 * music is paused, resumed and stopped through bb_audio.
 */
class c_SoundManager{
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__soundVolume=1.0f;
	boolean m__musicWasPlaying=false;
	c_Sound[] m__sounds=new c_Sound[0];
	int[] m__channels=new int[0];
	float[] m__volumes=new float[0];
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_soundEnabled(boolean t_enabled){
		m__soundEnabled=t_enabled;
	}
	/**
	 * Turning music off pauses it; turning it on resumes music that was playing.
	 */
	public final void p_musicEnabled(boolean t_enabled){
		m__musicEnabled=t_enabled;
		if(t_enabled){
			p_resumeMusic();
		}else{
			// Pausing keeps the remembered playing state, so enabling again resumes.
			p_pauseMusic();
		}
	}
	public final void p_masterSoundVolume(float t_volume){
		m__soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		bb_audio.g_SetMusicVolume(t_volume);
	}
	/**
	 * Loads a sound into a slot with its default channel and volume; the slots grow as needed.
	 */
	public final void p_loadSound(int t_slot,String t_path,int t_channel,float t_volume){
		// Slots grow to t_slot+1. Example: slot 3 on none gives 4 slots; the skipped ones hold no
		// sound, channel 0 and volume 0.
		if(t_slot>=m__sounds.length){
			m__sounds=java.util.Arrays.copyOf(m__sounds,t_slot+1);
			m__channels=java.util.Arrays.copyOf(m__channels,t_slot+1);
			m__volumes=java.util.Arrays.copyOf(m__volumes,t_slot+1);
		}
		m__sounds[t_slot]=bb_audio.g_LoadSound(t_path);
		m__channels[t_slot]=t_channel;
		m__volumes[t_slot]=t_volume;
	}
	/**
	 * A negative channel means the slot's own channel. The volume is the slot's volume times
	 * t_volume times the master sound volume.
	 */
	public final void p_playSound(int t_slot,int t_channel,float t_volume){
		// With sound off, the channel volume is left alone too.
		if(!m__soundEnabled){
			return;
		}
		// The slot must be loaded. Example: slot volume 0.8, t_volume 0.5 and master 1.0 play at
		// 0.4.
		int t_ch=t_channel<0 ? m__channels[t_slot] : t_channel;
		bb_audio.g_SetChannelVolume(t_ch,m__volumes[t_slot]*t_volume*m__soundVolume);
		bb_audio.g_PlaySound(m__sounds[t_slot],t_ch,0);
	}
	/**
	 * Remembers whether music is playing now, so a later resume restarts only music that was on.
	 */
	public final void p_syncMusicState(){
		// A music state of 1 counts as playing.
		m__musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		// Needs music enabled and playing at the last p_syncMusicState.
		if(m__musicEnabled && m__musicWasPlaying){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		// Forgets the playing state, so a later enable does not resume stopped music.
		m__musicWasPlaying=false;
	}
}

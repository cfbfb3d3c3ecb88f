/*
 * Each call forwards to the device stored by g_SetAudioDevice and does nothing while that device
 * is null, so sound calls made before a device is set are harmless, and g_MusicState then reports
 * 0.
 */
package com.valritor.wordrings2;

/**
 * mojo.audio: sounds on channels and music, through the audio device.
 */
class bb_audio{
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	/** Never null: the silent device has nothing to load. */
	public static c_Sound g_LoadSound(String t_path){
		return new c_Sound().m_Sound_new(t_path);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// A null sound is skipped the same way; only its m_sample reaches the device, with the
		// channel and flags passed on unchanged.
		if(t_sound!=null && g_device!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		if(g_device!=null){
			g_device.SetVolume(t_channel,t_volume);
		}
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_device!=null){
			g_device.PauseMusic();
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_device!=null){
			g_device.ResumeMusic();
		}
		return 0;
	}
	public static int g_StopMusic(){
		if(g_device!=null){
			g_device.StopMusic();
		}
		return 0;
	}
	/** 0 stopped, 1 playing, 2 paused. */
	public static int g_MusicState(){
		return g_device!=null ? g_device.MusicState() : 0;
	}
	public static int g_SetMusicVolume(float t_volume){
		if(g_device!=null){
			g_device.SetMusicVolume(t_volume);
		}
		return 0;
	}
}

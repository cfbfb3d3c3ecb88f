package com.valritor.wordrings2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Monkey's gxtkAudio (native audio layer): a silent device. It plays nothing but
 * keeps what was played, paused and stopped, so tests can see whether sound is on.
 */
class gxtkAudio{
	/** Paths of the sounds played, in order. */
	public List<String> played=new ArrayList<String>();
	/** Music calls in order: "pause", "resume", "stop". */
	public List<String> music=new ArrayList<String>();
	/** 0 stopped, 1 playing, 2 paused. */
	public int musicState=0;
	public float musicVolume=1.0f;
	public float[] volumes={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	public boolean suspended=false;
	public int Suspend(){
		suspended=true;
		return 0;
	}
	public int Resume(){
		suspended=false;
		return 0;
	}
	/**
	 * Channel and flags are ignored here; Monkey's audio layer plays the sample on that channel,
	 * looping when the flags ask.
	 */
	public int PlaySample(String path,int channel,int flags){
		played.add(path);
		return 0;
	}
	public int SetVolume(int channel,float volume){
		volumes[channel&31]=volume;
		return 0;
	}
	public int PauseMusic(){
		music.add("pause");
		if(musicState==1){
			musicState=2;
		}
		return 0;
	}
	public int ResumeMusic(){
		music.add("resume");
		if(musicState==2){
			musicState=1;
		}
		return 0;
	}
	public int StopMusic(){
		music.add("stop");
		musicState=0;
		return 0;
	}
	public int MusicState(){
		return musicState;
	}
	public int SetMusicVolume(float volume){
		musicVolume=volume;
		return 0;
	}
}

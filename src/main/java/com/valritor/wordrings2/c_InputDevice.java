package com.valritor.wordrings2;

/**
 * Input state from the host's events. Keys 1-3 are the mouse buttons, 256 up the joysticks, 384
 * up the touches (finger n is key 384+n). A key's hits count how often it went down since the last
 * EndUpdate.
 */
class c_InputDevice{
	/**
	 * 512 keys cover the mouse, joystick and touch ranges; touches end at 384+31 = 415.
	 */
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	/** 1 key down, 2 key up; 3 (a character) is not kept: nothing reads characters. */
	public final void p_KeyEvent(int t_event,int t_data){
		// Keys outside 0 to 511 are ignored.
		if(t_data<0 || t_data>=512){
			return;
		}
		if(t_event==1){
			// Only the change from up to down counts, so a repeated down while held adds no hit.
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				m__keyHit[t_data]+=1;
			}
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/** 4 down, 5 up, 6 move; button n is key 1+n. */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_event==4){
			p_KeyEvent(1,1+t_data);
		}else if(t_event==5){
			p_KeyEvent(2,1+t_data);
		}
		// The mouse position is stored as touch 0, so the mouse acts as the first finger.
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
	}
	/** 7 down, 8 up, 9 move; finger n is key 384+n. */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		// Fingers outside 0 to 31 are ignored.
		if(t_data<0 || t_data>=32){
			return;
		}
		if(t_event==7){
			p_KeyEvent(1,384+t_data);
		}else if(t_event==8){
			p_KeyEvent(2,384+t_data);
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
	}
	/** 10: the accelerometer, which nothing reads. */
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final void p_BeginUpdate(){
	}
	/** Hits are counted per update. */
	public final void p_EndUpdate(){
		// Hits must be read before this call; afterwards they read 0.
		java.util.Arrays.fill(m__keyHit,0);
	}
	public final int p_KeyDown(int t_key){
		return t_key>=0 && t_key<512 && m__keyDown[t_key] ? 1 : 0;
	}
	public final int p_KeyHit(int t_key){
		return t_key>=0 && t_key<512 ? m__keyHit[t_key] : 0;
	}
	public final float p_TouchX(int t_finger){
		// Only fingers 0 to 31; other indexes throw ArrayIndexOutOfBoundsException.
		return m__touchX[t_finger];
	}
	public final float p_TouchY(int t_finger){
		return m__touchY[t_finger];
	}
}

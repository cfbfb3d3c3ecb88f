package com.valritor.wordrings2;

/**
 * mojo.input: keys, touches and joysticks, read from the input device. Touch n is key 384+n;
 * joystick button b of unit u is key 256|u<<5|b.
 */
class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		// There is no null check here, unlike audio, so g_SetInputDevice must run before any input
		// is read.
		return g_device.p_KeyHit(t_key);
	}
	public static int g_TouchHit(int t_finger){
		// Touch 0 is key 384 and touch 1 is key 385.
		return g_device.p_KeyHit(384+t_finger);
	}
	public static int g_TouchDown(int t_finger){
		return g_device.p_KeyDown(384+t_finger);
	}
	public static float g_TouchX(int t_finger){
		return g_device.p_TouchX(t_finger);
	}
	public static float g_TouchY(int t_finger){
		return g_device.p_TouchY(t_finger);
	}
	public static int g_JoyHit(int t_button,int t_unit){
		// Since << binds tighter than |, button 3 of unit 1 is 256|32|3, which is 291.
		return g_device.p_KeyHit(256|t_unit<<5|t_button);
	}
}

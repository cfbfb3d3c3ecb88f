package com.valritor.wordrings2;

/**
 * mojo.app: the app object, the host (BBGame), device size, update rate, time, data files, the
 * saved state and ending the app.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static int g__updateRate;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	/** Reads the device size; when it changed and notifyApp is set, the app's OnResize runs. */
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		// An unchanged size returns early, so OnResize runs only on a real change. The stored size
		// is updated even when t_notifyApp is false.
		if(t_w==g__devWidth && t_h==g__devHeight){
			return;
		}
		g__devWidth=t_w;
		g__devHeight=t_h;
		if(t_notifyApp){
			g__app.p_OnResize();
		}
	}
	/** A window has one mode: its own size. */
	public static void g_EnumDisplayModes(){
		g__desktopMode=new c_DisplayMode().m_DisplayMode_new(g__game.GetDeviceWidth(),g__game.GetDeviceHeight());
		g__displayModes=new c_DisplayMode[]{g__desktopMode};
	}
	/**
	 * This is the last size recorded by g_ValidateDeviceWindow, not a fresh read from the host.
	 */
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static void g_EndApp(){
		g__game.EndApp();
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		return g__game.SaveState(t_state);
	}
	public static int g_OpenUrl(String t_url){
		g__game.OpenUrl(t_url);
		return 0;
	}
}

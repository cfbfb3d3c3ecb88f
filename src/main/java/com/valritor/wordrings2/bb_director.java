package com.valritor.wordrings2;

/**
 * The running activity, the active scene and the shared services.
 */
class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static float g_scrollThreshold;
	static c_Scene g_activeScene;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static c_ArrayList g_sceneStack;
	/**
	 * The old scene's onDestroy runs (when t_destroyOld), the new scene becomes active, then its
	 * onCreate runs (when t_create).
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_create){
		c_Scene t_old=g_activeScene;
		// A null old scene, or t_destroyOld false, skips onDestroy, but the old scene is still
		// replaced.
		if(t_old!=null && t_destroyOld){
			t_old.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_scene!=null && t_create){
			t_scene.p_onCreate();
		}
		// This is set on every call, even for a null scene or when both flags are false.
		g_invalidated=true;
	}
}

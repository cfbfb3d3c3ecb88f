package com.valritor.wordrings2;

/**
 * Settings and progress as one JSON object, kept as the app state (bb_app.g_LoadState/g_SaveState).
 */
class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	/**
	 * Reads the saved state; empty when there is none or it is not a JSON object.
	 */
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=new c_SharedPreferences().m_SharedPreferences_new();
		c_JSONDataItem t_saved=c_JSONData.m_ReadJSON(bb_app.g_LoadState());
		// Anything but an object, a list for one, leaves the preferences empty.
		if(t_saved instanceof c_JSONObject){
			t_prefs.m_values=((c_JSONObject)t_saved).m_values;
		}
		return t_prefs;
	}
	/**
	 * Writes the whole object as the app state (the flag is kept for the callers; saving is always
	 * done at once).
	 */
	public final void p_commit(boolean t_async){
		// Each commit writes the whole state, whatever was changed.
		bb_app.g_SaveState(c_JSONData.m_WriteJSON(this));
	}
}

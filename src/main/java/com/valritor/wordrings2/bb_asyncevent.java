package com.valritor.wordrings2;

/**
 * Async event sources (HTTP requests, the store) registered while they work; the game thread
 * polls them once per update.
 */
class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// Adding a source that is already registered does nothing, so each source is polled at
		// most once per update.
		if(!g__sources.p_Contains(t_source)){
			g__sources.p_Push(t_source);
		}
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		// This removes every copy of the source from the list.
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Calls p_UpdateAsyncEvents of each source, over a copy of the list so a source may remove
	 * itself (or another) while it updates; a source removed before its turn is skipped.
	 * Re-entrant calls do nothing.
	 */
	public static int g_UpdateAsyncEvents(){
		if(g__current!=null){
			return 0;
		}
		c_IAsyncEventSource[] t_copy=g__sources.p_ToArray();
		for(int t_i=0;t_i<t_copy.length;t_i=t_i+1){
			if(!g__sources.p_Contains(t_copy[t_i])){
				continue;
			}
			g__current=t_copy[t_i];
			g__current.p_UpdateAsyncEvents();
			g__current=null;
		}
		return 0;
	}
}

package com.valritor.wordrings2;

/**
 * Easing by type number. The 31 slots are linear, then in/out/in-out of quad, cubic, quart,
 * quint, sine, expo, circ, back, elastic and bounce; only the types the game uses are filled:
 * 0 linear, 22 back-in, 23 back-out, 26 elastic-out.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * t is the elapsed time, b the start value, c the change and d the duration. A duration of
	 * zero or less gives the end value.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// Slots are filled on the first call, so g_TweenFunc must already be allocated by then.
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[22]=new c_BackEaseIn().m_BackEaseIn_new();
			g_TweenFunc[23]=new c_BackEaseOut().m_BackEaseOut_new();
			g_TweenFunc[26]=new c_ElasticEaseOut().m_ElasticEaseOut_new();
			g_initialized=true;
		}
		if(t_d<=0.0f){
			return t_b+t_c;
		}
		// Only types 0, 22, 23 and 26 have a function; every other slot stays null.
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}

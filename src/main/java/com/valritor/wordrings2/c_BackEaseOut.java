package com.valritor.wordrings2;

/**
 * Back easing out: passes the end by the overshoot bb_tweening.g_Bounce and settles back.
 */
class c_BackEaseOut implements c_Tweener{
	public final c_BackEaseOut m_BackEaseOut_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_s=bb_tweening.g_Bounce;
		t_t=t_t/t_d-1.0f;
		// t runs from -1 to 0, so elapsed 0 gives b and elapsed d gives b+c.
		return t_c*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+1.0f)+t_b;
	}
}

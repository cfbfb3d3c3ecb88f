package com.valritor.wordrings2;

/**
 * Back easing in: pulls back by the overshoot bb_tweening.g_Bounce before heading to the end.
 */
class c_BackEaseIn implements c_Tweener{
	public final c_BackEaseIn m_BackEaseIn_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_s=bb_tweening.g_Bounce;
		t_t/=t_d;
		// At t=d this gives b+c. For small t with a positive g_Bounce, the value dips below b.
		return t_c*t_t*t_t*((t_s+1.0f)*t_t-t_s)+t_b;
	}
}

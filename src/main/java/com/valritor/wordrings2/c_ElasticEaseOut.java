package com.valritor.wordrings2;

/**
 * Elastic easing out: a decaying sine around the end value. The period is 0.3 of the duration
 * times bb_tweening.g_Power, the amplitude the change times bb_tweening.g_Amplitude (never less
 * than the change).
 */
class c_ElasticEaseOut implements c_Tweener{
	public final c_ElasticEaseOut m_ElasticEaseOut_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(t_t<=0.0f){
			return t_b;
		}
		t_t/=t_d;
		// Past the duration, and for a zero duration with t_t above 0, the result is exactly the
		// end value.
		if(t_t>=1.0f){
			return t_b+t_c;
		}
		float t_p=t_d*0.3f*bb_tweening.g_Power;
		float t_a=t_c*bb_tweening.g_Amplitude;
		float t_s=0.0f;
		// With the amplitude equal to the change and a quarter-period phase, the curve starts
		// exactly at t_b.
		if(t_c==0.0f || bb_math.g_Abs2(t_a)<bb_math.g_Abs2(t_c)){
			t_a=t_c;
			t_s=t_p/4.0f;
		}else{
			t_s=t_p/(2.0f*(float)Math.PI)*(float)Math.asin(t_c/t_a);
		}
		return t_a*(float)Math.pow(2.0,-10.0*t_t)*(float)Math.sin((t_t*t_d-t_s)*(2.0*Math.PI)/t_p)+t_c+t_b;
	}
}

package com.valritor.wordrings2;

class bb_utilities{
	/**
	 * Into [0,360): -90 gives 270, 720 gives 0.
	 */
	public static float g_normalizeAngle(float t_a){
		t_a=t_a%360.0f;
		if(t_a<0.0f){
			t_a+=360.0f;
		}
		// Float rounding can turn a tiny negative value plus 360 into exactly 360.0, so that case
		// is folded back to 0.
		if(t_a>=360.0f){
			t_a=0.0f;
		}
		return t_a;
	}
	/**
	 * Wraps into the inclusive range: with 0..3, 4 gives 0 and -1 gives 3.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Java's % keeps the sign of the dividend, which is why negative results are fixed up
		// next.
		int t_r=(t_n-t_min)%t_range;
		if(t_r<0){
			t_r+=t_range;
		}
		return t_min+t_r;
	}
	/**
	 * Nearest integer, halves away from zero.
	 */
	public static int g_round(float t_v){
		if(t_v<0.0f){
			// A cast truncates toward zero, so the sign is handled separately: -2.5 gives -3.
			return -(int)(-t_v+0.5f);
		}
		return (int)(t_v+0.5f);
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
}

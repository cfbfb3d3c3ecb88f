package com.valritor.wordrings2;

/**
 * Stands in for Monkey's monkey.random module: a linear congruential generator whose whole state
 * is g_Seed, so setting the seed repeats the sequence.
 */
class bb_random{
	static int g_Seed=1234;
	/**
	 * Advances g_Seed and returns a value in [0,1).
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	/**
	 * A value in [0,range) (for a positive range).
	 */
	public static float g_Rnd3(float t_range){
		float t_r=g_Rnd()*t_range;
		if(t_range>0.0f && t_r>=t_range){
			t_r=Math.nextDown(t_range);
		}
		return t_r;
	}
	/**
	 * A value in [low,high).
	 */
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
}

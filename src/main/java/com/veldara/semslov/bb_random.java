package com.veldara.semslov;

/**
 * Monkey's random module: a linear congruential generator on g_Seed (wrapping int arithmetic).
 * g_Rnd gives [0,1) from the upper 24 bits of the 32-bit state; g_Rnd3(range) gives [0,range).
 */
class bb_random{
	static int g_Seed;
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(g_Seed>>8 & 16777215)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}

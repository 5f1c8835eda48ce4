/*
 * Circular ease-in b - c*(sqrt(1 - r²) - 1), with r = t/d: r = 0 gives b, r = 0.5 gives about b +
 * 0.134c, and r = 1 gives b + c.
 */
package com.veldara.semslov;

class c_EaseInCirc implements c_Tweener{
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
	
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_ratio=t_t/t_d;
		return -t_c*((float)(Math.sqrt(1.0f-t_ratio*t_ratio))-1.0f)+t_b;
	}
}

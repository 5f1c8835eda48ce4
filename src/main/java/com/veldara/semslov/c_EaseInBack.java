/*
 * Back ease-in: with r = t/d and overshoot s = g_Bounce, the result is b + c*r²*((s+1)r - s). It
 * dips below b early on and reaches b + c at r = 1.
 */
package com.veldara.semslov;

class c_EaseInBack implements c_Tweener{
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
	
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_ratio=t_t/t_d;
		return t_c*t_ratio*t_ratio*((bb_tweening.g_Bounce+1.0f)*t_ratio-bb_tweening.g_Bounce)+t_b;
	}
}

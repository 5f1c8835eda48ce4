package com.veldara.semslov;

class c_EaseOutBack implements c_Tweener{
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
	
	/**
	 * Back-ease-out: the value overshoots the end before settling on it; the Bounce setting
	 * controls how far (1.70158 gives about 10%).
	 */
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_ratio=t_t/t_d-1.0f;
		return t_c*(t_ratio*t_ratio*((bb_tweening.g_Bounce+1.0f)*t_ratio+bb_tweening.g_Bounce)+1.0f)+t_b;
	}
}

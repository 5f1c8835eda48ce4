package com.veldara.semslov;

class c_EaseOutBounce implements c_Tweener{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	
	/**
	 * Bounce-out: a fall that reaches the end at 1/2.75 of the time, then three ever smaller
	 * rebounds (to 25%, 6.25% and 1.56% below the end) that each land on it again.
	 */
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_ratio=t_t/t_d;
		if(t_ratio<1.0f/2.75f){
			return t_c*(7.5625f*t_ratio*t_ratio)+t_b;
		}else if(t_ratio<2.0f/2.75f){
			t_ratio-=1.5f/2.75f;
			return t_c*(7.5625f*t_ratio*t_ratio+0.75f)+t_b;
		}else if(t_ratio<2.5f/2.75f){
			t_ratio-=2.25f/2.75f;
			return t_c*(7.5625f*t_ratio*t_ratio+0.9375f)+t_b;
		}
		t_ratio-=2.625f/2.75f;
		return t_c*(7.5625f*t_ratio*t_ratio+0.984375f)+t_b;
	}
}

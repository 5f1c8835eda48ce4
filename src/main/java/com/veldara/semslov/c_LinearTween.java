/*
 * Linear easing: b + c·t/d. Example: t=250, d=1000, b=0, c=40 gives 10.
 */
package com.veldara.semslov;

class c_LinearTween implements c_Tweener{
	public c_LinearTween m_LinearTween_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}

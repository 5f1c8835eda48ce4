package com.veldara.semslov;

/**
 * Easing functions by type number. The 31 slots are Linear (0), then In, Out and InOut of Quad,
 * Cubic, Quart, Quint, Sine, Expo, Circ, Back, Bounce and Elastic, so 19 is InCirc, 22 InBack,
 * 23 OutBack, 25 InBounce and 26 OutBounce. Only the slots with a c_Tweener class are filled; an
 * empty slot or an unknown type eases linearly.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	// Overshoot of the Back curves.
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	public static void g_InitTweening(){
		g_TweenFunc[0]=(new c_LinearTween()).m_LinearTween_new();
		g_TweenFunc[19]=(new c_EaseInCirc()).m_EaseInCirc_new();
		g_TweenFunc[22]=(new c_EaseInBack()).m_EaseInBack_new();
		g_TweenFunc[23]=(new c_EaseOutBack()).m_EaseOutBack_new();
		g_TweenFunc[25]=(new c_EaseInBounce()).m_EaseInBounce_new();
		g_TweenFunc[26]=(new c_EaseOutBounce()).m_EaseOutBounce_new();
		g_initialized=true;
	}
	/**
	 * Value at time t of a change c from b over duration d.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			g_InitTweening();
		}
		c_Tweener t_tween=null;
		if(t_type>=0 && t_type<g_TweenFunc.length){
			t_tween=g_TweenFunc[t_type];
		}
		if(t_tween==null){
			t_tween=g_TweenFunc[0];
		}
		return t_tween.p_Do(t_t,t_b,t_c,t_d);
	}
}

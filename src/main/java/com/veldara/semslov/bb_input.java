package com.veldara.semslov;

/*
 * Input queries for the scenes, answered by the input device the game made at start.
 */
class bb_input{
	static c_InputDevice g_device;
	static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	/**
	 * Joystick buttons are keys 0x100 | unit<<5 | button (button 6 is BACK).
	 */
	static int g_JoyHit(int t_button,int t_unit){
		return g_device.p_KeyHit(256|t_unit<<5|t_button);
	}
	/**
	 * Touches are keys from KEY_TOUCH0 (0x180).
	 */
	static int g_TouchHit(int t_index){
		return g_device.p_KeyHit(384+t_index);
	}
	static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index);
	}
	static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
}

package com.veldara.semslov;

/*
 * Key, joystick and touch state behind bb_input (bb_input.g_device). Key codes 0..511 as in Monkey:
 * joystick 0 buttons at 0x100+button, touches at KEY_TOUCH0 (0x180)+index, KEY_BACK 0x1a0. A down
 * adds a hit; hits count since the previous update and are cleared at the end of each update.
 */
class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_KeyEvent(int t_event,int t_key){
		if(t_key<0 || t_key>=512){
			return;
		}
		if(t_event==BBGame.KeyDown){
			// A key held down (auto-repeat) counts as one hit.
			if(!m__keyDown[t_key]){
				m__keyDown[t_key]=true;
				m__keyHit[t_key]+=1;
			}
		}else if(t_event==BBGame.KeyUp){
			m__keyDown[t_key]=false;
		}
	}
	public final void p_TouchEvent(int t_event,int t_index,float t_x,float t_y){
		if(t_event==BBGame.TouchDown){
			p_KeyEvent(BBGame.KeyDown,0x180+t_index);
		}else if(t_event==BBGame.TouchUp){
			p_KeyEvent(BBGame.KeyUp,0x180+t_index);
			return;
		}
		m__touchX[t_index]=t_x;
		m__touchY[t_index]=t_y;
	}
	public final int p_KeyDown(int t_key){
		if(t_key<0 || t_key>=512){
			return 0;
		}
		return m__keyDown[t_key] ? 1 : 0;
	}
	public final int p_KeyHit(int t_key){
		if(t_key<0 || t_key>=512){
			return 0;
		}
		return m__keyHit[t_key];
	}
	public final float p_TouchX(int t_index){
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		return m__touchY[t_index];
	}
	public final void p_EndUpdate(){
		for(int t_i=0;t_i<512;t_i=t_i+1){
			m__keyHit[t_i]=0;
		}
	}
}

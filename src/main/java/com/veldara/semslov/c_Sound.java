package com.veldara.semslov;

/*
 * A sound loaded through the audio device.
 */
class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
}

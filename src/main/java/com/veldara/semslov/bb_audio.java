package com.veldara.semslov;

/*
 * Audio module: sounds and music through the audio device the game made at start. Music state:
 * 1 playing, 0 stopped, -1 paused.
 */
class bb_audio{
	static gxtkAudio g_device;
	/**
	 * The sound, or null when the file is missing.
	 */
	static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(t_path);
		if(t_sample!=null){
			return new c_Sound().m_Sound_new(t_sample);
		}
		return null;
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
	static int g_PauseMusic(){
		g_device.PauseMusic();
		return 0;
	}
	static int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
	static int g_MusicState(){
		return g_device.MusicState();
	}
}

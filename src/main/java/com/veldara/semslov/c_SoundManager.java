package com.veldara.semslov;

/**
 * Loads sound effects by id and plays them through bb_audio while sound is enabled; keeps whether
 * music is enabled and pauses and resumes the playing music with the app.
 */
class c_SoundManager{
	c_Sound[] m__sounds=new c_Sound[0];
	int[] m__channels=new int[0];
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	boolean m__musicWasPlaying=false;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	/**
	 * t_channel is the channel the sound plays on when p_playSound is given -1.
	 */
	public final void p_loadSound(int t_id,String t_path,int t_channel){
		if(t_id>=m__sounds.length){
			c_Sound[] t_sounds=new c_Sound[t_id+1];
			int[] t_channels=new int[t_id+1];
			for(int t_i=0;t_i<m__sounds.length;t_i=t_i+1){
				t_sounds[t_i]=m__sounds[t_i];
				t_channels[t_i]=m__channels[t_i];
			}
			m__sounds=t_sounds;
			m__channels=t_channels;
		}
		m__sounds[t_id]=bb_audio.g_LoadSound(t_path);
		m__channels[t_id]=t_channel;
	}
	public final void p_playSound(int t_id,int t_channel){
		if(!m__soundEnabled || t_id<0 || t_id>=m__sounds.length || m__sounds[t_id]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m__channels[t_id];
		}
		bb_audio.g_PlaySound(m__sounds[t_id],t_channel,0);
	}
	public final void p_soundEnabled(boolean t_on){
		m__soundEnabled=t_on;
	}
	// Turning music off stops what is playing.
	public final void p_musicEnabled(boolean t_on){
		m__musicEnabled=t_on;
		if(!t_on && bb_audio.g_MusicState()!=0){
			p_stopMusic();
		}
	}
	// Remembers whether music is playing now, so p_resumeMusic knows whether to restart it.
	public final void p_syncMusicState(){
		m__musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic(){
		if(bb_audio.g_MusicState()==1){
			bb_audio.g_PauseMusic();
		}
	}
	public final void p_resumeMusic(){
		if(m__musicEnabled && m__musicWasPlaying && bb_audio.g_MusicState()==-1){
			bb_audio.g_ResumeMusic();
		}
		m__musicWasPlaying=false;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicWasPlaying=false;
	}
}

// Stand-in for the audio device (samples and music). It plays nothing: it keeps the samples loaded
// (only from assets that exist), the samples played and on which channel, and the music state
// (1 playing, 0 stopped, -1 paused).
package com.veldara.semslov;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class gxtkAudio{
	ArrayList<gxtkSample> samples=new ArrayList<gxtkSample>();
	ArrayList<gxtkSample> played=new ArrayList<gxtkSample>();
	gxtkSample[] channels=new gxtkSample[32];
	int musicState=0;

	static boolean Exists(String path){
		InputStream in=BBGame.Game().OpenAsset(path);
		if(in==null){
			return false;
		}
		try{
			in.close();
		}catch(IOException e){
		}
		return true;
	}
	gxtkSample LoadSample(String path){
		if(!Exists(path)){
			return null;
		}
		gxtkSample sample=new gxtkSample(path);
		samples.add(sample);
		return sample;
	}
	int PlaySample(gxtkSample sample,int channel,int flags){
		if(channel<0 || channel>=channels.length){
			return -1;
		}
		channels[channel]=sample;
		played.add(sample);
		return 0;
	}
	void StopMusic(){
		musicState=0;
	}
	void PauseMusic(){
		if(musicState==1){
			musicState=-1;
		}
	}
	void ResumeMusic(){
		if(musicState==-1){
			musicState=1;
		}
	}
	int MusicState(){
		return musicState;
	}
}

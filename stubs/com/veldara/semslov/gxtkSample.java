// Stand-in for the audio device's loaded sample (part of the audio stand-in gxtkAudio): no sound
// data, only the asset path.
package com.veldara.semslov;

class gxtkSample{
	String path;

	gxtkSample(String path){
		this.path=path;
	}
}

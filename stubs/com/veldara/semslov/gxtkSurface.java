// Stand-in for the renderer's image surface (part of the renderer stand-in gxtkGraphics): it holds
// no pixels, only the asset path and the real pixel size of the file.
package com.veldara.semslov;

class gxtkSurface{
	String path;
	int width;
	int height;

	gxtkSurface(String path,int width,int height){
		this.path=path;
		this.width=width;
		this.height=height;
	}
	int Width(){
		return width;
	}
	int Height(){
		return height;
	}
}

// Stand-in for the renderer (the graphics driver bb_graphics draws through). It draws nothing: it
// accepts the calls and keeps what it was told (matrix, colour, alpha, frames rendered, draw calls).
// Loaded surfaces know the real pixel size of their file, decoded from the Activity's assets.
package com.veldara.semslov;

import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class gxtkGraphics{
	// One draw call as it was told: what, where (in the matrix at that time), colour and alpha.
	static class Draw{
		String kind;
		gxtkSurface surface;
		float x,y,width,height;
		int srcX,srcY;
		float[] matrix;
		float r,g,b,alpha;
	}

	float ix=1,iy=0,jx=0,jy=1,tx=0,ty=0;
	float r=255,g=255,b=255,alpha=1;
	boolean rendering=false;
	int renderCount=0;
	int drawCount=0;
	// The draw calls of the current (or last) frame.
	ArrayList<Draw> draws=new ArrayList<Draw>();
	ArrayList<gxtkSurface> surfaces=new ArrayList<gxtkSurface>();

	int BeginRender(){
		rendering=true;
		renderCount++;
		draws.clear();
		return 1;
	}
	void EndRender(){
		rendering=false;
	}
	int SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		this.ix=ix;
		this.iy=iy;
		this.jx=jx;
		this.jy=jy;
		this.tx=tx;
		this.ty=ty;
		return 0;
	}
	int SetColor(float r,float g,float b){
		this.r=r;
		this.g=g;
		this.b=b;
		return 0;
	}
	int SetAlpha(float alpha){
		this.alpha=alpha;
		return 0;
	}
	int DrawRect(float x,float y,float w,float h){
		Record("rect",null,x,y,w,h,0,0);
		return 0;
	}
	int DrawSurface2(gxtkSurface surface,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight){
		Record("surface",surface,x,y,srcWidth,srcHeight,srcX,srcY);
		return 0;
	}
	void Record(String kind,gxtkSurface surface,float x,float y,float w,float h,int srcX,int srcY){
		Draw d=new Draw();
		d.kind=kind;
		d.surface=surface;
		d.x=x;
		d.y=y;
		d.width=w;
		d.height=h;
		d.srcX=srcX;
		d.srcY=srcY;
		d.matrix=new float[]{ix,iy,jx,jy,tx,ty};
		d.r=r;
		d.g=g;
		d.b=b;
		d.alpha=alpha;
		draws.add(d);
		drawCount++;
	}
	/**
	 * The surface of an image asset, or null when the file is missing or is no image.
	 */
	gxtkSurface LoadSurface(String path){
		InputStream in=BBGame.Game().OpenAsset(path);
		if(in==null){
			return null;
		}
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inJustDecodeBounds=true;
		try{
			BitmapFactory.decodeStream(in,null,opts);
		}finally{
			try{
				in.close();
			}catch(IOException e){
			}
		}
		if(opts.outWidth<=0 || opts.outHeight<=0){
			return null;
		}
		gxtkSurface surface=new gxtkSurface(path,opts.outWidth,opts.outHeight);
		surfaces.add(surface);
		return surface;
	}
}

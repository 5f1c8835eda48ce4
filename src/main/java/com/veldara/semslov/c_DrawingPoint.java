/*
 * A mutable pair of float coordinates, set by the two-argument constructor or left at zero.
 */
package com.veldara.semslov;

class c_DrawingPoint{
	float m_x=.0f;
	float m_y=.0f;
	public final c_DrawingPoint m_DrawingPoint_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}

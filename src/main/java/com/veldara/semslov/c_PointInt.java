/*
 * An integer x, y pair; the no-argument constructor leaves both at zero.
 */
package com.veldara.semslov;

class c_PointInt{
	int m_x=0;
	int m_y=0;
	public final c_PointInt m_PointInt_new(){
		return this;
	}
	public final c_PointInt m_PointInt_new2(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}

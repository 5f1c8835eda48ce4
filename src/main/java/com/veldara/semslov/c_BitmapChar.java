/*
 * One glyph layer (face, border or shadow) of a packed bitmap font: the page it lives on, its
 * rectangle inside that page, where to draw it relative to the pen position, its drawing size and
 * the advance to the next character.
 */
package com.veldara.semslov;

class c_BitmapChar{
	int m_page=0;
	c_Frame m_packedPosition=null;
	c_Frame m_packedSize=null;
	c_DrawingPoint m_drawingOffset=null;
	c_DrawingPoint m_drawingSize=null;
	float m_drawingWidth=.0f;

	public final c_BitmapChar m_BitmapChar_new(int t_page,int t_x,int t_y,int t_width,int t_height,float t_offsetX,float t_offsetY,float t_drawWidth,float t_drawHeight,float t_advance){
		m_page=t_page;
		m_packedPosition=(new c_Frame()).m_Frame_new(t_x,t_y);
		m_packedSize=(new c_Frame()).m_Frame_new(t_width,t_height);
		m_drawingOffset=(new c_DrawingPoint()).m_DrawingPoint_new(t_offsetX,t_offsetY);
		m_drawingSize=(new c_DrawingPoint()).m_DrawingPoint_new(t_drawWidth,t_drawHeight);
		m_drawingWidth=t_advance;
		return this;
	}
}

/*
 * A scene-graph node that draws text with a bitmap font, either word-wrapped to a maximum width or
 * on one line truncated with an ellipsis. p_setText measures the text in unscaled font units into
 * m__width_noscale and m__height_noscale, then sizes the node. p_setSize turns the node size back
 * into the X and Y font scales that p_draw applies. Alignment and a custom color only change draw
 * state, and they mark the director invalidated when the label is visible.
 */
package com.veldara.semslov;

class c_Label extends c_Node2d{
	c_BitmapFont m__font = null;
	float m__fontScaleX = 0.0f;
	float m__fontScaleY = 0.0f;
	boolean m_hasBorder = false;
	boolean m_hasShadow = false;
	float m__maxWrapWidth = 0.0f;
	float m__maxNoWrapWidth = 0.0f;
	String m__text = "";
	float m__width_noscale = 0.0f;
	float m__height_noscale = 0.0f;
	String m__truncatedText = "";
	int m__align = 0;
	float m__alignOffset = 0.0f;
	boolean m__hasCustomColor = false;
	float[] m__color = new float[3];

	@Override
	public final void p_setSize(float t_width, float t_height, boolean t_scaleChildren, boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		// Example: an unscaled height of 20 and a requested height of 40 give a Y scale of 2. The
		// X scale comes from the width ratio, or copies the Y scale when either width is 0.
		m__fontScaleY = t_height/m__height_noscale;
		if(t_width!=0.0f && m__width_noscale!=0.0f){
			m__fontScaleX = t_width/m__width_noscale;
		}else{
			m__fontScaleX = m__fontScaleY;
		}
	}

	public final void p_setText(String t_text){
		// Each input line is split on spaces, and words are appended while the scaled line width
		// fits. A word that overflows a non-empty line starts a new line, so a word too wide on
		// its own still sits alone on a line. Width tracks the widest line, and height adds one
		// space-height per line.
		if(m__maxWrapWidth>0.0f){
			m__text = "";
			m__width_noscale = 0.0f;
			m__height_noscale = m__font.p_GetTxtHeight(" ");
			String t_line = "";
			float t_lineHeight = m__height_noscale;
			String[] t_lines = bb_std_lang.split(t_text,"\n");
			for(int t_i = 0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
				String[] t_words = bb_std_lang.split(t_lines[t_i].trim()," ");
				for(int t_j = 0;t_j<bb_std_lang.length(t_words);t_j=t_j+1){
					String t_word = t_words[t_j];
					String t_space = "";
					if(t_j>0){
						t_space = " ";
					}
					int t_priorLineLength = t_line.length();
					t_line=t_line+t_space+t_word;
					float t_lineWidth = m__font.p_GetTxtWidth2(t_line);
					if(m__fontScaleX*t_lineWidth>m__maxWrapWidth && t_priorLineLength!=0){
						m__text=m__text+"\n"+t_word;
						m__height_noscale+=t_lineHeight;
						t_line=t_word;
						t_lineWidth = m__font.p_GetTxtWidth2(t_line);
					}else{
						m__text=m__text+t_space+t_word;
					}
					if(t_lineWidth>m__width_noscale){
						m__width_noscale = t_lineWidth;
					}
				}
				if(t_i<bb_std_lang.length(t_lines)-1){
					m__text=m__text+"\n";
					t_line = "";
					m__height_noscale+=t_lineHeight;
				}
			}
		}else{
			m__text = t_text;
			float t_txtWidth = m__font.p_GetTxtWidth2(t_text);
			m__height_noscale = m__font.p_GetTxtHeight(t_text);
			if(m__maxNoWrapWidth==0.0f || m__fontScaleX*t_txtWidth<=m__maxNoWrapWidth){
				m__truncatedText = t_text;
				m__width_noscale = t_txtWidth;
			}else{
				// Tries ever shorter prefixes with an ellipsis until one fits. For ABCD it tries
				// ABC..., AB... and A..., and if none fits, the last one tried is kept.
				for(int t_truncateAt = t_text.length()-1;t_truncateAt>0;t_truncateAt=t_truncateAt-1){
					m__truncatedText = bb_std_lang.slice(t_text,0,t_truncateAt)+"...";
					t_txtWidth = m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*t_txtWidth<=m__maxNoWrapWidth){
						break;
					}
				}
				m__width_noscale = t_txtWidth;
			}
		}
		// Both dimensions use the Y scale, so after p_setSize the X scale equals the Y scale
		// whenever the measured width is non-zero.
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}

	public final void p_setAlign(int t_align){
		m__align = t_align;
		// Values 1, 2 and 3 give offsets 0, 0.5 and 1, which p_draw subtracts from the anchor. Any
		// other value keeps the previous offset.
		if(t_align==1){
			m__alignOffset = 0.0f;
		}else if(t_align==2){
			m__alignOffset = 0.5f;
		}else if(t_align==3){
			m__alignOffset = 1.0f;
		}
		if(p_visible()){
			bb_director.g_invalidated = true;
		}
	}

	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_hasBorder,boolean t_hasShadow,float t_maxWrapWidth,float t_maxNoWrapWidth){
		super.m_Node2d_new();
		m__font = t_font;
		m__fontScaleX = t_scale;
		m__fontScaleY = t_scale;
		m_hasBorder = t_hasBorder;
		m_hasShadow = t_hasShadow;
		m__maxWrapWidth = t_maxWrapWidth;
		// The no-wrap limit is stored only when there is no wrap width, so at most one of the two
		// modes is active.
		if(m__maxWrapWidth==0.0f){
			m__maxNoWrapWidth = t_maxNoWrapWidth;
		}
		p_setText(t_text);
		p_setAlign(t_align);
		return this;
	}

	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}

	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor = true;
		m__color[0] = (float)t_r;
		m__color[1] = (float)t_g;
		m__color[2] = (float)t_b;
		if(p_visible()){
			bb_director.g_invalidated = true;
		}
	}

	public final void p_setColor2(int[] t_color){
		p_setColor(t_color[0],t_color[1],t_color[2]);
	}

	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha = bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
		bb_graphics.g_Rotate(p_angle());
		boolean t_border = false;
		boolean t_shadow = false;
		bb_graphics.g_PushMatrix();
		// The text shifts by its unscaled size times the anchor minus the align offset. With
		// anchor X 0.5 and offset 0.5, there is no horizontal shift.
		bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
		// The font's border and shadow flags are saved here, replaced with this label's, and
		// restored after drawing.
		t_border=m__font.p_DrawBorder();
		t_shadow=m__font.p_DrawShadow();
		m__font.p_DrawBorder2(m_hasBorder);
		m__font.p_DrawShadow2(m_hasShadow);
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		if(m__maxNoWrapWidth>0.0f){
			m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
		}else{
			m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
		}
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		m__font.p_DrawBorder2(t_border);
		m__font.p_DrawShadow2(t_shadow);
		bb_graphics.g_PopMatrix();
		// Children are drawn after the inner pop, still under this label's translation, scale and
		// rotation, shifted back by the node size times the anchor.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_index = 0;t_index<m_children.p_Size();t_index=t_index+1){
			c_Node2d t_child = m_children.p_Get2(t_index);
			t_child.p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}

	public final void p_clearColor(){
		m__hasCustomColor = false;
	}

	public final String p_text(){
		return m__text;
	}
}

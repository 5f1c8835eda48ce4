/*
 * A bitmap font read from a packed FontMachine description (.txt). The text starts with the
 * version tag "P1..." and holds one record per glyph layer, records ending with ';':
 *   code,kind,page,x,y,w,h,CHK,offsetX,offsetY,drawWidth,drawHeight,advance,E
 * kind is F (face), B (border) or S (shadow); x,y,w,h is the glyph's rectangle on the page image
 * "<name>_P_<page>.png" next to the .txt file. Lines of text are split on "\n". The kerning point
 * adds x to every advance and y to every line height. Faces are drawn in the current colour;
 * border and shadow layers, when the font has them and they are switched on, keep their own.
 */
package com.veldara.semslov;

class c_BitmapFont implements c_Font{
	c_BitmapChar[] m_faceChars=new c_BitmapChar[0];
	c_BitmapChar[] m_borderChars=new c_BitmapChar[0];
	c_BitmapChar[] m_shadowChars=new c_BitmapChar[0];
	c_Image[] m_pages=new c_Image[0];
	c_DrawingPoint m__kerning=null;
	boolean m__drawBorder=true;
	boolean m__drawShadow=true;
	int m__fontHeight=0;

	public static c_BitmapFont m_Load(String t_fontName,boolean t_dynamicLoad){
		return (new c_BitmapFont()).m_BitmapFont_new(t_fontName,t_dynamicLoad);
	}

	public final c_BitmapFont m_BitmapFont_new(String t_fontDescriptionFilePath,boolean t_dynamicLoad){
		// Packed fonts keep all glyphs on page images, so every glyph is loaded at once whatever
		// t_dynamicLoad says.
		m__kerning=(new c_DrawingPoint()).m_DrawingPoint_new2();
		String t_text=bb_app.g_LoadString(t_fontDescriptionFilePath);
		if(t_text.length()==0){
			throw new RuntimeException("Missing font file: "+t_fontDescriptionFilePath);
		}
		String t_prefix=t_fontDescriptionFilePath;
		if(t_prefix.toLowerCase().endsWith(".txt")){
			t_prefix=bb_std_lang.slice(t_prefix,0,t_prefix.length()-4);
		}
		String[] t_records=bb_std_lang.split(t_text.trim(),";");
		for(int t_i=0;t_i<bb_std_lang.length(t_records);t_i=t_i+1){
			String[] t_fields=bb_std_lang.split(t_records[t_i].trim(),",");
			// The version tag shares the first record, in front of its first field.
			int t_f=0;
			if(t_i==0){
				t_f=1;
			}
			// The text after the last ';' is empty.
			if(t_records[t_i].trim().length()==0){
				continue;
			}
			int t_code=Integer.parseInt(t_fields[t_f].trim());
			String t_kind=t_fields[t_f+1].trim();
			int t_page=Integer.parseInt(t_fields[t_f+2].trim());
			c_BitmapChar t_char=(new c_BitmapChar()).m_BitmapChar_new(t_page,Integer.parseInt(t_fields[t_f+3].trim()),Integer.parseInt(t_fields[t_f+4].trim()),Integer.parseInt(t_fields[t_f+5].trim()),Integer.parseInt(t_fields[t_f+6].trim()),Float.parseFloat(t_fields[t_f+8].trim()),Float.parseFloat(t_fields[t_f+9].trim()),Float.parseFloat(t_fields[t_f+10].trim()),Float.parseFloat(t_fields[t_f+11].trim()),Float.parseFloat(t_fields[t_f+12].trim()));
			if(t_kind.compareTo("F")==0){
				m_faceChars=p_StoreChar(m_faceChars,t_code,t_char);
				if((int)t_char.m_drawingSize.m_y>m__fontHeight){
					m__fontHeight=(int)t_char.m_drawingSize.m_y;
				}
			}else if(t_kind.compareTo("B")==0){
				m_borderChars=p_StoreChar(m_borderChars,t_code,t_char);
			}else if(t_kind.compareTo("S")==0){
				m_shadowChars=p_StoreChar(m_shadowChars,t_code,t_char);
			}
			p_LoadPage(t_prefix,t_page);
		}
		return this;
	}

	public final c_BitmapChar[] p_StoreChar(c_BitmapChar[] t_chars,int t_code,c_BitmapChar t_char){
		if(t_code>=bb_std_lang.length(t_chars)){
			c_BitmapChar[] t_grown=new c_BitmapChar[t_code+1];
			System.arraycopy(t_chars,0,t_grown,0,bb_std_lang.length(t_chars));
			t_chars=t_grown;
		}
		t_chars[t_code]=t_char;
		return t_chars;
	}

	public final void p_LoadPage(String t_prefix,int t_page){
		if(t_page>=bb_std_lang.length(m_pages)){
			c_Image[] t_grown=new c_Image[t_page+1];
			System.arraycopy(m_pages,0,t_grown,0,bb_std_lang.length(m_pages));
			m_pages=t_grown;
		}
		if(m_pages[t_page]==null){
			String t_path=t_prefix+"_P_"+String.valueOf(t_page)+".png";
			m_pages[t_page]=bb_graphics.g_LoadImage(t_path,1,c_Image.m_DefaultFlags);
			if(m_pages[t_page]==null){
				throw new RuntimeException("Missing font page image "+t_path);
			}
		}
	}

	public final c_BitmapChar p_GetChar(c_BitmapChar[] t_chars,int t_code){
		if(t_code<0 || t_code>=bb_std_lang.length(t_chars)){
			return null;
		}
		return t_chars[t_code];
	}

	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m__kerning=t_kerning;
	}

	public final boolean p_DrawBorder(){
		return m__drawBorder;
	}

	public final void p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
	}

	public final boolean p_DrawShadow(){
		return m__drawShadow;
	}

	public final void p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
	}

	public final int p_GetFontHeight(){
		return m__fontHeight;
	}

	public final float p_GetTxtHeight(String t_text){
		// Every line, the last one included, takes the font height plus the vertical kerning, so
		// an empty text is one line high.
		int t_lines=bb_std_lang.length(bb_std_lang.split(t_text,"\n"));
		return (float)t_lines*((float)m__fontHeight+m__kerning.m_y);
	}

	public final float p_GetTxtWidth(String t_text,int t_fromChar,int t_toChar){
		// Width of the characters from t_fromChar up to (not including) t_toChar on one line;
		// characters the font lacks take no room.
		float t_width=0.0f;
		for(int t_i=t_fromChar;t_i<t_toChar;t_i=t_i+1){
			c_BitmapChar t_char=p_GetChar(m_faceChars,(int)t_text.charAt(t_i));
			if(t_char!=null){
				t_width+=t_char.m_drawingWidth+m__kerning.m_x;
			}
		}
		return t_width;
	}

	public final float p_GetTxtWidth2(String t_text){
		// The widest line.
		float t_width=0.0f;
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			float t_lineWidth=p_GetTxtWidth(t_lines[t_i],0,t_lines[t_i].length());
			if(t_lineWidth>t_width){
				t_width=t_lineWidth;
			}
		}
		return t_width;
	}

	public final void p_DrawCharsOf(c_BitmapChar[] t_layer,String t_line,float t_x,float t_y){
		// The pen always moves by the face advance, so border and shadow stay under their faces.
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			int t_code=(int)t_line.charAt(t_i);
			c_BitmapChar t_face=p_GetChar(m_faceChars,t_code);
			if(t_face==null){
				continue;
			}
			c_BitmapChar t_char=p_GetChar(t_layer,t_code);
			if(t_char!=null){
				bb_graphics.g_DrawImageRect(m_pages[t_char.m_page],t_x+t_char.m_drawingOffset.m_x,t_y+t_char.m_drawingOffset.m_y,t_char.m_packedPosition.m_x,t_char.m_packedPosition.m_y,t_char.m_packedSize.m_x,t_char.m_packedSize.m_y,0);
			}
			t_x+=t_face.m_drawingWidth+m__kerning.m_x;
		}
	}

	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		// Align 1 starts each line at x, 2 centres it on x, 3 ends it at x.
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		float t_lineHeight=(float)m__fontHeight+m__kerning.m_y;
		boolean t_shadow=m__drawShadow && bb_std_lang.length(m_shadowChars)>0;
		boolean t_border=m__drawBorder && bb_std_lang.length(m_borderChars)>0;
		float[] t_color=null;
		if(t_shadow || t_border){
			t_color=bb_graphics.g_GetColor();
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i];
			float t_lineX=t_x;
			if(t_align==2){
				t_lineX=t_x-p_GetTxtWidth(t_line,0,t_line.length())*0.5f;
			}else if(t_align==3){
				t_lineX=t_x-p_GetTxtWidth(t_line,0,t_line.length());
			}
			float t_lineY=t_y+(float)t_i*t_lineHeight;
			if(t_shadow || t_border){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				if(t_shadow){
					p_DrawCharsOf(m_shadowChars,t_line,t_lineX,t_lineY);
				}
				if(t_border){
					p_DrawCharsOf(m_borderChars,t_line,t_lineX,t_lineY);
				}
				bb_graphics.g_SetColor(t_color[0],t_color[1],t_color[2]);
			}
			p_DrawCharsOf(m_faceChars,t_line,t_lineX,t_lineY);
		}
	}
}

/*
 * Lays out and draws one text node in a bitmap font. p_setText builds the shown text and its
 * unscaled size: it either wraps each input line through p_breakLine or cuts a single line down
 * with an ellipsis, then calls p_setSize, which turns the node size into separate X and Y font
 * scales. p_draw renders with those scales and the alignment offset from p_setAlign.
 * p_fitIntoCircle re-splits the text and shrinks it until it fits a circle.
 */
package com.valritor.wordrings2;

class c_Label extends c_Node2d{
	c_BitmapFont m__font=null;
	float m__fontScaleX=.0f;
	float m__fontScaleY=.0f;
	boolean m_hasBorder=false;
	boolean m_hasShadow=false;
	/**
	 * A value above zero turns on wrapping; it is compared with the scaled width, m__fontScaleX
	 * times the font's measurement.
	 */
	float m__maxWrapWidth=.0f;
	/**
	 * Only set when m__maxWrapWidth is zero; above zero, a line wider than this in scaled units is
	 * shortened and shown with an ellipsis.
	 */
	float m__maxNoWrapWidth=.0f;
	String m__text="";
	/**
	 * Size of the laid-out text in font units before scaling; p_setSize divides the node size by
	 * these to get the font scales.
	 */
	float m__width_noscale=.0f;
	float m__height_noscale=.0f;
	String m__truncatedText="";
	int m__align=0;
	/**
	 * Fraction of the unscaled width, 0, 0.5 or 1, that p_draw takes off the anchor shift.
	 */
	float m__alignOffset=.0f;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	/**
	 * Appends one input line to m__text, inserting newlines where it would pass m__maxWrapWidth,
	 * and grows m__width_noscale and m__height_noscale to match. Chinese and Japanese break
	 * between any two characters, other languages only at spaces. A break is taken only when the
	 * current line already holds something, so an overlong first character or word stays where it
	 * is.
	 */
	public final void p_breakLine(String t_text,float t_lineHeight,String t_lang){
		if(t_lang.compareTo("zh")==0){
			String t_part="";
			String t_lastPart="";
			String t_lineSoFar="";
			int t_i=0;
			while(t_i<t_text.length()){
				t_part=bb_std_lang.slice(t_text,t_i,t_i+1);
				int t_prevLength=t_lineSoFar.length();
				t_lineSoFar=t_lineSoFar+t_part;
				float t_newWidth=m__font.p_GetTxtWidth2(t_lineSoFar);
				// On overflow, a mark that must not start or end a line stays on the current line,
				// leaving it wider than the limit, and that wider width is what gets recorded.
				if(m__fontScaleX*t_newWidth>m__maxWrapWidth && t_prevLength!=0){
					// no break after an opening mark or before a closing mark
					if("$(£¥·‘\"〈《「『【〔〖〝﹙﹛＄（．［｛￡￥".indexOf(t_lastPart,0)>=0 || ("!%),.:;?]}¢°·’\"†‡›℃∶、。〃〆〕〗〞﹚﹜！＂％＇）"+"，．：；？！］｝～").indexOf(t_part,0)>=0){
						m__text=m__text+t_part;
					}else{
						m__text=m__text+"\n"+t_part;
						m__height_noscale+=t_lineHeight;
						t_newWidth=m__font.p_GetTxtWidth2(t_part);
						t_lineSoFar=t_part;
					}
				}else{
					m__text=m__text+t_part;
				}
				// Width is tracked unscaled, while the wrap test above uses the scaled width.
				if(t_newWidth>m__width_noscale){
					m__width_noscale=t_newWidth;
				}
				t_lastPart=t_part;
				t_i+=1;
			}
		}else{
			if(t_lang.compareTo("ja")==0){
				String t_part2="";
				String t_lastPart2="";
				String t_lineSoFar2="";
				int t_i2=0;
				while(t_i2<t_text.length()){
					t_part2=bb_std_lang.slice(t_text,t_i2,t_i2+1);
					int t_prevLength2=t_lineSoFar2.length();
					t_lineSoFar2=t_lineSoFar2+t_part2;
					float t_newWidth2=m__font.p_GetTxtWidth2(t_lineSoFar2);
					if(m__fontScaleX*t_newWidth2>m__maxWrapWidth && t_prevLength2!=0){
						// no break after an opening mark or before a closing mark or small kana
						if("([｛〔〈《「『【〘〖〝‘\"｟«".indexOf(t_lastPart2,0)>=0 || (")]｝〕〉》」』】〙〗〟’\"｠»ヽヾーァィゥェォッャュョヮヵヶ"+"ぁぃぅぇぉっゃゅょゎゕゖㇰㇱㇲㇳㇴㇵㇶㇷㇸㇹㇺㇻㇼㇽㇾㇿ々〻\u2010゠\u2013〜 ?!‼⁇⁈⁉・、:;,。.").indexOf(t_part2,0)>=0){
							m__text=m__text+t_part2;
						}else{
							m__text=m__text+"\n"+t_part2;
							m__height_noscale+=t_lineHeight;
							t_newWidth2=m__font.p_GetTxtWidth2(t_part2);
							t_lineSoFar2=t_part2;
						}
					}else{
						m__text=m__text+t_part2;
					}
					if(t_newWidth2>m__width_noscale){
						m__width_noscale=t_newWidth2;
					}
					t_lastPart2=t_part2;
					t_i2+=1;
				}
			}else{
				// Words are rejoined with single spaces; a word moved to a new line loses its
				// leading space.
				String[] t_words=bb_std_lang.split(t_text," ");
				String t_lineSoFar3="";
				int t_i3=0;
				while(t_i3<bb_std_lang.length(t_words)){
					String t_word=t_words[t_i3];
					String t_part3="";
					if(t_i3>0){
						t_part3=" ";
					}
					int t_prevLength3=t_lineSoFar3.length();
					t_lineSoFar3=t_lineSoFar3+t_part3+t_word;
					float t_newWidth3=m__font.p_GetTxtWidth2(t_lineSoFar3);
					if(m__fontScaleX*t_newWidth3>m__maxWrapWidth && t_prevLength3!=0){
						m__text=m__text+"\n"+t_word;
						m__height_noscale+=t_lineHeight;
						t_newWidth3=m__font.p_GetTxtWidth2(t_word);
						t_lineSoFar3=t_word;
					}else{
						m__text=m__text+t_part3+t_word;
					}
					if(t_newWidth3>m__width_noscale){
						m__width_noscale=t_newWidth3;
					}
					t_i3+=1;
				}
			}
		}
	}
	/**
	 * Y scale is height over m__height_noscale; X scale is width over m__width_noscale unless
	 * either width is zero, in which case X copies Y. m__height_noscale is the divisor, so
	 * p_setText must run first.
	 */
	public final void p_setSize(float t_w,float t_h,boolean t_normal,boolean t_xScalable){
		super.p_setSize(t_w,t_h,t_normal,t_xScalable);
		m__fontScaleY=t_h/m__height_noscale;
		if(t_w==.0f || m__width_noscale==.0f){
			m__fontScaleX=m__fontScaleY;
		}else{
			m__fontScaleX=t_w/m__width_noscale;
		}
	}
	/**
	 * Rebuilds m__text or m__truncatedText and the unscaled size, then resizes the node while
	 * keeping the current Y scale.
	 */
	public final void p_setText(String t_text,String t_lang){
		if(m__maxWrapWidth>.0f){
			m__text="";
			m__width_noscale=.0f;
			// Line pitch is font height plus vertical kerning; height starts at one line and gains
			// one pitch per newline.
			float t_lineHeight=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			m__height_noscale=t_lineHeight;
			String[] t_lines=bb_std_lang.split(t_text,"\n");
			for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
				String t_line=t_lines[t_i];
				t_line=t_line.trim();
				p_breakLine(t_line,t_lineHeight,t_lang);
				if(t_i<bb_std_lang.length(t_lines)-1){
					m__text=m__text+"\n";
					m__height_noscale+=t_lineHeight;
				}
			}
			// The last line needs no trailing gap. Example: font height 64, kerning 4, two input
			// lines that each fit: 68 + 68 - 4 = 132.
			m__height_noscale-=m__font.p_Kerning().m_y;
		}else{
			m__text=t_text;
			m__width_noscale=m__font.p_GetTxtWidth2(m__text);
			m__height_noscale=m__font.p_GetTxtHeight(m__text);
			if(m__maxNoWrapWidth==.0f || m__fontScaleX*m__width_noscale<=m__maxNoWrapWidth){
				m__truncatedText=m__text;
			}else{
				// shorten the text until it fits with an ellipsis
				for(int t_i2=m__text.length()-1;t_i2>0;t_i2=t_i2+-1){
					// Drops one trailing character per pass and re-measures with the ellipsis; the
					// unscaled width ends as the width of the last try.
					m__truncatedText=bb_std_lang.slice(m__text,0,t_i2)+"...";
					m__width_noscale=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*m__width_noscale<=m__maxNoWrapWidth){
						break;
					}
				}
			}
		}
		// Both sizes use the Y scale, so when the width is non-zero p_setSize sets X equal to Y,
		// and a separate X scale is lost on each text change.
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}
	/**
	 * Maps 1, 2 and 3 to offsets 0, 0.5 and 1; any other value keeps the previous offset.
	 */
	public final void p_setAlign(int t_align){
		m__align=t_align;
		if(t_align==1){
			m__alignOffset=.0f;
		}else{
			if(t_align==2){
				m__alignOffset=0.5f;
			}else{
				if(t_align==3){
					m__alignOffset=1.0f;
				}
			}
		}
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * Scale is stored before p_setText because the wrap and truncation tests read m__fontScaleX.
	 */
	public final c_Label m_Label_new(String t_t,c_BitmapFont t_f,float t_scale,int t_align,boolean t_border,boolean t_shadow,float t_maxWidth,float t_maxNoWrapWidth,String t_lang){
		super.m_Node2d_new();
		m__font=t_f;
		m__fontScaleX=t_scale;
		m__fontScaleY=t_scale;
		m_hasBorder=t_border;
		m_hasShadow=t_shadow;
		m__maxWrapWidth=t_maxWidth;
		// Truncation width is kept only when wrapping is off, so the two modes never mix.
		if(t_maxWidth==.0f){
			m__maxNoWrapWidth=t_maxNoWrapWidth;
		}
		p_setText(t_t,t_lang);
		p_setAlign(t_align);
		return this;
	}
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	/**
	 * Any array whose length is not exactly three removes the custom color.
	 */
	public final void p_setColor2(int[] t_colorArray){
		if(bb_std_lang.length(t_colorArray)==3){
			p_setColor(t_colorArray[0],t_colorArray[1],t_colorArray[2]);
		}else{
			p_clearColor();
		}
	}
	/**
	 * Draws in a frame moved to the node position, scaled by the font scales and then rotated;
	 * inside it the text is shifted back by its anchor in unscaled units.
	 */
	public final void p_draw(){
		if(p_visible()){
			bb_graphics.g_PushMatrix();
			float t_oldAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_PushMatrix();
			// Example: anchorX 0.5 with align 2 gives no horizontal shift; anchorX 0 with align 3
			// shifts right by the full unscaled width.
			bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
			// The font object is shared, so its border and shadow flags are saved, set for this
			// label and restored afterwards.
			boolean t_oldBorder=m__font.p_DrawBorder();
			boolean t_oldShadow=m__font.p_DrawShadow();
			m__font.p_DrawBorder2(m_hasBorder);
			m__font.p_DrawShadow2(m_hasShadow);
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
			}
			if(m__maxNoWrapWidth>.0f){
				m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
			}else{
				m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
			}
			if(m__hasCustomColor){
				// Color goes back to white, not to a saved value.
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			m__font.p_DrawBorder2(t_oldBorder);
			m__font.p_DrawShadow2(t_oldShadow);
			bb_graphics.g_PopMatrix();
			// Children draw after the inner matrix is popped, in the label frame moved by node
			// size times anchor.
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_oldAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
	public final void p_setFontScale(float t_fsX,float t_fsY){
		// Sizing the node to the unscaled size times the factors makes p_setSize derive exactly
		// those factors.
		p_setSize(m__width_noscale*t_fsX,m__height_noscale*t_fsY,true,true);
	}
	public final void p_setFontScale2(float t_scale){
		p_setFontScale(t_scale,t_scale);
	}
	public final float p_getFontScaleY(){
		return m__fontScaleY;
	}
	/**
	 * Rearranges the text into centered lines whose widths follow the circle's chords. It tries 1,
	 * 2, 3 and more lines while their stacked height fits the diameter; if no count is narrow
	 * enough, the scale shrinks by 10% and the search restarts.
	 */
	public final void p_fitIntoCircle(float t_diameter){
		String t_rawTxt=bb_std_lang.replace(m__text,"\n"," ");
		p_setAlign(2);
		float t_r2=t_diameter*0.5f*(t_diameter*0.5f);
		boolean t_taskDone=false;
		while(true){
			float t_lineH=(float)m__font.p_GetFontHeight()*m__fontScaleY;
			int t_numLines=1;
			while(!(t_numLines*t_lineH>t_diameter)){
				// chord length of the circle at each line's height
				float[] t_lineSizes=new float[t_numLines];
				float t_sum=0.0f;
				for(int t_i=0;t_i<bb_std_lang.length(t_lineSizes);t_i=t_i+1){
					// Lines are centered on the circle, so y is line i's distance from the middle.
					// Example: diameter 200, line height 50, three lines: y is 50, 0, 50, giving
					// chords of about 173, 200, 173. Because n line heights never pass the
					// diameter, y stays below the radius and the root stays real.
					float t_y=bb_math.g_Abs2((float)t_i-(float)(bb_std_lang.length(t_lineSizes)-1)*0.5f)*t_lineH;
					t_lineSizes[t_i]=(float)(Math.sqrt(t_r2-t_y*t_y))*2.0f;
					t_sum+=t_lineSizes[t_i];
				}
				String t_remainingText=t_rawTxt;
				String t_splitText="";
				for(int t_j=0;t_j<bb_std_lang.length(t_lineSizes);t_j=t_j+1){
					// Target split is this line's share of the total chord length applied to the
					// full text length, then measured into the remaining text.
					int t_charIndex=bb_utilities.g_round(t_lineSizes[t_j]/t_sum*(float)(t_rawTxt.length()));
					if(t_j==bb_std_lang.length(t_lineSizes)-1){
						if(t_remainingText.length()!=0){
							if(t_splitText.length()!=0){
								t_splitText=t_splitText+"\n";
							}
							t_splitText=t_splitText+t_remainingText.trim();
						}
					}else{
						// Takes the nearest space before or after the target, the earlier one on a
						// tie; with no space the whole remainder goes on this line.
						int t_firstIndex=bb_std_lang.slice(t_remainingText,0,t_charIndex).lastIndexOf(" ");
						int t_secondIndex=t_remainingText.indexOf(" ",t_charIndex);
						int t_bestIndex=0;
						if(t_firstIndex>=0 && t_secondIndex<0){
							t_bestIndex=t_firstIndex;
						}else{
							if(t_secondIndex>=0 && t_firstIndex<0){
								t_bestIndex=t_secondIndex;
							}else{
								if(t_firstIndex<0 && t_secondIndex<0){
									t_bestIndex=t_remainingText.length();
								}else{
									int t_diff1=t_charIndex-t_firstIndex;
									int t_diff2=t_secondIndex-t_charIndex;
									if(t_diff1>t_diff2){
										t_bestIndex=t_secondIndex;
									}else{
										t_bestIndex=t_firstIndex;
									}
								}
							}
						}
						if(t_splitText.length()>0){
							t_splitText=t_splitText+"\n";
						}
						t_splitText=t_splitText+bb_std_lang.slice(t_remainingText,0,t_bestIndex).trim();
						t_remainingText=bb_std_lang.slice(t_remainingText,t_bestIndex).trim();
						// If the text runs out before the last line, the split is tested early
						// with fewer lines.
						if(t_remainingText.length()!=0){
							continue;
						}
					}
					// The explicit newlines make the lines; an empty language only matters if
					// wrapping is on.
					p_setText(t_splitText,"");
					if(p_width()<=t_diameter){
						t_taskDone=true;
						break;
					}
					// Too wide: leave the for loop with one more line so the while condition
					// rechecks the height.
					t_numLines+=1;
					break;
				}
				if(t_taskDone){
					break;
				}
			}
			if(!t_taskDone){
				// A smaller scale lowers the line height, so the next pass may allow more lines.
				p_setFontScale2(p_getFontScaleY()*0.9f);
			}
			if(t_taskDone){
				break;
			}
		}
	}
	public final String p_text(){
		return m__text;
	}
}

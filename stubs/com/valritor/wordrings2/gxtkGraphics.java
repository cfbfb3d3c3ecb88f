package com.valritor.wordrings2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;

/**
 * Stands in for Monkey's gxtkGraphics (native graphics layer): draws with Java2D into an image the
 * size of the window, which the host shows each frame (or tests read, headless).
 */
class gxtkGraphics{
	public BufferedImage image;
	Graphics2D g;
	AffineTransform matrix=new AffineTransform();
	int red=255;
	int green=255;
	int blue=255;
	float alpha=1.0f;
	gxtkGraphics(){
		BBGame game=BBGame.Game();
		image=new BufferedImage(game.GetDeviceWidth(),game.GetDeviceHeight(),BufferedImage.TYPE_INT_RGB);
	}
	static void Hints(Graphics2D g){
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
	}
	/** The Graphics2D with the current matrix and alpha applied. */
	Graphics2D G(){
		if(g==null){
			g=image.createGraphics();
			Hints(g);
		}
		g.setTransform(matrix);
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,alpha))));
		return g;
	}
	/** 1: render (0 would skip the frame, 2 show loading). */
	public int BeginRender(){
		return 1;
	}
	public void EndRender(){
		if(g!=null){
			g.dispose();
			g=null;
		}
	}
	public void DiscardGraphics(){
	}
	/** x' = ix*x + jx*y + tx, y' = iy*x + jy*y + ty. */
	public int SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		matrix=new AffineTransform(ix,iy,jx,jy,tx,ty);
		return 0;
	}
	static int Clamp(float c){
		return Math.max(0,Math.min(255,(int)c));
	}
	public int SetColor(float r,float g,float b){
		red=Clamp(r);
		green=Clamp(g);
		blue=Clamp(b);
		return 0;
	}
	public int SetAlpha(float a){
		alpha=a;
		return 0;
	}
	public int DrawRect(float x,float y,float w,float h){
		Graphics2D t_g=G();
		t_g.setColor(new Color(red,green,blue));
		t_g.fill(new Rectangle2D.Float(x,y,w,h));
		return 0;
	}
	/** The image from the data folder, or null if it is missing or unreadable. */
	public static gxtkSurface LoadSurface(String path){
		try(InputStream in=BBGame.Game().OpenInputStream(path)){
			BufferedImage img=in==null ? null : javax.imageio.ImageIO.read(in);
			return img==null ? null : new gxtkSurface(img);
		}catch(java.io.IOException e){
			return null;
		}
	}
	/** Draws the source rectangle at x,y, tinted by the colour. */
	public int DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
		Graphics2D t_g=G();
		t_g.translate(x,y);
		t_g.drawImage(surface.Tinted(red,green,blue),0,0,srcw,srch,srcx,srcy,srcx+srcw,srcy+srch,null);
		return 0;
	}
	/** Draws one line of text with its baseline at x,y in the colour; shadow and border in black. */
	public int DrawText(String text,Font font,float x,float y,boolean border,boolean shadow){
		Graphics2D t_g=G();
		t_g.setFont(font);
		if(shadow || border){
			float t_alpha=alpha;
			alpha=t_alpha*(border ? 0.6f : 0.35f);
			t_g=G();
			t_g.setColor(Color.BLACK);
			float t_d=Math.max(2.0f,font.getSize2D()/24.0f);
			if(border){
				for(int t_i=0;t_i<4;t_i++){
					t_g.drawString(text,x+((t_i&1)*2-1)*t_d,y+((t_i>>1)*2-1)*t_d);
				}
			}
			if(shadow){
				t_g.drawString(text,x+t_d,y+t_d);
			}
			alpha=t_alpha;
			t_g=G();
		}
		t_g.setColor(new Color(red,green,blue));
		t_g.drawString(text,x,y);
		return 0;
	}
}

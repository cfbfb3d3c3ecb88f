package com.valritor.wordrings2;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

/**
 * Stands in for Monkey's gxtkSurface (native graphics layer): a loaded image, with tinted copies
 * made on demand (a white image drawn in a colour shows that colour).
 */
class gxtkSurface{
	BufferedImage image;
	HashMap<Integer,BufferedImage> tinted=new HashMap<Integer,BufferedImage>();
	gxtkSurface(BufferedImage img){
		image=new BufferedImage(img.getWidth(),img.getHeight(),BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g=image.createGraphics();
		g.drawImage(img,0,0,null);
		g.dispose();
	}
	public int Width(){
		return image.getWidth();
	}
	public int Height(){
		return image.getHeight();
	}
	/** The image multiplied by the colour (0..255 per channel); white gives the image itself. */
	BufferedImage Tinted(int r,int g,int b){
		int key=(r<<16)|(g<<8)|b;
		if(key==0xffffff){
			return image;
		}
		BufferedImage img=tinted.get(key);
		if(img==null){
			if(tinted.size()>=32){
				tinted.clear();
			}
			img=new RescaleOp(new float[]{r/255.0f,g/255.0f,b/255.0f,1.0f},new float[4],null).filter(image,null);
			tinted.put(key,img);
		}
		return img;
	}
}

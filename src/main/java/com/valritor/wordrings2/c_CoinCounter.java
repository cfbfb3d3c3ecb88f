package com.valritor.wordrings2;

/**
 * Coin display: a coin at the left and the amount to its right. The node's width follows the
 * amount, so a right anchor keeps the right edge in place as the number grows.
 */
class c_CoinCounter extends c_Node2d{
	int m__value=0;
	c_Sprite m_coin=null;
	c_Label m_label=null;
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		// The counter starts square, and p_value widens it to fit the amount.
		p_setSize(t_height,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_coin.p_setSize(t_height*0.8f,t_height*0.8f,true,true);
		m_coin.p_setPosition(t_height*0.4f,t_height*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		p_addChild(m_coin);
		c_Sprite t_rim=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("ring_small.png",1));
		t_rim.p_setSize(m_coin.p_width()*0.7f,m_coin.p_height()*0.7f,true,true);
		t_rim.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.5f);
		t_rim.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		m_coin.p_addChild(t_rim);
		m_label=new c_Label().m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled so its height is 80% of the counter's height.
		m_label.p_resizeBy2(t_height*0.8f/m_label.p_height(),true,true);
		m_label.p_setAnchorPoint(0.0f,0.5f);
		if(c_ImageManager.m_isNightMode){
			m_label.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_label.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		p_addChild(m_label);
		p_value(0);
		return this;
	}
	public final void p_value(int t_value){
		m__value=t_value;
		m_label.p_setText(String.valueOf(t_value),"");
		float t_h=p_height();
		// With anchor x 0, the label's left edge sits at 0.95 of the height, just past the coin,
		// which spans 0 to 0.8.
		m_label.p_setPosition(t_h*0.95f,t_h*0.5f);
		// Only this node's box changes; the coin and label keep their places from the left edge.
		p_setSize(t_h*0.95f+m_label.p_width(),t_h,false,false);
		// This is set on every call, even when the value has not changed.
		bb_director.g_invalidated=true;
	}
	public final int p_value2(){
		return m__value;
	}
}

package com.valritor.wordrings2;

/**
 * A scrolling list of tiles laid end to end in a content node (vertical or horizontal). A touch
 * that starts in the carousel and moves past bb_director.g_scrollThreshold drags the content; a
 * press and release without a drag taps the tile under the press. The scroll position is the
 * content's offset: 0 at the start, down to (view length - content length) at the end.
 */
class c_Carousel extends c_Node2d implements c_IUserInputReceiver{
	int m__tag=0;
	c_ICarouselCallback m__callback=null;
	boolean m__vertical=true;
	c_Node2d m__content=null;
	float m__contentLength=.0f;
	float m__scrollPosition=.0f;
	boolean m__touching=false;
	boolean m__dragging=false;
	float m__touchStartX=.0f;
	float m__touchStartY=.0f;
	float m__scrollStart=.0f;
	public final c_Carousel m_Carousel_new(int t_tag,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_vertical){
		super.m_Node2d_new();
		m__tag=t_tag;
		m__callback=t_callback;
		m__vertical=t_vertical;
		p_setSize(t_width,t_height,true,true);
		m__content=new c_Node2d().m_Node2d_new();
		m__content.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m__content);
		return this;
	}
	/**
	 * Appends the tile after the last one, its top-left at the content's end.
	 */
	public final void p_addTile(c_Node2d t_tile){
		if(m__vertical){
			// The position is the tile's anchor point, so adding size times anchor puts its
			// top-left at the content's end. A 50-high tile with anchor 0.5 after 100 of content
			// sits at y 125.
			t_tile.p_setPosition(t_tile.p_width()*t_tile.p_anchorX(),m__contentLength+t_tile.p_height()*t_tile.p_anchorY());
			m__contentLength+=t_tile.p_height();
		}else{
			t_tile.p_setPosition(m__contentLength+t_tile.p_width()*t_tile.p_anchorX(),t_tile.p_height()*t_tile.p_anchorY());
			m__contentLength+=t_tile.p_width();
		}
		m__content.p_addChild(t_tile);
	}
	public final float p_getScrollPosition(){
		return m__scrollPosition;
	}
	/**
	 * Clamped so the content never leaves a gap at either end.
	 */
	public final void p_setScrollPosition(float t_position){
		float t_viewLength=m__vertical ? p_height() : p_width();
		// The lower bound is min(0, view - content). Content 300 long in a 200 view can scroll
		// from -100 to 0; content shorter than the view stays at 0.
		m__scrollPosition=bb_math.g_Clamp2(t_position,bb_math.g_Min2(0.0f,t_viewLength-m__contentLength),0.0f);
		if(m__vertical){
			m__content.p_setPosition(0.0f,m__scrollPosition);
		}else{
			m__content.p_setPosition(m__scrollPosition,0.0f);
		}
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			// A press outside the carousel returns false and leaves the touch state untouched.
			if(!p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				return false;
			}
			m__touching=true;
			m__dragging=false;
			m__touchStartX=bb_input.g_TouchX(0);
			m__touchStartY=bb_input.g_TouchY(0);
			// The drag is measured from the press, so scrolling uses the start position plus the
			// total movement rather than adding up deltas.
			m__scrollStart=m__scrollPosition;
			return true;
		}
		if(!m__touching){
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			// Only movement along the carousel's own axis counts toward a drag.
			float t_moved=m__vertical ? bb_input.g_TouchY(0)-m__touchStartY : bb_input.g_TouchX(0)-m__touchStartX;
			// Once past the threshold, dragging stays on until release, so moving back does not
			// turn the gesture into a tap.
			if(!m__dragging && bb_math.g_Abs2(t_moved)>bb_director.g_scrollThreshold){
				m__dragging=true;
			}
			if(m__dragging){
				p_setScrollPosition(m__scrollStart+t_moved);
			}
			return true;
		}
		// Reaching here means the finger was lifted after a press inside the carousel.
		m__touching=false;
		if(!m__dragging){
			for(int t_i=0;t_i<m__content.m_children.p_Size();t_i=t_i+1){
				c_Node2d t_tile=m__content.m_children.p_Get2(t_i);
				// The hit test uses the press point, not the release point, and only the first
				// tile that contains it is tapped.
				if(t_tile.p_containsPoint(m__touchStartX,m__touchStartY)){
					m__callback.p_onCarouselTileTap(m__tag,t_tile,m__touchStartX,m__touchStartY);
					break;
				}
			}
		}
		return true;
	}
}

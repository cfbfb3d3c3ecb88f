/*
 * Applies a constant acceleration to a node on each step, first updating its speed and then its
 * position from the elapsed milliseconds. Optional rectangles clamp the speed and the position.
 * doStep writes the clamped speed into the node's speed and sets its new position. Any clamp sets
 * a hit flag. isDone reports that flag, and once it is set, it queues the chained next action on
 * its node and fires the completion callback, so the action ends only when a bound is touched.
 */
package com.valritor.wordrings2;

class c_AccelerateAction extends c_Action{
	/**
	 * Set by any clamp in doStep and cleared only by init5, so once it is true isDone keeps
	 * reporting done.
	 */
	boolean m_hitBounds=false;
	boolean m_hasPosBounds=false;
	boolean m_hasSpeedBounds=false;
	float m_aX=.0f,m_aY=.0f;
	c_IActionCallback m_callback=null;
	c_RectF m_speedBounds=null;
	c_RectF m_posBounds=null;
	public final void p_init5(float t_aX,float t_aY){
		m_hitBounds=false;
		m_hasPosBounds=false;
		m_hasSpeedBounds=false;
		m_aX=t_aX;
		m_aY=t_aY;
	}
	public final c_AccelerateAction m_AccelerateAction_new(float t_aX,float t_aY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init5(t_aX,t_aY);
		m_callback=t_callback;
		return this;
	}
	public final c_AccelerateAction m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	/**
	 * Reuses the existing rectangle when there is one, so repeated calls allocate only once. Left
	 * and right bound the x speed; top and bottom bound the y speed.
	 */
	public final void p_setSpeedBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(m_speedBounds==null){
			m_speedBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			m_speedBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		m_hasSpeedBounds=true;
	}
	public final void p_setPositionBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(m_posBounds==null){
			m_posBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			m_posBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		m_hasPosBounds=true;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		// Converts milliseconds to seconds, so acceleration and speed are per second: dt=16 with
		// aX=100 adds 1.6 to the x speed.
		float t_xDt=(float)(t_dt)/1000.0f;
		float t_newSpeedX=t_node.m_speed.m_x+m_aX*t_xDt;
		if(m_hasSpeedBounds){
			// Both checks use <= and >=, so a value exactly on an edge also counts as a hit and
			// ends the action.
			if(t_newSpeedX<=m_speedBounds.m_left){
				m_hitBounds=true;
				t_newSpeedX=m_speedBounds.m_left;
			}
			if(t_newSpeedX>=m_speedBounds.m_right){
				m_hitBounds=true;
				t_newSpeedX=m_speedBounds.m_right;
			}
		}
		t_node.m_speed.m_x=t_newSpeedX;
		float t_newSpeedY=t_node.m_speed.m_y+m_aY*t_xDt;
		if(m_hasSpeedBounds){
			if(t_newSpeedY<=m_speedBounds.m_top){
				m_hitBounds=true;
				t_newSpeedY=m_speedBounds.m_top;
			}
			if(t_newSpeedY>=m_speedBounds.m_bottom){
				m_hitBounds=true;
				t_newSpeedY=m_speedBounds.m_bottom;
			}
		}
		t_node.m_speed.m_y=t_newSpeedY;
		// Position uses the speed just stored, so the step moves by the new speed times dt, not
		// the old one.
		float t_newX=t_node.p_x()+t_node.m_speed.m_x*t_xDt;
		if(m_hasPosBounds){
			if(t_newX<=m_posBounds.m_left){
				m_hitBounds=true;
				t_newX=m_posBounds.m_left;
			}
			if(t_newX>=m_posBounds.m_right){
				m_hitBounds=true;
				t_newX=m_posBounds.m_right;
			}
		}
		float t_newY=t_node.p_y()+t_node.m_speed.m_y*t_xDt;
		if(m_hasPosBounds){
			if(t_newY<=m_posBounds.m_top){
				m_hitBounds=true;
				t_newY=m_posBounds.m_top;
			}
			if(t_newY>=m_posBounds.m_bottom){
				m_hitBounds=true;
				t_newY=m_posBounds.m_bottom;
			}
		}
		t_node.p_setPosition(t_newX,t_newY);
	}
	public final void p_onActivated(c_Node2d t_node){
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m_hitBounds){
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,t_node);
			}
		}
		return m_hitBounds;
	}
}

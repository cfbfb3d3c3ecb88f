package com.valritor.wordrings2;

/**
 * Moves a node to a point of its parent's space in a fixed time, eased by a tween type of
 * bb_tweening. The position is read when the action starts. The last argument (-1 from every
 * caller) is not used.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__finalX=0.0f;
	float m__finalY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	float m__startX=0.0f;
	float m__startY=0.0f;
	int m__elapsedTime=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween,int t_tag){
		super.m_Action_new();
		this.m__finalX=t_x;
		this.m__finalY=t_y;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		// The start is read on activation, not on construction, so a move chained after another
		// starts where that one ended.
		this.m__elapsedTime=0;
		this.m__startX=t_node.p_x();
		this.m__startY=t_node.p_y();
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaTimeMs){
		this.m__elapsedTime+=t_deltaTimeMs;
		// Tweening gets type, elapsed, start, change and duration. On the last step elapsed can
		// pass the duration; p_isDone then sets the exact end point.
		t_node.p_setPosition(bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startX,this.m__finalX-this.m__startX,this.m__timeMs),bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startY,this.m__finalY-this.m__startY,this.m__timeMs));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMs){
		// A zero duration finishes on the first update. The chained action is handed to its node
		// before the callback runs.
		if(this.m__elapsedTime>=this.m__timeMs){
			t_node.p_setPosition(this.m__finalX,this.m__finalY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}

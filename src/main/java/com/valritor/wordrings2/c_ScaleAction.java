/*
 * Resizes a node relative to the size it had when the action activated, easing from scale 1 to the
 * final scale while scaling and repositioning its children. Both init methods set the same fields,
 * but the single-scale form locks the aspect ratio so Y follows X. p_doStep sets intermediate
 * sizes. p_isDone applies the exact final scale, queues any chained action and calls the callback.
 */
package com.valritor.wordrings2;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=0.0f;
	float m__finalScaleY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	/**
	 * Captured in p_onActivated. Every scale multiplies these, so a final scale of 2 doubles the
	 * size the node had at activation, not its original size.
	 */
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	int m__elapsedTime=0;
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	public final void p_init3(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		this.m__finalScaleX=t_finalScaleX;
		this.m__finalScaleY=t_finalScaleY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init4(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		p_init3(t_finalScale,t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		this.m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init4(t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init3(t_finalScaleX,t_finalScaleY,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__startWidth=t_node.p_width();
		this.m__startHeight=t_node.p_height();
		this.m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2d t_node,float t_scaleX,float t_scaleY){
		// Scale is applied through setSize against the captured start size rather than compounding
		// on the node's current size, so each step is absolute.
		t_node.p_setSize(this.m__startWidth*t_scaleX,this.m__startHeight*t_scaleY,this.m__scaleChildren,this.m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMs){
		if(this.m__elapsedTime>=this.m__timeMs){
			p_setScale(t_node,this.m__finalScaleX,this.m__finalScaleY);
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
	public final void p_doStep(c_Node2d t_node,int t_deltaTimeMs){
		this.m__elapsedTime+=t_deltaTimeMs;
		// Eases from 1.0 by finalScale-1. For a final scale of 0.5, at the point where the tween
		// has covered half the change, the scale is 0.75.
		float t_scaleTweenX=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX-1.0f,this.m__timeMs);
		// Clamped to 0.001 so the node never gets a zero or negative size, for example when
		// shrinking to 0 or when a tween dips below zero.
		if(t_scaleTweenX<=0.0f){
			t_scaleTweenX=0.001f;
		}
		float t_scaleTweenY=0.0f;
		// With a locked ratio, Y reuses the already-clamped X value instead of running a second
		// tween.
		if(this.m__isLockedAspectRatio==false){
			t_scaleTweenY=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY-1.0f,this.m__timeMs);
			if(t_scaleTweenY<=0.0f){
				t_scaleTweenY=0.001f;
			}
		}else{
			t_scaleTweenY=t_scaleTweenX;
		}
		p_setScale(t_node,t_scaleTweenX,t_scaleTweenY);
	}
}

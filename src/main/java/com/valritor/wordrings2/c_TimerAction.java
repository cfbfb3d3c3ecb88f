/*
 * Counts elapsed time for an action and, once the count reaches the delay, notifies the callback
 * receiver and hands any chained action to its next node. p_doStep adds each frame's time and
 * p_isDone checks the total. A repeating timer restarts its count and keeps running, while a
 * one-shot timer reports itself finished.
 */
package com.valritor.wordrings2;

class c_TimerAction extends c_Action{
	
	int m__delay=0;
	int m__elapsedTime;
	c_IActionCallback m__callbackReceiver=null;
	int m__timerId=0;
	boolean m__isRepeated=false;
	public final void p_init2(int t_delay,int t_timerId,c_IActionCallback t_callback,boolean t_repeated){
		this.m__delay=t_delay;
		this.m__callbackReceiver=t_callback;
		this.m__timerId=t_timerId;
		this.m__isRepeated=t_repeated;
	}
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_timerId,c_IActionCallback t_callback,boolean t_repeated){
		super.m_Action_new();
		p_init2(t_delay,t_timerId,t_callback,t_repeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__elapsedTime=0;
	}
	public final void p_reset(){
		this.m__elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_target,int t_deltaTime){
		// Each step adds its time before this check, so with delay 200 and 16 per step the callback
		// fires on the check after the 13th step (208).
		if(m__elapsedTime>=m__delay){
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_target);
			}
			if(this.p_nextAction()!=null){
				this.p_nextNode().p_addAction(this.p_nextAction());
			}
			if(!m__isRepeated){
				return true;
			}
			// Resetting to zero drops the overshoot: with delay 200 reached at 208, the extra 8
			// are lost, and the chained action is added again on every firing.
			this.p_reset();
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_target,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
	}
}

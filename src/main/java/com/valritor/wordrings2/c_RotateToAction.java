/*
 * Rotates a node to a fixed final angle at constant speed, going the shorter way round.
 * Construction stores the target and speed, and p_onActivated reads the node's angle to compute a
 * signed delta and a duration. p_doStep advances time and sets an eased angle. p_isDone snaps to
 * the target, queues any chained action and notifies the callback.
 */
package com.valritor.wordrings2;

class c_RotateToAction extends c_Action{
	float m__finalAngle=0.0f;
	float m__angularVelocity=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startAngle=0.0f;
	float m__delta=0.0f;
	int m__timeMs=0;
	public final void p_init9(float t_finalAngle,float t_degreesPerSecond,c_IActionCallback t_callbackReceiver,int t_tween){
		this.m__finalAngle=bb_utilities.g_normalizeAngle(t_finalAngle);
		// Converts the speed to degrees per millisecond and drops its sign; the direction is
		// chosen at activation.
		this.m__angularVelocity=bb_math.g_Abs2(t_degreesPerSecond/1000.0f);
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
	}
	public final c_RotateToAction m_RotateToAction_new(float t_finalAngle,float t_degreesPerSecond,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init9(t_finalAngle,t_degreesPerSecond,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_RotateToAction m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__elapsedTime=0;
		this.m__startAngle=t_node.p_angle();
		int t_direction=1;
		this.m__delta=this.m__finalAngle-this.m__startAngle;
		// Direction is negative when the raw difference is over 180 or between -180 and 0.
		// Example: start 350 and final 10 give -340, so direction is +1 and delta is
		// 10+(360-350)=20. Start 10 and final 350 give 340, so direction is -1 and delta is 20,
		// later negated to -20.
		if(this.m__delta>180.0f || this.m__delta>-180.0f && this.m__delta<0.0f){
			t_direction=-1;
		}
		if(t_direction==-1){
			if(this.m__startAngle>=this.m__finalAngle){
				this.m__delta=this.m__startAngle-this.m__finalAngle;
			}else{
				this.m__delta=this.m__startAngle+(360.0f-this.m__finalAngle);
			}
		}else{
			if(this.m__startAngle<=this.m__finalAngle){
				this.m__delta=this.m__finalAngle-this.m__startAngle;
			}else{
				this.m__delta=this.m__finalAngle+(360.0f-this.m__startAngle);
			}
		}
		float t_speed=bb_math.g_Abs2(this.m__angularVelocity);
		// Duration is distance over speed: 20° at 120°/s (0.12°/ms) takes 166 ms. A zero delta
		// finishes at the first isDone check.
		this.m__timeMs=(int)(this.m__delta/t_speed);
		this.m__angularVelocity=t_speed*(float)(t_direction);
		this.m__delta=this.m__delta*(float)(t_direction);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMs){
		if(this.m__elapsedTime>=this.m__timeMs){
			// Snaps to the normalised final angle, because the eased value start+delta may lie
			// outside 0..360.
			t_node.p_setAngle(this.m__finalAngle);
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
		t_node.p_setAngle(bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startAngle,this.m__delta,this.m__timeMs));
	}
}

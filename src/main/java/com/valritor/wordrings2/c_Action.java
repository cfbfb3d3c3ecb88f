/*
 * Base of node actions: subclasses advance a node per step, react to activation and report
 * completion, and may carry a next action and a target node for chaining.
 */
package com.valritor.wordrings2;

abstract class c_Action{
	boolean m_isDead=false;
	c_Action m__nextAction=null;
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	c_Node2d m__nextNode=null;
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_doStep(c_Node2d t_n,int t_ms);
	public abstract void p_onActivated(c_Node2d t_n);
	public abstract boolean p_isDone(c_Node2d t_n,int t_ms);
}

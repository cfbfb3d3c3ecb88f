/*
 * Creates a list sentinel whose successor and predecessor start out as itself, which marks an
 * empty circular list.
 */
package com.valritor.wordrings2;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}

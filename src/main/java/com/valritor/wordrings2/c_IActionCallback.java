/*
 * Callback that receives an action together with its node once the action completes.
 */
package com.valritor.wordrings2;

interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}

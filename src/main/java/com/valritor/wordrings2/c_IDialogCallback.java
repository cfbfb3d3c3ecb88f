/*
 * Dialog callback that receives the index of a pressed popup button and a request to show or hide
 * the shade.
 */
package com.valritor.wordrings2;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_index);
	public void p_showShade(boolean t_val);
}

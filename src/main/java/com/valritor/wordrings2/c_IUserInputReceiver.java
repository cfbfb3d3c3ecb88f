package com.valritor.wordrings2;

/**
 * Anything that reads the touch and keys; true means the input was used.
 */
interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}

/*
 * Source that is polled to process its pending asynchronous events.
 */
package com.valritor.wordrings2;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}

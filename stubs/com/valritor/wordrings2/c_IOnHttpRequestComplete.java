package com.valritor.wordrings2;

/**
 * Stands in for Monkey's brl.httprequest callback interface (IOnHttpRequestComplete).
 */
interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}

// Stands in for Monkey's brl.httprequest callback interface (IOnHttpRequestComplete).
package com.valritor.wordrings2;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}

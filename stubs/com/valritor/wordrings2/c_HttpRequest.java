package com.valritor.wordrings2;

/**
 * Stands in for Monkey's brl.httprequest (HttpRequest): a real HTTP request with java.net, run on
 * its own thread and completed on the game thread through bb_asyncevent.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	String m__method="GET";
	String m__url="";
	c_IOnHttpRequestComplete m__onComplete=null;
	volatile boolean m__done=false;
	int m__status=-1;
	String m__response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__method=t_method;
		m__url=t_url;
		m__onComplete=t_onComplete;
		return this;
	}
	/** Starts the request off the game thread; the callback runs in a later p_UpdateAsyncEvents. */
	public final void p_Send(){
		m__done=false;
		m__status=-1;
		m__response="";
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t_thread=new Thread(this::p_run,"HttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	final void p_run(){
		try{
			java.net.HttpURLConnection t_con=(java.net.HttpURLConnection)java.net.URI.create(m__url).toURL().openConnection();
			t_con.setRequestMethod(m__method);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			java.io.InputStream t_in=t_status>=400 ? t_con.getErrorStream() : t_con.getInputStream();
			m__response=t_in==null ? "" : new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
			m__status=t_status;
			t_con.disconnect();
		}catch(Exception t_e){
			m__status=-1;
			m__response="";
		}
		m__done=true;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(!m__done){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
	/** The HTTP status, -1 when the request failed. */
	public final int p_Status(){
		return m__status;
	}
	public final String p_ResponseText(){
		return m__response;
	}
}

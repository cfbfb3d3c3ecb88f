package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's JSONData: reads and writes JSON text through org.json.
 * Output follows the flags set in bb_.bbInit (m_escapeUnicode writes non-ASCII as \\uXXXX,
 * m_escapeForwardSlash writes / as \/).
 */
class c_JSONData{
	static boolean m_humanReadable;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	static int m_tabCount;
	/**
	 * The parsed value, or an item with m_dataType -1 when the text is not one JSON value.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_text){
		try{
			org.json.JSONTokener t_tok=new org.json.JSONTokener(t_text);
			Object t_value=t_tok.nextValue();
			if(t_tok.nextClean()!=0){
				throw new org.json.JSONException("text after the value");
			}
			return m_fromJava(t_value);
		}catch(RuntimeException t_e){
			return new c_JSONPrim().m_JSONPrim_new(-1,t_e.getMessage());
		}
	}
	static c_JSONDataItem m_fromJava(Object t_value){
		if(t_value instanceof org.json.JSONObject){
			org.json.JSONObject t_o=(org.json.JSONObject)t_value;
			c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
			for(String t_key : t_o.keySet()){
				t_obj.p_AddItem(t_key,m_fromJava(t_o.get(t_key)));
			}
			return t_obj;
		}
		if(t_value instanceof org.json.JSONArray){
			c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
			for(Object t_item : (org.json.JSONArray)t_value){
				t_arr.p_AddItem(m_fromJava(t_item));
			}
			return t_arr;
		}
		if(t_value instanceof Integer || t_value instanceof Long && (Long)t_value==((Long)t_value).intValue()){
			return new c_JSONPrim().m_JSONPrim_new(4,((Number)t_value).intValue());
		}
		if(t_value instanceof Number){
			return new c_JSONPrim().m_JSONPrim_new(3,((Number)t_value).floatValue());
		}
		if(t_value instanceof Boolean){
			return new c_JSONPrim().m_JSONPrim_new(6,t_value);
		}
		if(t_value instanceof String){
			return new c_JSONPrim().m_JSONPrim_new(5,t_value);
		}
		return new c_JSONPrim().m_JSONPrim_new(7,null);
	}
	/**
	 * JSON text of an item (for a string item, the quoted string).
	 */
	public static String m_WriteJSON(c_JSONDataItem t_item){
		String t_text=org.json.JSONObject.valueToString(t_item.p_toJava());
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<t_text.length();t_i++){
			char t_c=t_text.charAt(t_i);
			if(m_escapeUnicode && t_c>126){
				t_out.append(String.format("\\u%04x",(int)t_c));
			}else if(m_escapeForwardSlash && t_c=='/' && (t_i==0 || t_text.charAt(t_i-1)!='\\')){
				t_out.append("\\/");
			}else{
				t_out.append(t_c);
			}
		}
		return t_out.toString();
	}
}

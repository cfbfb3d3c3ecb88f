package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's value classes (JSONString, JSONInteger, JSONFloat,
 * JSONBool, JSONNull and the error item): one class holding the Java value, typed by m_dataType.
 */
class c_JSONPrim extends c_JSONDataItem{
	Object m_value;
	public final c_JSONPrim m_JSONPrim_new(int t_type,Object t_value){
		m_dataType=t_type;
		m_value=t_value;
		return this;
	}
	Object p_toJava(){
		return m_value==null ? org.json.JSONObject.NULL : m_value;
	}
	public String p_ToString(){
		return m_value instanceof String ? (String)m_value : String.valueOf(m_value);
	}
	public int p_ToInt(){
		if(m_value instanceof Number){
			return ((Number)m_value).intValue();
		}
		if(m_value instanceof Boolean){
			return ((Boolean)m_value) ? 1 : 0;
		}
		try{
			return (int)Double.parseDouble(p_ToString().trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
	public float p_ToFloat(){
		if(m_value instanceof Number){
			return ((Number)m_value).floatValue();
		}
		try{
			return Float.parseFloat(p_ToString().trim());
		}catch(NumberFormatException t_e){
			return p_ToInt();
		}
	}
	public boolean p_ToBool(){
		if(m_value instanceof Boolean){
			return (Boolean)m_value;
		}
		if(m_value instanceof Number){
			return ((Number)m_value).doubleValue()!=0;
		}
		return "true".equalsIgnoreCase(p_ToString());
	}
}

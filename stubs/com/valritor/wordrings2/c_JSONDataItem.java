package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's JSONDataItem: one JSON value. m_dataType: -1 error
 * (unparsable text), 1 object, 2 array, 3 float, 4 integer, 5 string, 6 bool, 7 null.
 */
abstract class c_JSONDataItem{
	int m_dataType=-1;
	/**
	 * The value as an org.json value (JSONObject, JSONArray, String, Number, Boolean, NULL).
	 */
	abstract Object p_toJava();
	public String p_ToString(){
		return c_JSONData.m_WriteJSON(this);
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
}

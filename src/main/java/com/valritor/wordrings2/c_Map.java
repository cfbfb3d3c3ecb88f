package com.valritor.wordrings2;

/**
 * Map from string keys to JSON items (the base of c_StringMap, which holds a JSON object's
 * values), kept in a TreeMap ordered by p_Compare.
 */
abstract class c_Map{
	/**
	 * Order and key equality both come from p_Compare, so keys that compare as 0 share one entry.
	 */
	final java.util.TreeMap<String,c_JSONDataItem> m_map=new java.util.TreeMap<String,c_JSONDataItem>(this::p_Compare);
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	/**
	 * Returns true when the key was new.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		// Also true when the key held a null value, since put then returns null.
		return m_map.put(t_key,t_value)==null;
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_JSONDataItem p_Get(String t_key){
		// Also null when the stored value is null.
		return m_map.get(t_key);
	}
	public final c_JSONDataItem p_Remove(String t_key){
		return m_map.remove(t_key);
	}
}

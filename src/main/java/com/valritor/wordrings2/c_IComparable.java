/*
 * Objects that compare themselves with another object and return an int.
 */
package com.valritor.wordrings2;

interface c_IComparable{
	public int p_Compare4(Object t_other);
}

/*
 * Declares a single four-argument float function that tweening implementations provide.
 */
package com.valritor.wordrings2;

interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}

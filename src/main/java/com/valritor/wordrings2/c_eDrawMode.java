/*
 * Empty abstract class with no members or behaviour.
 */
package com.valritor.wordrings2;

abstract class c_eDrawMode{
}

/*
 * Receives a carousel tile tap along with the tile's tag, sender and touch position.
 */
package com.valritor.wordrings2;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_tag,c_Node2d t_sender,float t_x,float t_y);
}

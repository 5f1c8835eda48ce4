package com.veldara.semslov;

interface c_ICarouselCallback{
	/**
	 * Gives the tapped tile index and node, plus the tap coordinates.
	 */
	void p_onCarouselTileTap(int t_index,c_Node2d t_target,float t_aX,float t_aY);
}

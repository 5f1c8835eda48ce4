package com.veldara.semslov;

interface c_ICarouselCallback{
	/**
	 * Gives the carousel's id and the tapped tile, plus the tap coordinates.
	 */
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}

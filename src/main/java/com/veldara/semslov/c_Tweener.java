/*
 * Easing function contract: gives a value from time, start, change and duration.
 */
package com.veldara.semslov;

interface c_Tweener{
	public float p_Do(float t,float t_start,float t_change,float t_duration);
}

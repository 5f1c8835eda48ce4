package com.veldara.semslov;

/*
 * Native helpers.
 */
class nuts{
	/**
	 * The wall clock in milliseconds, truncated to an int (used as a random seed).
	 */
	static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
}

package com.veldara.semslov;

interface c_IUserInputReceiver{
	/**
	 * Reads this update's input; returns true when it was consumed here.
	 */
	boolean p_receiveInput();
}

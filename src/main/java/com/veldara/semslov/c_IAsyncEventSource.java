/*
 * Declares a single no-argument method, p_UpdateAsyncEvents, for sources of async events.
 */
package com.veldara.semslov;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}

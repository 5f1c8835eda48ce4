/*
 * Callback that an action calls with itself and the updated node when it finishes, as c_FadeAction
 * does.
 */
package com.veldara.semslov;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_updatedNode);
}

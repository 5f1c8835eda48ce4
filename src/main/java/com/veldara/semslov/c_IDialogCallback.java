package com.veldara.semslov;

interface c_IDialogCallback{
	/**
	 * A dialog button was pressed; index -1 means the dialog was closed with back or its exit
	 * button.
	 */
	void p_onButtonPressed(c_Popup t_popup,int t_index);
	/**
	 * A dialog opens (true) or closes (false), so the owner can dim what lies behind it.
	 */
	void p_showShade(boolean t_on);
}

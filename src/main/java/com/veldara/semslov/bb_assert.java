package com.veldara.semslov;

/**
 * Failed assertions stop the program with the given message.
 */
class bb_assert{
	public static int g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}

package com.veldara.semslov;

class c_ArrayUtil{
	/**
	 * A rectangular tile array indexed [row][column], every cell null.
	 */
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		c_Tile[][] t_arr=new c_Tile[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_arr[t_i]=new c_Tile[t_cols];
		}
		return t_arr;
	}
}

/*
 * Runtime helpers of the Monkey language: checked casts, array length/resize/slice, string slice,
 * split, join and replace, character conversion and print. Strings and arrays follow Monkey's
 * rules: slice indices are clamped (negative ones count from the end) and new String slots hold "".
 */
package com.veldara.semslov;

class bb_std_lang{
	static float D2R=0.017453292519943295f;
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	/**
	 * Monkey's downcast: the object itself when it is an instance of the class, otherwise null.
	 */
	public static <T> T as(Class<T> t_class,Object t_object){
		if(t_class.isInstance(t_object)){
			return t_class.cast(t_object);
		}
		return null;
	}
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	public static int length(int[] t_arr){
		return t_arr.length;
	}
	public static String[] stringArray(int t_length){
		String[] t_arr=new String[t_length];
		for(int t_i=0;t_i<t_length;t_i=t_i+1){
			t_arr[t_i]="";
		}
		return t_arr;
	}
	/**
	 * A new array of the given element class; the old items are copied and the rest stay null.
	 */
	public static Object[] resize(Object[] t_arr,int t_length,Class<?> t_class){
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_class,t_length);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_arr.length,t_length));
		return t_res;
	}
	public static String[] resize(String[] t_arr,int t_length){
		String[] t_res=stringArray(t_length);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_arr.length,t_length));
		return t_res;
	}
	public static Object[] sliceArray(Object[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	/**
	 * The copy has the same runtime element type as t_arr, so callers may cast it back.
	 */
	public static Object[] sliceArray(Object[] t_arr,int t_from,int t_term){
		int t_len=t_arr.length;
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0){
				t_from=0;
			}
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term+=t_len;
		}else if(t_term>t_len){
			t_term=t_len;
		}
		if(t_term<t_from){
			t_term=t_from;
		}
		Object[] t_res=(Object[])java.lang.reflect.Array.newInstance(t_arr.getClass().getComponentType(),t_term-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_term-t_from);
		return t_res;
	}
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0){
				t_from=0;
			}
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term+=t_len;
		}else if(t_term>t_len){
			t_term=t_len;
		}
		if(t_term>t_from){
			return t_str.substring(t_from,t_term);
		}
		return "";
	}
	public static String join(String t_sep,String[] t_bits){
		StringBuilder t_buf=new StringBuilder();
		for(int t_i=0;t_i<t_bits.length;t_i=t_i+1){
			if(t_i>0){
				t_buf.append(t_sep);
			}
			t_buf.append(t_bits[t_i]);
		}
		return t_buf.toString();
	}
	/**
	 * Splits at every occurrence of the literal separator and keeps empty pieces, so "a,,b" gives
	 * 3 pieces and "" gives one empty piece. An empty separator splits into single characters.
	 */
	public static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			String[] t_chars=new String[t_str.length()];
			for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
				t_chars[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_chars;
		}
		int t_n=1;
		int t_i2=t_str.indexOf(t_sep,0);
		while(t_i2!=-1){
			t_n+=1;
			t_i2=t_str.indexOf(t_sep,t_i2+t_sep.length());
		}
		String[] t_bits=new String[t_n];
		int t_start=0;
		for(int t_j=0;t_j<t_n;t_j=t_j+1){
			int t_end=t_str.indexOf(t_sep,t_start);
			if(t_end==-1){
				t_end=t_str.length();
			}
			t_bits[t_j]=t_str.substring(t_start,t_end);
			t_start=t_end+t_sep.length();
		}
		return t_bits;
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	public static String fromChars(int[] t_chars){
		char[] t_buf=new char[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_buf[t_i]=(char)t_chars[t_i];
		}
		return new String(t_buf);
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			t_chars[t_i]=(int)t_str.charAt(t_i);
		}
		return t_chars;
	}
}

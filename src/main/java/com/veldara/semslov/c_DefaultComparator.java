/*
 * Orders two boxed values of the same wrapper type (int, float or string) by their wrapped value,
 * giving -1, 0 or 1. Pairs of mixed or other types are not ordered by value: identical references
 * and any two non-null objects compare as 0, and null sorts before non-null. For example, an
 * IntObject 3 against a FloatObject 3.0 gives 0.
 */
package com.veldara.semslov;

class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	
	public final int p_Compare3(Object t_o1,Object t_o2){
		if(bb_std_lang.as(c_IntObject.class,t_o1)!=null && bb_std_lang.as(c_IntObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_IntObject.class,t_o1).m_value<bb_std_lang.as(c_IntObject.class,t_o2).m_value) ? -1 : (bb_std_lang.as(c_IntObject.class,t_o1).m_value>bb_std_lang.as(c_IntObject.class,t_o2).m_value) ? 1 : 0;
		}
		if(bb_std_lang.as(c_FloatObject.class,t_o1)!=null && bb_std_lang.as(c_FloatObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_FloatObject.class,t_o1).m_value<bb_std_lang.as(c_FloatObject.class,t_o2).m_value) ? -1 : (bb_std_lang.as(c_FloatObject.class,t_o1).m_value>bb_std_lang.as(c_FloatObject.class,t_o2).m_value) ? 1 : 0;
		}
		if(bb_std_lang.as(c_StringObject.class,t_o1)!=null && bb_std_lang.as(c_StringObject.class,t_o2)!=null){
			return (bb_std_lang.as(c_StringObject.class,t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_o2).m_value)<0) ? -1 : (bb_std_lang.as(c_StringObject.class,t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_o2).m_value)>0) ? 1 : 0;
		}
		return (t_o1==t_o2) ? 0 : (t_o1==null) ? -1 : (t_o2==null) ? 1 : 0;
	}
}

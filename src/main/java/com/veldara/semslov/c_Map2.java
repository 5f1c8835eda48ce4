/*
 * A red-black tree map from String keys to c_JSONDataItem (the members of a JSON object), ordered
 * by the subclass's p_Compare2, in the same layout as c_Map5 (−1 red, 1 black, root black). p_Set2
 * inserts or overwrites; p_FirstNode and c_Node2.p_NextNode walk the entries in key order.
 */
package com.veldara.semslov;

abstract class c_Map2{
	c_Node2 m_root;
	public c_Map2 m_Map_new(){
		return this;
	}
	abstract public int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Lifts the right child into t_node's place and makes t_node its left child, while the child's
	 * old left subtree becomes t_node's right, so key order is kept; t_node needs a right child.
	 */
	public int p_RotateLeft2(c_Node2 t_node){
		c_Node2 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft2: the left child rises and t_node becomes its right child.
	 */
	public int p_RotateRight2(c_Node2 t_node){
		c_Node2 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Repairs a red node under a red parent. With a red uncle, parent and uncle turn black and the
	 * grandparent red, and the check moves up two levels. With a black or missing uncle, an inner
	 * child is first rotated to the outside; then the grandparent rotates toward the uncle's side
	 * after a colour swap, which ends the loop.
	 */
	public int p_InsertFixup2(c_Node2 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node2 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight2(t_node.m_parent.m_parent);
				}
			}else{
				c_Node2 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight2(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft2(t_node.m_parent.m_parent);
				}
			}
		}
		// A recolouring can leave the root red; painting it black restores the root-black rule
		// without making black heights unequal.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Overwrites the value of an existing key and returns false; a new key returns true.
	 */
	public boolean p_Set2(String t_key,c_JSONDataItem t_value){
		c_Node2 t_node=m_root;
		c_Node2 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// New nodes start red (-1), so black heights stay the same and only a red-red pair may
		// need fixing.
		t_node=new c_Node2().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup2(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	/**
	 * Descends by p_Compare2 from the root and returns the matching node, or null once it runs
	 * past a leaf.
	 */
	public c_Node2 p_FindNode2(String t_key){
		c_Node2 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		return t_node;
	}
	public boolean p_Contains2(String t_key){
		return p_FindNode2(t_key)!=null;
	}
	/**
	 * Null both for a missing key and for a key stored with a null value; p_Contains2 tells them
	 * apart.
	 */
	public c_JSONDataItem p_Get(String t_key){
		c_Node2 t_node=p_FindNode2(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * The leftmost node holds the smallest key; an empty map gives null.
	 */
	public c_Node2 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node2 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
}

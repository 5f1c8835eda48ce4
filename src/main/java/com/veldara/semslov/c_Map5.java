/*
 * A red-black tree map from String keys to c_Product, ordered by the subclass's p_Compare2. A
 * colour of −1 marks red and 1 marks black: new nodes start at −1, and the fixup forces the root
 * to 1. p_Set5 descends as in a binary search tree and overwrites an existing key. Otherwise it
 * hangs a new red leaf and calls p_InsertFixup5 to restore balance. p_Get descends the same way
 * through p_FindNode2.
 */
package com.veldara.semslov;

abstract class c_Map5{
	c_Node6 m_root;
	public c_Map5 m_Map_new(){
		return this;
	}
	abstract public int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * The right child takes the node's place, and the child's left subtree becomes the node's
	 * right. Parent links, and m_root if the node was the root, are updated. The right child must
	 * not be null.
	 */
	public int p_RotateLeft5(c_Node6 t_node){
		c_Node6 t_child=t_node.m_right;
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
	 * Mirror of p_RotateLeft5: the left child rises and its right subtree moves under the node.
	 */
	public int p_RotateRight5(c_Node6 t_node){
		c_Node6 t_child=t_node.m_left;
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
	public int p_InsertFixup5(c_Node6 t_node){
		// Loops while the parent is red and a grandparent exists, so no red node keeps a red
		// parent.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node6 t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle: parent and uncle turn black and the grandparent red, then the check
				// repeats two levels up.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// Inner-child case: rotating at the parent turns it into the outer case. The
					// fix then recolours and rotates at the grandparent.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight5(t_node.m_parent.m_parent);
				}
			}else{
				c_Node6 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft5(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is always left black after a fixup.
		m_root.m_color=1;
		return 0;
	}
	public boolean p_Set5(String t_key,c_Product t_value){
		c_Node6 t_node=m_root;
		c_Node6 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			// The last comparison is kept after the loop to decide which side of t_parent gets the
			// new node.
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					t_node.m_value=t_value;
					// Returns false when an existing key's value is replaced, and true for a new
					// key.
					return false;
				}
			}
		}
		t_node=new c_Node6().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup5(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public c_Node6 p_FindNode2(String t_key){
		c_Node6 t_node=m_root;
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
		// The loop ends on a null child, so a missing key returns null.
		return t_node;
	}
	public c_Product p_Get(String t_key){
		c_Node6 t_node=p_FindNode2(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
}

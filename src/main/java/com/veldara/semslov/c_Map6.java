/*
 * A red-black tree map from String keys to c_WordData, ordered by the subclass's p_Compare2, in
 * the same layout as c_Map5 (−1 red, 1 black, root black). p_Add8 inserts only new keys;
 * p_Remove4 unlinks a node and p_DeleteFixup6 restores the balance. p_Values walks the values in
 * key order.
 */
package com.veldara.semslov;

abstract class c_Map6{
	c_Node7 m_root;
	public c_Map6 m_Map_new(){
		return this;
	}
	abstract public int p_Compare2(String t_lhs,String t_rhs);
	public int p_RotateLeft6(c_Node7 t_node){
		c_Node7 t_child=t_node.m_right;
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
	public int p_RotateRight6(c_Node7 t_node){
		c_Node7 t_child=t_node.m_left;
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
	public int p_InsertFixup6(c_Node7 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node7 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft6(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight6(t_node.m_parent.m_parent);
				}
			}else{
				c_Node7 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight6(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft6(t_node.m_parent.m_parent);
				}
			}
		}
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Returns false and leaves the map unchanged when the key is already present.
	 */
	public boolean p_Add8(String t_key,c_WordData t_value){
		c_Node7 t_node=m_root;
		c_Node7 t_parent=null;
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
					return false;
				}
			}
		}
		t_node=new c_Node7().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup6(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public c_Node7 p_FindNode2(String t_key){
		c_Node7 t_node=m_root;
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
	public c_WordData p_Get(String t_key){
		c_Node7 t_node=p_FindNode2(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * t_node took the place of a removed black node and may be null; t_parent is its parent.
	 * Recolours and rotates until the black heights agree again, then leaves t_node black.
	 */
	public int p_DeleteFixup6(c_Node7 t_node,c_Node7 t_parent){
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node7 t_sib=t_parent.m_right;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft6(t_parent);
					t_sib=t_parent.m_right;
				}
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight6(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft6(t_parent);
					t_node=m_root;
				}
			}else{
				c_Node7 t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1){
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight6(t_parent);
					t_sib2=t_parent.m_left;
				}
				if((t_sib2.m_right==null || t_sib2.m_right.m_color==1) && (t_sib2.m_left==null || t_sib2.m_left.m_color==1)){
					t_sib2.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(t_sib2.m_left==null || t_sib2.m_left.m_color==1){
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft6(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight6(t_parent);
					t_node=m_root;
				}
			}
		}
		if(t_node!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * A node with two children takes the key and value of its in-order predecessor, which is then
	 * unlinked instead; the unlinked node has at most one child, which moves up into its place.
	 */
	public int p_RemoveNode6(c_Node7 t_node){
		c_Node7 t_splice=null;
		c_Node7 t_child=null;
		if(t_node.m_left==null){
			t_splice=t_node;
			t_child=t_node.m_right;
		}else{
			if(t_node.m_right==null){
				t_splice=t_node;
				t_child=t_node.m_left;
			}else{
				t_splice=t_node.m_left;
				while(t_splice.m_right!=null){
					t_splice=t_splice.m_right;
				}
				t_child=t_splice.m_left;
				t_node.m_key=t_splice.m_key;
				t_node.m_value=t_splice.m_value;
			}
		}
		c_Node7 t_parent=t_splice.m_parent;
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
		if(t_parent==null){
			m_root=t_child;
			if(t_child!=null){
				t_child.m_color=1;
			}
			return 0;
		}
		if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		if(t_splice.m_color==1){
			p_DeleteFixup6(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when the key was present and removed, 0 otherwise.
	 */
	public int p_Remove4(String t_key){
		c_Node7 t_node=p_FindNode2(t_key);
		if(t_node==null){
			return 0;
		}
		p_RemoveNode6(t_node);
		return 1;
	}
	public int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count(0);
		}
		return 0;
	}
	public c_Node7 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node7 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public c_MapValues p_Values(){
		return new c_MapValues().m_MapValues_new(this);
	}
}

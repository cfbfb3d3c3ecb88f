package com.valritor.wordrings2;

/**
 * Scene-graph node. The local origin is the node's top-left corner; x and y place the anchor point
 * in the parent's box. Children are kept sorted by z (stable), so higher z draws above. Actions
 * get onActivated on their first update, then doStep each update, and leave once isDone is true.
 */
class c_Node2d{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	/**
	 * Anchors default to the centre, so x and y place the node's centre unless they are changed.
	 */
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	c_Point m_speed=new c_Point().m_Point_new();
	c_IList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_IList3 m__actions=new c_ArrayList3().m_ArrayList_new();
	c_IList3 m__pendingActions=new c_ArrayList3().m_ArrayList_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	/**
	 * Box edges in the parent's space; rotation is not taken into account.
	 */
	public final float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	/**
	 * Children's sizes (scaleChildren) and positions (repositionChildren) follow the size ratio,
	 * so a node shrunk to 0.1 and grown by 10 gets its layout back. A zero size scales nothing.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		// A zero size gives factor 1. Example: width 200 to 100 gives 0.5, so a 40 wide child at x
		// 60 becomes 20 wide at x 30.
		float t_fx=m__width!=.0f ? t_w/m__width : 1.0f;
		float t_fy=m__height!=.0f ? t_h/m__height : 1.0f;
		m__width=t_w;
		m__height=t_h;
		if(t_scaleChildren || t_repositionChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_child=m_children.p_Get2(t_i);
				if(t_scaleChildren){
					// Grandchildren are always scaled too, and repositioned when this call
					// repositions.
					t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,true,t_repositionChildren);
				}
				if(t_repositionChildren){
					// Positions scale about this node's top-left corner, the local origin.
					t_child.p_setPosition(t_child.m__x*t_fx,t_child.m__y*t_fy);
				}
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
		bb_director.g_invalidated=true;
	}
	public void p_setAngle(float t_a){
		m__angle=t_a;
		bb_director.g_invalidated=true;
	}
	/**
	 * Alpha is absolute when drawn; with t_recursive the children take the same value.
	 */
	public final void p_setAlpha(float t_a,boolean t_recursive){
		m__alpha=t_a;
		if(t_recursive){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_a,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_visible2(boolean t_v){
		m__visible=t_v;
		bb_director.g_invalidated=true;
	}
	public final c_Node2d p_parent2(){
		return m__parent;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Inserts after every child with a z at or below t_z. The child joins this node's scene
	 * (when it has one); removing a child keeps its scene.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		// Detached from its old parent first, so a node is never in two child lists.
		if(t_child.m__parent!=null){
			t_child.m__parent.p_removeChild(t_child);
		}
		t_child.m__zOrder=t_z;
		int t_index=m_children.p_Size();
		// Scans back from the end, so equal z keeps insertion order. Example: z values 0, 0, 2 and
		// a new z 1 give index 2.
		while(t_index>0 && m_children.p_Get2(t_index-1).m__zOrder>t_z){
			t_index-=1;
		}
		m_children.p_Insert2(t_index,t_child);
		t_child.m__parent=this;
		// A parent without a scene leaves the child's scene as it is.
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_director.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove2(t_child)){
			// The parent link is cleared only when the node was really a child.
			t_child.m__parent=null;
		}
		bb_director.g_invalidated=true;
	}
	public final void p_addAction(c_Action t_action){
		m__actions.p_Add(t_action);
		// Each new action is also pending, so onActivated runs on its first update.
		m__pendingActions.p_Add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		m__actions.p_Remove(t_action);
		m__pendingActions.p_Remove(t_action);
	}
	public final void p_removeAllActions(){
		m__actions.p_Clear();
		m__pendingActions.p_Clear();
	}
	public final boolean p_hasAction(c_Action t_action){
		return m__actions.p_Contains4(t_action);
	}
	/**
	 * Runs the actions present at the start of the update (those removed meanwhile are skipped,
	 * those added meanwhile start next update), then updates the children.
	 */
	public void p_update(int t_dt){
		if(m__actions.p_Size()>0){
			// A snapshot, so actions that add or remove actions during the loop do not disturb it.
			Object[] t_actions=m__actions.p_ToArray();
			for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
				c_Action t_action=(c_Action)t_actions[t_i];
				if(!m__actions.p_Contains4(t_action)){
					continue;
				}
				if(m__pendingActions.p_Remove(t_action)){
					t_action.p_onActivated(this);
				}
				t_action.p_doStep(this,t_dt);
				// isDone is asked right after doStep of the same update.
				if(t_action.p_isDone(this,t_dt)){
					m__actions.p_Remove(t_action);
				}
			}
			// Any running action asks for a redraw, whether or not anything moved.
			bb_director.g_invalidated=true;
		}
		if(m_children.p_Size()>0){
			Object[] t_children=m_children.p_ToArray();
			for(int t_i2=0;t_i2<t_children.length;t_i2=t_i2+1){
				c_Node2d t_child=(c_Node2d)t_children[t_i2];
				// A child moved to another parent during this update is skipped.
				if(t_child.m__parent==this){
					t_child.p_update(t_dt);
				}
			}
		}
	}
	/**
	 * Draws the node's own content in its local box; plain nodes have none.
	 */
	public void p_drawContent(){
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		// Alpha is set absolute and restored after the children, so siblings are unaffected.
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(m__alpha);
		// Order matters: move to the anchor point, rotate about it, then shift by the anchor
		// offset so the box's top-left is the origin.
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		p_drawContent();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Maps a point of this node's local space (its children's space) to the scene's space, the
	 * same way p_draw applies translate, rotate (Monkey's direction) and the anchor offset.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_node=this;
		// Stops at the scene, whose own transform is not applied; a node outside any scene goes up
		// to its root.
		while(t_node!=null && t_node!=m__scene){
			float t_dx=t_x-t_node.m__width*t_node.m__anchorX;
			float t_dy=t_y-t_node.m__height*t_node.m__anchorY;
			float t_c=(float)Math.cos(t_node.m__angle*bb_std_lang.D2R);
			float t_s=(float)Math.sin(t_node.m__angle*bb_std_lang.D2R);
			// Example: angle 90 and an offset of 10, 0 give x, y-10.
			t_x=t_node.m__x+t_dx*t_c+t_dy*t_s;
			t_y=t_node.m__y-t_dx*t_s+t_dy*t_c;
			t_node=t_node.m__parent;
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	/**
	 * The inverse of p_toScene: a scene-space point in this node's local space.
	 */
	public final c_Point p_toLocal(float t_x,float t_y){
		// The scene's space is its own local space.
		if(this==m__scene){
			return new c_Point().m_Point_new2(t_x,t_y);
		}
		// The parent is undone first, so the point is in the parent's space before this node's
		// transform is undone.
		if(m__parent!=null){
			c_Point t_p=m__parent.p_toLocal(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		return new c_Point().m_Point_new2(t_dx*t_c-t_dy*t_s+m__width*m__anchorX,t_dx*t_s+t_dy*t_c+m__height*m__anchorY);
	}
	/**
	 * Hit test for a touch point. The scene draws its content shifted by its viewport's position,
	 * so the touch is shifted back before it is mapped into this node.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		if(m__scene!=null && m__scene.m_viewport!=null){
			t_x+=m__scene.m_viewport.p_x();
			t_y+=m__scene.m_viewport.p_y();
		}
		c_Point t_p=p_toLocal(t_x,t_y);
		// Edges count as inside; a rotated node is tested against its own unrotated box.
		return t_p.m_x>=.0f && t_p.m_y>=.0f && t_p.m_x<=m__width && t_p.m_y<=m__height;
	}
}

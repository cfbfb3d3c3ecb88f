/*
 * Lays tiles evenly on a circle, fills empty slots with letters, tracks each tile's status and
 * rotates as a whole. A tile with status 2 is treated as an empty slot: it is hidden at creation
 * and by removeSelected, and skipped by input, counting and lookups. alignAndSwapWith starts a
 * two-stage animation whose state lives in m_sourceTile, m_targetTile and the saved source
 * position. onActionComplete moves it from the rotation to the move, then swaps tile contents and
 * starts the scene's collapse sequence.
 */
package com.valritor.wordrings2;

class c_Ring extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	float m_radius=0.0f;
	float m_tileSize=0.0f;
	float m_tileStepDeg=0.0f;
	c_Tile[] m_tiles=new c_Tile[0];
	public final c_Ring m_Ring_new(float t_radius,float t_tileSize){
		super.m_Node2d_new();
		this.m_radius=t_radius;
		this.m_tileSize=t_tileSize;
		// The square side is the diameter plus one tile, so tiles centred on the circle stay
		// inside the node.
		float t_side=(t_radius*2.0f)+t_tileSize;
		p_setSize(t_side,t_side,true,true);
		// phi is half the angle one tile spans from the centre, padded 2% over half the tile size;
		// the tile count is 360/(2*phi), floored. Example: radius 100 and tile 50 give asin(0.255)
		// ≈ 14.8°, and 180/14.8 ≈ 12.2, so 12 tiles spaced 30° apart.
		double t_phi=Math.asin((0.51f*t_tileSize)/t_radius);
		int t_tileCount=(int)(180.0f/(float)(t_phi*bb_std_lang.R2D));
		this.m_tileStepDeg=360.0f/(float)(t_tileCount);
		this.m_tiles=new c_Tile[t_tileCount];
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			this.m_tiles[i]=new c_Tile().m_Tile_new(t_tileSize);
			// Tile i sits at angle i*step. The sine is subtracted because screen y grows downward,
			// so rising indices run counterclockwise on screen.
			this.m_tiles[i].p_setPosition(p_width()*0.5f+(float)Math.cos((float)(i)*this.m_tileStepDeg*bb_std_lang.D2R)*t_radius,p_height()*0.5f-(float)Math.sin((float)(i)*this.m_tileStepDeg*bb_std_lang.D2R)*t_radius);
			p_addChild(this.m_tiles[i]);
			this.m_tiles[i].p_visible2(false);
			this.m_tiles[i].p_setStatus(2);
		}
		return this;
	}
	public final c_Ring m_Ring_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final int p_getEmptyCount(){
		int t_emptyTileCount=0;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
			if(this.m_tiles[t_i].m_status==2){
				t_emptyTileCount+=1;
			}
		}
		return t_emptyTileCount;
	}
	public final boolean p_addLetters(String t_letters){
		// Starts at a random index and walks forward with wrap-around until every slot has been
		// visited once, so letters land in a random free slot. Returns false only when every tile
		// is already visible.
		int t_startingIndex=(int)(bb_random.g_Rnd3(bb_std_lang.length(this.m_tiles)));
		int t_index=t_startingIndex;
		do{
			if(!this.m_tiles[t_index].p_visible()){
				this.m_tiles[t_index].p_setLetters(t_letters);
				this.m_tiles[t_index].p_visible2(true);
				this.m_tiles[t_index].p_setStatus(0);
				this.m_tiles[t_index].p_animateIn();
				return true;
			}
			t_index+=1;
			t_index=bb_utilities.g_wrapNumber(t_index,0,bb_std_lang.length(this.m_tiles)-1);
		}while(!(t_index==t_startingIndex));
		return false;
	}
	/**
	 * For each visible tile with status 1, a matching word in the list is consumed; a tile with no
	 * match goes back to status 0. The words left unmatched are returned.
	 */
	public final c_StringArrayList p_reconcileSelected(c_StringArrayList t_foundWords){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
			if(this.m_tiles[t_i].p_visible() && this.m_tiles[t_i].m_status==1){
				if(t_foundWords.p_ContainsString(this.m_tiles[t_i].m_letters)){
					t_foundWords.p_RemoveString(this.m_tiles[t_i].m_letters);
				}else{
					this.m_tiles[t_i].p_setStatus(0);
				}
			}
		}
		return t_foundWords;
	}
	public final c_StringArrayList p_setTileStatus(c_StringArrayList t_words,int t_newStatus){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
			if(this.m_tiles[t_i].m_status!=2){
				// The list is replaced by whatever each tile returns, so later tiles see what
				// earlier ones left.
				t_words=this.m_tiles[t_i].p_setStatusIfMatches(t_words,t_newStatus);
			}
		}
		return t_words;
	}
	public final void p_removeSelected(){
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			if(this.m_tiles[i].p_visible() && this.m_tiles[i].m_status==1){
				this.m_tiles[i].p_setStatus(2);
				this.m_tiles[i].p_visible2(false);
				this.m_tiles[i].p_setAsHint(false);
			}
		}
	}
	public final c_Tile p_getGap(){
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			if(this.m_tiles[i].m_status==2){
				return this.m_tiles[i];
			}
		}
		return null;
	}
	public final boolean p_hasVisibleTiles(){
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			if(this.m_tiles[i].m_status!=2){
				return true;
			}
		}
		return false;
	}
	public final float p_getAngleOf(c_Tile t_tile){
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			if(t_tile==this.m_tiles[i]){
				// A tile's angle is the ring's rotation plus its slot offset. A tile not in this
				// ring yields 0, the same value as slot 0 with no rotation.
				return bb_utilities.g_normalizeAngle(p_angle()+(float)(i)*this.m_tileStepDeg);
			}
		}
		return 0.0f;
	}
	c_Tile m_targetTile=null;
	c_Tile m_sourceTile=null;
	float m_sourceTileX=0.0f;
	float m_sourceTileY=0.0f;
	public final void p_alignAndSwapWith(c_Tile t_tile,float t_targetAngle){
		this.m_targetTile=t_tile;
		// Picks a random non-empty tile as the source by scanning forward with wrap-around; index
		// -1 means every slot is empty.
		int t_startingIndex=(int)(bb_random.g_Rnd3(bb_std_lang.length(this.m_tiles)));
		int t_index=t_startingIndex;
		do{
			if(this.m_tiles[t_index].m_status!=2){
				break;
			}
			t_index+=1;
			t_index=bb_utilities.g_wrapNumber(t_index,0,bb_std_lang.length(this.m_tiles)-1);
			if(t_startingIndex==t_index){
				t_index=-1;
				break;
			}
		}while(!(false));
		if(t_index<0){
			bb_std_lang.print("no source tile. this shouldn't happen!");
			return;
		}
		this.m_sourceTile=this.m_tiles[t_index];
		// Rotating the ring to targetAngle minus the slot offset brings the source tile to
		// targetAngle. Example: with a 30° step, source index 3 and target 180°, the ring turns to
		// 90°.
		float t_rotationAngle=t_targetAngle-(float)(t_index)*this.m_tileStepDeg;
		// Passing this as the callback makes onActionComplete run the move stage when the rotation
		// ends.
		p_addAction(new c_RotateToAction().m_RotateToAction_new(t_rotationAngle,120.0f,this,23));
		// The sound plays only when the normalised difference between the current and new ring
		// angle exceeds 30°.
		if(bb_math.g_Abs2(bb_utilities.g_normalizeAngle(p_angle()-t_rotationAngle))>30.0f){
			bb_director.g_soundManager.p_playSound(3,-1,1.0f);
		}
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
				if(this.m_tiles[i].m_status!=2){
					if(this.m_tiles[i].p_receiveInput()){
						return true;
					}
				}
			}
		}
		return false;
	}
	public final void p_spin(float t_degrees){
		p_removeAllActions();
		// Clears pending actions first, then rotates relative to the current angle. The null
		// callback means no swap stage follows.
		p_addAction(new c_RotateToAction().m_RotateToAction_new(p_angle()+t_degrees,60.0f,null,23));
		if(bb_math.g_Abs2(bb_utilities.g_normalizeAngle(t_degrees))>30.0f){
			bb_director.g_soundManager.p_playSound(3,-1,1.0f);
		}
	}
	public final c_ArrayList11 p_getVisibleTiles(){
		c_ArrayList11 t_l=new c_ArrayList11().m_ArrayList_new();
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			if(this.m_tiles[i].m_status!=2){
				t_l.p_Add9(this.m_tiles[i]);
			}
		}
		return t_l;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_sender){
		// When the rotation ends, the target tile's position is converted to scene space and then
		// into this ring's space. The source's slot position is saved, and the source moves to the
		// target over 500 ms.
		if(bb_std_lang.as(c_RotateToAction.class,t_action)!=null){
			if(this.m_sourceTile!=null && this.m_targetTile!=null){
				c_Point t_pointInGlobalSpace=this.m_targetTile.p_parent2().p_toScene(this.m_targetTile.p_x(),this.m_targetTile.p_y());
				c_Point t_pointInLocalSpace=p_toLocal(t_pointInGlobalSpace.m_x,t_pointInGlobalSpace.m_y);
				this.m_sourceTileX=this.m_sourceTile.p_x();
				this.m_sourceTileY=this.m_sourceTile.p_y();
				this.m_sourceTile.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_pointInLocalSpace.m_x,t_pointInLocalSpace.m_y,500,this,26,-1));
				bb_director.g_soundManager.p_playSound(2,-1,1.0f);
			}
		}else{
			// When the move ends, the source is put back in its slot before the contents are
			// swapped, so tiles keep their slots and only their contents trade places. Then the
			// scene's tile area starts collapsing.
			if(bb_std_lang.as(c_MoveToWithTweenAction.class,t_action)!=null){
				this.m_sourceTile.p_setPosition(this.m_sourceTileX,this.m_sourceTileY);
				this.m_targetTile.p_swapContentWith(this.m_sourceTile);
				this.m_targetTile=null;
				this.m_sourceTile=null;
				bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.p_startCollapseSequence();
			}
		}
	}
	public final void p_setAngle(float t_a){
		super.p_setAngle(t_a);
		for(int i=0;i<bb_std_lang.length(this.m_tiles);i=i+1){
			// Counter-rotates the tiles so their content stays upright while the ring turns.
			this.m_tiles[i].p_setAngle(-t_a);
		}
	}
}

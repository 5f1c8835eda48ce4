/*
 * Runs a word puzzle on a board of 5 rows by 4 columns of tiles, where each word on the board has
 * one photo tile and one syllable tile per syllable. fillUpWith registers words in m_wordsOnGrid
 * and places their unused pieces in random empty cells; touching syllable tiles builds a selection
 * in the scene's word area, and each addition is checked against the words on the board. A solved
 * word's tiles shrink, are removed when timer 1 fires, and the freed cells are refilled.
 * m_isLocked blocks touches during collapse and removal animations, and every TimerAction this
 * object starts reports back to p_onActionComplete, keyed by its timer id.
 */
package com.veldara.semslov;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_Node2d m_board;
	float m_cellSize;
	float m_cellSpacing;
	float m_borderThickness;
	/**
	 * Indexed [row][column], which is [y][x]: 5 rows by 4 columns; null marks an empty cell.
	 */
	c_Tile[][] m_grid;
	c_TimerAction m_cacheDelay;
	/**
	 * Word id to WordData for every word with pieces on the board; p_removeWord drops an entry
	 * before its tiles leave the grid.
	 */
	c_StringMap4 m_wordsOnGrid;
	/**
	 * Set while tiles are animating and cleared in p_onAnimationFinished; while set,
	 * p_receiveInput ignores touches unless a photo is zoomed in.
	 */
	boolean m_isLocked;
	/**
	 * Word id to Picture, filled once per id by p_cachePhoto and passed to tiles in p_setPhoto.
	 */
	c_StringMap5 m_photoCache;
	String m_selectedId;
	int m_maxSyllables;
	c_Tile m_zoomedInPhotoTile;
	/**
	 * Id of the word whose tiles are shrinking; timer 1 uses it to find the tiles to detach.
	 */
	String m_processingId;
	public c_TileArea(){
		m_board=null;
		m_cellSize=.0f;
		m_cellSpacing=.0f;
		m_borderThickness=.0f;
		m_grid=new c_Tile[][]{};
		m_cacheDelay=null;
		m_wordsOnGrid=(new c_StringMap4()).m_StringMap_new();
		m_isLocked=false;
		m_photoCache=(new c_StringMap5()).m_StringMap_new();
		m_selectedId="";
		m_maxSyllables=0;
		m_zoomedInPhotoTile=null;
		m_processingId="";
	}
	public final float p_cellPos(int t_index){
		// Gives the centre of cell t_index along either axis, so it serves for both x (column) and
		// y (row). Example: cell size 100, spacing 5, border 10 gives index 0 = 10+50 = 60 and
		// index 2 = 60+2*105 = 270.
		return m_borderThickness+m_cellSize*0.5f+(m_cellSize+m_cellSpacing)*(float)t_index;
	}
	public final c_TileArea m_TileArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// Board height divided by width; it equals 5.4/4.35, the height of 5 cells, 4 spacings and
		// 2 borders over the width of 4 cells, 3 spacings and 2 borders.
		float t_boardAspectRatio=1.2413793f;
		float t_width2=p_width()*0.950000f;
		float t_height2=p_height()*0.950000f;
		// The board takes the largest width that fits 95% of the area at that ratio. Example: a
		// 400x600 area gives 380 and 570/1.2413793 ≈ 459.2, so the board is 380 wide and about
		// 471.7 high.
		float t_boardWidth=bb_math.g_Min2(t_width2,t_height2/t_boardAspectRatio);
		float t_boardHeight=t_boardWidth*t_boardAspectRatio;
		this.m_board=(new c_Node2d()).m_Node2d_new();
		this.m_board.p_setSize(t_boardWidth,t_boardHeight,true,true);
		this.m_board.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_board);
		// 4 cells + 3 spacings of 0.05 + 2 borders of 0.1 = 4.35 cell sizes, so the four columns
		// exactly span the board width.
		this.m_cellSize=t_boardWidth/4.35f;
		this.m_cellSpacing=this.m_cellSize*0.05f;
		this.m_borderThickness=this.m_cellSize*0.100000f;
		this.m_grid=c_ArrayUtil.m_createArray(5,4);
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				// Faint background squares, one per cell, are only added to the board and never
				// stored in m_grid; column j sets x and row i sets y.
				c_Sprite t_emptyCell=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				t_emptyCell.p_setSize(this.m_cellSize,this.m_cellSize,true,true);
				t_emptyCell.p_setAlpha(0.250000f,true);
				t_emptyCell.p_setPosition(p_cellPos(t_j),p_cellPos(t_i));
				this.m_board.p_addChild(t_emptyCell);
			}
		}
		// Timer id 2: after 100 ms it pre-caches photos for upcoming words; p_onAnimationFinished
		// restarts it.
		this.m_cacheDelay=(new c_TimerAction()).m_TimerAction_new(100,2,this,false);
		return this;
	}
	/**
	 * Sets up only the Node2d base; the board, cell sizes and grid cells are not built here.
	 */
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final int p_getEmptyCount(){
		int t_counter=0;
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				if(this.m_grid[t_i][t_j]==null){
					t_counter+=1;
				}
			}
		}
		return t_counter;
	}
	public final void p_onAnimationFinished(){
		// Clears the scene's word area and unlocks input. Reset comes before re-adding, so the
		// cache timer always runs its full delay again.
		bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_clear();
		this.m_isLocked=false;
		this.m_cacheDelay.p_reset();
		p_addAction(this.m_cacheDelay);
	}
	public final void p_cachePhoto(String t_wordId,String t_photoPath){
		// At most one Picture is created per word id; it is added to the scene, not the board, at
		// (-50,-50).
		if(!this.m_photoCache.p_Contains2(t_wordId)){
			c_Picture t_picture=(new c_Picture()).m_Picture_new(t_photoPath,10.0f,null);
			t_picture.p_setPosition(-50.0f,-50.0f);
			p_scene().p_addChild(t_picture);
			this.m_photoCache.p_Add9(t_wordId,t_picture);
		}
	}
	public final c_PointInt p_findRandomPos(boolean t_withTile,int t_type,String t_id){
		c_PointInt t_pos=null;
		// The first cell examined is the one after the random start, and the walk ends on the
		// start cell itself, so all 20 cells are visited once. Example: start x=3, y=4 moves next
		// to x=0, y=0. Without a tile it returns the first empty cell; with one, it returns the
		// first tile of t_type whose word id differs from t_id. It returns null when nothing
		// matches.
		int t_startY=(int)bb_random.g_Rnd3((float)(5));
		int t_startX=(int)bb_random.g_Rnd3((float)(4));
		int t_y=t_startY;
		int t_x=t_startX;
		// walk the grid once, starting after a random cell and wrapping around
		do{
			t_x+=1;
			if(t_x==4){
				t_x=0;
				t_y+=1;
				if(t_y==5){
					t_y=0;
				}
			}
			if(!t_withTile){
				if(this.m_grid[t_y][t_x]==null){
					t_pos=(new c_PointInt()).m_PointInt_new2(t_x,t_y);
					break;
				}
			}else{
				if(this.m_grid[t_y][t_x]!=null){
					if(this.m_grid[t_y][t_x].m_type==t_type){
						if(this.m_grid[t_y][t_x].m_picId.compareTo(t_id)!=0){
							t_pos=(new c_PointInt()).m_PointInt_new2(t_x,t_y);
							break;
						}
					}
				}
			}
		}while(!(t_x==t_startX && t_y==t_startY));
		return t_pos;
	}
	public final void p_addSyllableFrom(c_WordData t_wordData){
		c_PointInt t_pos=p_findRandomPos(false,0,"");
		if(t_pos!=null){
			c_Tile t_tile=(new c_Tile()).m_Tile_new(this.m_cellSize,this.m_cellSize);
			// Places the word's next unused syllable, index m_usedCount, and records that index on
			// the tile; the count only advances when a cell was found.
			t_tile.p_setLetters(t_wordData.m_id,t_wordData.m_syllables.p_GetString(t_wordData.m_usedCount),t_wordData.m_usedCount);
			this.m_grid[t_pos.m_y][t_pos.m_x]=t_tile;
			t_tile.p_setPosition(p_cellPos(t_pos.m_x),p_cellPos(t_pos.m_y));
			this.m_board.p_addChild(t_tile);
			t_wordData.m_usedCount+=1;
		}
	}
	/**
	 * For an id not in m_wordsOnGrid, nothing changes and m_selectedId keeps its old value.
	 */
	public final void p_selectTilesWithId(String t_id){
		c_WordData t_wd=this.m_wordsOnGrid.p_Get(t_id);
		if(t_wd!=null){
			this.m_selectedId=t_id;
			for(int t_i=0;t_i<5;t_i=t_i+1){
				for(int t_j=0;t_j<4;t_j=t_j+1){
					c_Tile t_tile=this.m_grid[t_i][t_j];
					if(t_tile!=null){
						if(t_tile.m_picId.compareTo(t_id)==0){
							// Type-1 tiles are handled as photo tiles: only the chosen word's
							// photo gets status 1. Its syllables are shown as hints when their
							// index is below m_purchasedCount.
							if(t_tile.m_type==1){
								t_tile.p_setStatus(1);
							}else{
								t_tile.p_setAsHint(t_tile.m_syllableIndex<t_wd.m_purchasedCount);
							}
						}else{
							if(t_tile.m_type==1){
								t_tile.p_setStatus(0);
							}
							t_tile.p_setAsHint(false);
						}
					}
				}
			}
		}
	}
	public final void p_addPhotoFrom(c_WordData t_wordData){
		c_PointInt t_pos=p_findRandomPos(false,0,"");
		if(t_pos!=null){
			c_Tile t_tile=(new c_Tile()).m_Tile_new(this.m_cellSize,this.m_cellSize);
			this.m_board.p_addChild(t_tile);
			// Photo tiles leave m_usedCount unchanged; m_isPhotoUsed alone records that the photo
			// is placed.
			t_tile.p_setPhoto(t_wordData.m_id,t_wordData.m_photoPath,this.m_photoCache,t_wordData.m_word);
			this.m_grid[t_pos.m_y][t_pos.m_x]=t_tile;
			t_tile.p_setPosition(p_cellPos(t_pos.m_x),p_cellPos(t_pos.m_y));
			t_wordData.m_isPhotoUsed=true;
		}
	}
	/**
	 * Walks the registered words in map order, placing each word's remaining syllables and then
	 * its photo, until the grid is full. It returns true only when everything is placed and a cell
	 * is still empty. It returns false when the grid is already full or the last empty cell gets
	 * filled. Example: 3 empty cells and a word with 2 unused syllables plus its photo gives 3
	 * placements and false, even though nothing is left over.
	 */
	public final boolean p_useAllUnused(){
		int t_counter=p_getEmptyCount();
		if(t_counter==0){
			return false;
		}
		c_ValueEnumerator t_=this.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_wordData=t_.p_NextObject();
			// The index only counts iterations; p_addSyllableFrom advances m_usedCount itself, and
			// the counter guarantees a free cell for each call.
			for(int t_i=t_wordData.m_usedCount;t_i<t_wordData.m_syllables.p_Size();t_i=t_i+1){
				p_addSyllableFrom(t_wordData);
				t_counter-=1;
				if(t_counter==0){
					// Re-applying the selection gives the new tiles the right status and hint
					// state.
					if(this.m_selectedId.length()>0){
						p_selectTilesWithId(this.m_selectedId);
					}
					return false;
				}
			}
			if(!t_wordData.m_isPhotoUsed){
				p_addPhotoFrom(t_wordData);
				t_counter-=1;
				if(t_counter==0){
					if(this.m_selectedId.length()>0){
						p_selectTilesWithId(this.m_selectedId);
					}
					return false;
				}
			}
		}
		if(this.m_selectedId.length()>0){
			p_selectTilesWithId(this.m_selectedId);
		}
		return true;
	}
	/**
	 * Only a tile's contents (word id, letters, syllable index, hint) move; both tiles keep their
	 * grid cell and position. Photo tiles are refused. Tile 1's values are saved first because
	 * p_setLetters overwrites them.
	 */
	public final void p_swapTiles(c_Tile t_t1,c_Tile t_t2,boolean t_withStatus){
		if(t_t1==null || t_t2==null){
			bb_std_lang.print("swapTiles: one of the tiles is Null");
			return;
		}else if(t_t1.m_type==1 || t_t2.m_type==1){
			bb_std_lang.print("swapTiles: one of the tiles is wrong type");
			return;
		}
		String t_picId=t_t1.m_picId;
		String t_letters=t_t1.m_letters;
		int t_syllableIndex=t_t1.m_syllableIndex;
		boolean t_isHint=t_t1.m_isHint;
		int t_status=t_t1.m_status;
		t_t1.p_setLetters(t_t2.m_picId,t_t2.m_letters,t_t2.m_syllableIndex);
		t_t1.p_setAsHint(t_t2.m_isHint);
		t_t2.p_setLetters(t_picId,t_letters,t_syllableIndex);
		t_t2.p_setAsHint(t_isHint);
		if(t_withStatus){
			t_t1.p_setStatus(t_t2.m_status);
			t_t2.p_setStatus(t_status);
		}
	}
	/**
	 * Each tile of word t_id swaps contents with a random type-0 tile of another word.
	 * m_isProcessed stops a tile from being swapped twice in one pass, and the second loop clears
	 * the flag on every tile so the next call starts fresh.
	 */
	public final void p_doRandomSwap(String t_id){
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_type!=1){
						if(t_tile.m_picId.compareTo(t_id)==0){
							if(!t_tile.m_isProcessed){
								// The partner must be a syllable tile of another word; if none
								// exists, this tile stays where it is.
								c_PointInt t_pos=p_findRandomPos(true,0,t_id);
								if(t_pos!=null){
									c_Tile t_t2=this.m_grid[t_pos.m_y][t_pos.m_x];
									p_swapTiles(t_tile,t_t2,false);
									t_t2.m_isProcessed=true;
								}
							}
						}
					}
				}
			}
		}
		for(int t_i2=0;t_i2<5;t_i2=t_i2+1){
			for(int t_j2=0;t_j2<4;t_j2=t_j2+1){
				c_Tile t_tile2=this.m_grid[t_i2][t_j2];
				if(t_tile2!=null){
					t_tile2.m_isProcessed=false;
				}
			}
		}
	}
	/**
	 * Caps how many syllables a player may select in p_processTileTouch.
	 */
	public final void p_updateMaxSyllables(){
		int t_max=0;
		c_ValueEnumerator t_=this.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_wd=t_.p_NextObject();
			if(t_wd.m_syllables.p_Size()>t_max){
				t_max=t_wd.m_syllables.p_Size();
			}
		}
		this.m_maxSyllables=t_max;
	}
	/**
	 * For each column it scans from the bottom row (4) up, counting empty cells, and moves each
	 * tile down by the count below it. Example: rows 4 and 2 empty with tiles in rows 3 and 1
	 * moves row 3 to 4 and row 1 to 3. The grid is updated at once and only the sprites animate.
	 */
	public final void p_collapseGrid(){
		this.m_isLocked=true;
		boolean t_needToCollapse=false;
		float t_maxTime=.0f;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			int t_emptyCount=0;
			for(int t_j=4;t_j>=0;t_j+=-1){
				if(this.m_grid[t_j][t_i]==null){
					t_emptyCount+=1;
				}else if(t_emptyCount>0){
					c_Tile t_tile=this.m_grid[t_j][t_i];
					this.m_grid[t_j+t_emptyCount][t_i]=t_tile;
					this.m_grid[t_j][t_i]=null;
					float t_targetPosY=p_cellPos(t_j+t_emptyCount);
					// Speed grows with the tile's starting row. Travel time is distance over
					// speed, read as seconds, and the longest time becomes the delay of timer 0 in
					// milliseconds.
					float t_speed=p_height()*0.750000f+(float)t_j*this.m_cellSize;
					float t_actionTime=(t_targetPosY-t_tile.p_y())/t_speed;
					t_tile.p_addAction(new c_MoveToAction().m_MoveToAction_new(t_tile,t_tile.p_x(),t_targetPosY,t_speed,null));
					t_needToCollapse=true;
					if(t_maxTime<t_actionTime){
						t_maxTime=t_actionTime;
					}
				}
			}
		}
		if(t_needToCollapse){
			p_addAction(new c_TimerAction().m_TimerAction_new((int)(t_maxTime*1000.0f),0,this,false));
		}else{
			p_onAnimationFinished();
		}
	}
	/**
	 * Takes words from the front of the caller's list, so the list shrinks. Each word is
	 * registered, its photo is cached and its pieces are placed. Once the grid fills, the loop
	 * stops and any words not yet taken stay in the list. A full grid takes no words at all.
	 */
	public final void p_fillUpWith(c_ArrayList9 t_words,boolean t_withRandomSwap){
		int t_emptyCount=p_getEmptyCount();
		if(t_emptyCount==0){
			p_onAnimationFinished();
			return;
		}
		boolean t_result=true;
		while(t_words.p_Size()>0){
			c_WordData t_wd=t_words.p_RemoveFirst();
			this.m_wordsOnGrid.p_Add8(t_wd.m_id,t_wd);
			p_cachePhoto(t_wd.m_id,t_wd.m_photoPath);
			t_result=p_useAllUnused();
			if(t_withRandomSwap){
				p_doRandomSwap(t_wd.m_id);
			}
			if(!t_result){
				break;
			}
		}
		// Collapse runs only when every taken word fit with room to spare; this includes an empty
		// word list.
		p_updateMaxSyllables();
		if(t_result){
			p_collapseGrid();
		}else{
			p_onAnimationFinished();
		}
	}
	/**
	 * Returns the first match in row-major order, or null.
	 */
	public final c_Tile p_findTile(String t_id,int t_type,int t_status){
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_picId.compareTo(t_id)==0){
						if(t_tile.m_type==t_type){
							if(t_tile.m_status==t_status){
								return t_tile;
							}
						}
					}
				}
			}
		}
		return null;
	}
	public final void p_removeWord(String t_id){
		this.m_processingId=t_id;
		// The word leaves the map at once, but its tiles stay in m_grid until timer 1 fires after
		// the 500 ms shrink.
		this.m_wordsOnGrid.p_Remove4(t_id);
		if(this.m_selectedId.compareTo(t_id)==0){
			this.m_selectedId="";
		}
		c_Tile.m_changeColorIndex();
		boolean t_needAnimation=false;
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_picId.compareTo(t_id)==0){
						t_tile.p_addAction(new c_ScaleAction().m_ScaleAction_new(t_tile,0.050000f,500,null,22));
						t_needAnimation=true;
					}
				}
			}
		}
		// Input is locked only if the word had tiles to animate.
		if(t_needAnimation){
			this.m_isLocked=true;
			int t_delay=500;
			p_addAction(new c_TimerAction().m_TimerAction_new(t_delay,1,this,false));
		}
	}
	/**
	 * For each photo tile of a registered word, result 1 means the selection equals the word's
	 * syllables one by one. Result 2 means the joined selection equals the word with dots removed.
	 * Example: word "ma.ma" with selection "mam","a" joins to "mama" and gives 2.
	 */
	public final boolean p_checkAndSwap(c_StringArrayList t_s){
		String t_wordId="";
		int t_result=0;
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_type!=0){
						c_WordData t_wd=this.m_wordsOnGrid.p_Get(t_tile.m_picId);
						if(t_wd!=null){
							boolean t_res=false;
							if(t_wd.m_syllables.p_Size()==t_s.p_Size()){
								t_res=true;
								for(int t_k=0;t_k<t_s.p_Size();t_k=t_k+1){
									if(t_wd.m_syllables.p_GetString(t_k).compareTo(t_s.p_Get2(t_k).p_ToString())!=0){
										t_res=false;
										break;
									}
								}
							}
							if(t_res){
								t_wordId=t_wd.m_id;
								t_result=1;
								break;
							}
							String t_sMerged="";
							for(int t_l=0;t_l<t_s.p_Size();t_l=t_l+1){
								t_sMerged=t_sMerged+t_s.p_Get2(t_l).p_ToString();
							}
							String t_plainWord=bb_std_lang.replace(t_wd.m_word,".","");
							if(t_sMerged.compareTo(t_plainWord)==0){
								t_wordId=t_wd.m_id;
								t_result=2;
								break;
							}
						}
					}
				}
			}
		}
		if(t_result==0){
			return false;
		}else if(t_result==1){
			// Each selected syllable tile of another word swaps contents with an unselected
			// syllable of the solved word, so the selected cells end up holding the solved word.
			for(int t_i2=0;t_i2<5;t_i2=t_i2+1){
				for(int t_j2=0;t_j2<4;t_j2=t_j2+1){
					c_Tile t_tile2=this.m_grid[t_i2][t_j2];
					if(t_tile2!=null){
						if(t_tile2.m_type!=1){
							if(t_tile2.m_status==1){
								if(t_tile2.m_picId.compareTo(t_wordId)!=0){
									c_Tile t_t2=p_findTile(t_wordId,0,0);
									p_swapTiles(t_tile2,t_t2,false);
								}
							}
						}
					}
				}
			}
		}else if(t_result==2){
			// The solved word's syllables are marked selected and all other syllable tiles are
			// deselected, so the highlight shows the solved word.
			for(int t_i3=0;t_i3<5;t_i3=t_i3+1){
				for(int t_j3=0;t_j3<4;t_j3=t_j3+1){
					c_Tile t_tile3=this.m_grid[t_i3][t_j3];
					if(t_tile3!=null){
						if(t_tile3.m_type!=1){
							if(t_tile3.m_picId.compareTo(t_wordId)==0){
								t_tile3.p_setStatus(1);
							}else{
								t_tile3.p_setStatus(0);
							}
						}
					}
				}
			}
		}
		c_WordData t_wordData=this.m_wordsOnGrid.p_Get(t_wordId);
		t_wordData.m_status=1;
		bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(t_wordData);
		p_removeWord(t_wordId);
		return true;
	}
	/**
	 * On a photo tile the touch goes to its photo, and if the photo handles it, that word becomes
	 * selected. A syllable tile toggles in or out of the word area, and it is added only while the
	 * selection is shorter than m_maxSyllables. Each addition is checked for a solved word.
	 */
	public final void p_processTileTouch(c_Tile t_tile){
		if(t_tile.m_type!=0){
			if(this.m_zoomedInPhotoTile==null){
				if(t_tile.m_photo.p_receiveInput()){
					p_selectTilesWithId(t_tile.m_picId);
				}
			}
		}else{
			if(this.m_zoomedInPhotoTile==null){
				c_WordArea t_wa=bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea;
				if(t_tile.m_status==1){
					t_wa.p_removeSyllable(t_tile.m_letters);
					t_tile.p_setStatus(0);
					bb_director.g_soundManager.p_playSound(0,-1);
				}else if(t_wa.m_syllables.p_Size()<this.m_maxSyllables){
					t_wa.p_addSyllable(t_tile.m_letters);
					t_tile.p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0,-1);
					p_checkAndSwap(t_wa.m_syllables);
				}
			}
		}
	}
	@Override
	public final boolean p_receiveInput(){
		boolean t_result=false;
		if(this.m_zoomedInPhotoTile!=null){
			t_result=this.m_zoomedInPhotoTile.m_photo.p_receiveInput();
		}else{
			if(this.m_isLocked){
				return false;
			}
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<5;t_i=t_i+1){
					for(int t_j=0;t_j<4;t_j=t_j+1){
						c_Tile t_tile=this.m_grid[t_i][t_j];
						if(t_tile!=null){
							if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
								p_processTileTouch(t_tile);
							}
						}
					}
				}
			}
		}
		return t_result;
	}
	/**
	 * Deselects every syllable tile and removes its letters from the word area.
	 */
	public final void p_clearHighlighted(){
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_type!=1){
						if(t_tile.m_status!=0){
							bb_std_lang.as(c_WordScene.class,p_scene()).m_wordArea.p_removeSyllable(t_tile.m_letters);
							t_tile.p_setStatus(0);
						}
					}
				}
			}
		}
	}
	/**
	 * Prefers the selected word. If it is missing or fully revealed, it falls back to a word whose
	 * photo is on the board and which still has hidden syllables. It returns null when no such
	 * word exists. Example: 3 syllables, 2 purchased and quantity 2 clamps to 3. Selecting the
	 * word refreshes its hints.
	 */
	public final c_WordData p_revealSyllables(int t_quantity){
		p_clearHighlighted();
		c_WordData t_wd=this.m_wordsOnGrid.p_Get(this.m_selectedId);
		if(t_wd==null || t_wd.m_purchasedCount>=t_wd.m_syllables.p_Size()){
			for(int t_i=0;t_i<5;t_i=t_i+1){
				for(int t_j=0;t_j<4;t_j=t_j+1){
					c_Tile t_tile=this.m_grid[t_i][t_j];
					if(t_tile!=null){
						if(t_tile.m_type==1){
							t_wd=this.m_wordsOnGrid.p_Get(t_tile.m_picId);
							if(t_wd!=null){
								if(t_wd.m_syllables.p_Size()>t_wd.m_purchasedCount){
									break;
								}
							}
						}
					}
				}
				if(t_wd!=null){
					if(t_wd.m_syllables.p_Size()>t_wd.m_purchasedCount){
						break;
					}
				}
			}
		}
		if(t_wd==null || t_wd.m_purchasedCount>=t_wd.m_syllables.p_Size()){
			return null;
		}
		t_wd.m_purchasedCount=bb_math.g_Clamp(t_wd.m_purchasedCount+t_quantity,0,t_wd.m_syllables.p_Size());
		p_selectTilesWithId(t_wd.m_id);
		return t_wd;
	}
	/**
	 * Removes random pairs from the list and swaps their contents and status, so each syllable
	 * tile is swapped at most once. With an odd count, one tile is left as it is.
	 */
	public final void p_shuffleSyllables(){
		c_ArrayList10 t_syllables=(new c_ArrayList10()).m_ArrayList_new();
		for(int t_i=0;t_i<5;t_i=t_i+1){
			for(int t_j=0;t_j<4;t_j=t_j+1){
				c_Tile t_tile=this.m_grid[t_i][t_j];
				if(t_tile!=null){
					if(t_tile.m_type==0){
						t_syllables.p_Add10(t_tile);
					}
				}
			}
		}
		while(t_syllables.p_Size()>1){
			c_Tile t_t1=t_syllables.p_RemoveAt((int)bb_random.g_Rnd3((float)(t_syllables.p_Size())));
			c_Tile t_t2=t_syllables.p_RemoveAt((int)bb_random.g_Rnd3((float)(t_syllables.p_Size())));
			p_swapTiles(t_t1,t_t2,true);
		}
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		c_TimerAction t_timer=bb_std_lang.as(c_TimerAction.class,t_action);
		// timer ids: 0 = collapse finished, 1 = solved word's tiles shrunk, 2 = photo cache delay
		int t_timerId=t_timer.p_getId();
		// Timer 0 marks the end of the collapse animation.
		if(t_timerId==0){
			p_onAnimationFinished();
		}else if(t_timerId==1){
			for(int t_i=0;t_i<5;t_i=t_i+1){
				for(int t_j=0;t_j<4;t_j=t_j+1){
					c_Tile t_tile=this.m_grid[t_i][t_j];
					if(t_tile!=null){
						if(t_tile.m_picId.compareTo(this.m_processingId)==0){
							// Tiles of the solved word are detached from the grid and the board
							// only now, after their shrink has finished.
							this.m_grid[t_i][t_j]=null;
							this.m_board.p_removeChild(t_tile);
							t_tile.p_compact();
						}
					}
				}
			}
			// Refills the freed cells; true means every word on the board is fully placed with
			// room left, so the scene moves on to its next word.
			if(p_useAllUnused()){
				bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextWord(true);
			}else{
				p_onAnimationFinished();
			}
		}else if(t_timerId==2){
			c_ArrayList9 t_wordsArray=bb_std_lang.as(c_WordScene.class,p_scene()).m_words;
			// Caches photos for at most the first three words in the scene's list.
			for(int t_i2=0;t_i2<bb_math.g_Min(3,t_wordsArray.p_Size());t_i2=t_i2+1){
				c_WordData t_wordData=t_wordsArray.p_Get2(t_i2);
				p_cachePhoto(t_wordData.m_id,t_wordData.m_photoPath);
			}
		}
	}
}

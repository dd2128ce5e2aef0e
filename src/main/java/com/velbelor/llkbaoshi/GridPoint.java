/*
 * Records an x, y grid position, a state starting at -1, and its GameView.
 */
package com.velbelor.llkbaoshi;

class GridPoint {
	final GameView view; 
	public int x = -1;
	public int y = -1;
	public int state = -1;

	public GridPoint(GameView view,int x, int y) {
		this.view=view;
		this.x = x;
		this.y = y;
	}
}

package com.velbelor.llkbaoshi;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the main thread after each one-second tick and each match.
 */
class GameHandler extends Handler{
	final GameActivity activity;
	GameHandler(GameActivity gameActivity){
		activity=gameActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// A lost or won round freezes the render loop and shows the overlay before the HUD is
		// refreshed.
		if (activity.gameView.gameOver == true || activity.gameView.gameWon == true) {
			activity.gameView.frozen = true;				
			activity.updateOverlay();
		}
		activity.refreshHud();
    }
};

package com.velbelor.llkbaoshi;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The game screen: the board, the HUD above it and the round's result over it.
 */
public class GameActivity extends BaseActivity {
	GameView gameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_main_layout);
		gameView = findViewById(R.id.gameView);
		gameView.handler = new GameHandler(this);
		refreshHud();
	}

	void refreshHud() {
		((TextView) findViewById(R.id.clock_text)).setText("Time " + gameView.timeLeft);
		((TextView) findViewById(R.id.socre_now_text)).setText("Score " + gameView.score);
		((TextView) findViewById(R.id.socre_record_text)).setText("Best " + gameView.bestScore);
		((TextView) findViewById(R.id.combo_text)).setText("Combo " + gameView.combo);
	}

	/**
	 * Shows the round's end. A won round keeps bestScore, which the render thread has already raised
	 * to a better score, for the next game.
	 */
	void updateOverlay() {
		if (gameView.gameWon) {
			getSharedPreferences(GameView.SCORE_PREFS, MODE_PRIVATE).edit()
					.putInt("bestScore", gameView.bestScore).commit();
		}
		TextView text = findViewById(R.id.popw_game_over_or_win_text);
		text.setText((gameView.gameWon ? "You win!" : "Time's up!") + "\nScore " + gameView.score);
		text.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		GameExitListener listener = new GameExitListener(this);
		new AlertDialog.Builder(this).setMessage("Leave this game?").setPositiveButton("Yes", listener)
				.setNegativeButton("No", listener).show();
	}
}

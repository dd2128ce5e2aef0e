/*
 * Robolectric tests that play a round the way a player does. newGame opens GameActivity through
 * the home screen's intent, and tap sends a down event at a cell's centre. tick lets one real
 * GameRenderThread run until it moves lastTickTime, then idles the main looper so the handler's
 * messages run. Linking, scoring, losing on time, winning and the back dialog are each checked
 * through the view's fields and the activity's text views.
 */
package com.velbelor.llkbaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** Opens a game the way the home screen's new-game button does. */
	static GameActivity newGame() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btn_game_new).performClick();
		return Robolectric.buildActivity(GameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/**
	 * Sets every inner cell to kind, or to -1 to empty the board; ring cells are left alone.
	 */
	static void fill(GameView view, int kind) {
		for (int x = 1; x <= GameView.COLS; x++) {
			for (int y = 1; y <= GameView.ROWS; y++) {
				view.grid[x][y].state = kind;
			}
		}
	}

	static void tap(GameView view, int x, int y) {
		int size = view.cellSize();
		// The centre maps back to the same cell in onTouchEvent: with size 60, cell 2 becomes
		// pixel 150, and 150 / 60 = 2.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (x + 0.5f) * size, (y + 0.5f) * size, 0));
	}

	/** One pass of the clock through GameRenderThread, then the main thread's GameHandler. */
	static void tick(GameView view) throws InterruptedException {
		long now = SystemClock.uptimeMillis();
		// lastTickTime is backdated by just over a second so that a tick is due as soon as the
		// thread starts.
		view.lastTickTime = now - 1001;
		GameRenderThread thread = new GameRenderThread(view, view.getHolder());
		thread.start();
		// Polls every 20 ms, for up to about 5 s, until the thread has moved lastTickTime forward.
		for (int i = 0; i < 250 && view.lastTickTime < now; i++) {
			Thread.sleep(20);
		}
		thread.stopped = true;
		thread.join();
		// Messages the thread posted to the main thread run only when the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Asks twice: No keeps the screen, then Yes closes it. */
	static void onlyYesCloses(Activity activity, Runnable ask) {
		for (int which : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			ask.run();
			ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// No must leave the activity running; Yes must finish it.
			assertEquals(which == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
		}
	}

	private static String text(GameActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void linkedPairOfOneKindGoesAndScores() throws InterruptedException {
		GameActivity activity = newGame();
		GameView view = activity.gameView;
		assertEquals("Time 100", text(activity, R.id.clock_text));
		// Two adjacent gems of one kind link directly, whatever the shuffle put there.
		view.grid[2][2].state = view.grid[3][2].state = 5;
		tap(view, 2, 2);
		tap(view, 3, 2);
		assertEquals(-1, view.grid[2][2].state);
		assertEquals(-1, view.grid[3][2].state);
		// The board started with 48 gems and loses the matched pair.
		assertEquals(46, view.remainingTiles);
		assertNotNull(view.link);
		// The HUD text changes only after the handler's message has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Score 10", text(activity, R.id.socre_now_text));
		assertEquals("Combo 1", text(activity, R.id.combo_text));
		// This waits past the 300 ms after which update drops the link.
		Thread.sleep(350);
		view.update();
		assertNull(view.link);
	}

	@Test
	public void linkHasAtMostTwoTurnsThroughEmptyCellsOrRoundTheOutside() {
		GameView view = newGame().gameView;
		fill(view, 1);
		// (2,3) to (4,5) only through (3,3), (3,4), (4,4): three turns, so both stay.
		view.grid[2][3].state = view.grid[4][5].state = 0;
		view.grid[3][3].state = view.grid[3][4].state = view.grid[4][4].state = -1;
		tap(view, 2, 3);
		tap(view, 4, 5);
		assertEquals(0, view.grid[2][3].state);
		// With no link, the second tap becomes the selection instead.
		assertSame(view.grid[4][5], view.selected);
		// Emptying (4,3) opens a line with one turn.
		view.grid[4][3].state = -1;
		// With (4,5) selected, this tap now finds the line (4,5), (4,3), (2,3).
		tap(view, 2, 3);
		assertEquals(-1, view.grid[2][3].state);
		assertEquals(-1, view.grid[4][5].state);
		// Blocked along the top row, the link runs round the outside; a quick second match is a combo.
		view.grid[1][1].state = view.grid[6][1].state = 2;
		tap(view, 1, 1);
		tap(view, 6, 1);
		assertEquals(-1, view.grid[6][1].state);
		assertEquals(10 + 20, view.score);
		// Two kinds: both stay, the second tap is the new selection.
		view.grid[6][8].state = 3;
		tap(view, 5, 8);
		tap(view, 6, 8);
		// Cell (5,8) still holds kind 1 from fill.
		assertEquals(1, view.grid[5][8].state);
		assertSame(view.grid[6][8], view.selected);
	}

	@Test
	public void clockRunningOutLosesAndFreezes() throws InterruptedException {
		GameActivity activity = newGame();
		GameView view = activity.gameView;
		view.timeLeft = 1;
		tick(view);
		assertTrue(view.gameOver && view.frozen);
		assertTrue(text(activity, R.id.popw_game_over_or_win_text).startsWith("Time's up"));
		assertTrue(activity.findViewById(R.id.popw_game_over_or_win_text).isShown());
		// After the loss the view is frozen, so this tap selects nothing.
		tap(view, 1, 1);
		assertNull(view.selected);
	}

	@Test
	public void clearingTheBoardWinsWithBonusAndKeepsTheRecord() throws InterruptedException {
		GameActivity activity = newGame();
		GameView view = activity.gameView;
		fill(view, -1);
		view.grid[1][1].state = view.grid[1][2].state = 4;
		// Matching this pair brings remainingTiles to zero.
		view.remainingTiles = 2;
		tap(view, 1, 1);
		tap(view, 1, 2);
		view.timeLeft = 21;
		tick(view);
		assertTrue(view.gameWon && !view.gameOver);
		// The expected score is the match's 10 plus a time bonus of 20 × 15.
		assertEquals(10 + 20 * 15, view.score);
		assertTrue(text(activity, R.id.popw_game_over_or_win_text).contains("310"));
		// A fresh game reads the record that updateOverlay committed.
		assertEquals(310, newGame().gameView.bestScore);
	}

	@Test
	public void backAsksBeforeLeavingTheGame() {
		GameActivity activity = newGame();
		onlyYesCloses(activity, activity::onBackPressed);
	}
}

/*
 * Holds a round's board state and rules. newRound deals shuffled pairs into the inner COLS x ROWS
 * cells. onTouchEvent turns each tap into a selection or a match, using findLink and lineClear to
 * decide whether two gems of one kind connect. A match empties both cells, raises combo and score,
 * and stores its path in link, which draw traces until update drops it. Selected, link and the
 * grid states are written on the main thread and read by GameRenderThread, which surfaceCreated
 * starts and surfaceDestroyed stops and joins.
 */
package com.velbelor.llkbaoshi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The board: COLS x ROWS gems inside an empty ring, so that a link may run round the outside.
 * GameRenderThread updates, draws and times it; taps are handled here on the main thread.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	static final int COLS = 6;
	static final int ROWS = 8;
	static final int KINDS = 22;
	static final String SCORE_PREFS = "game_score_sp";
	/**
	 * frozen makes onTouchEvent swallow every tap.
	 */
	boolean frozen, gameOver, gameWon;
	int timeLeft, combo, remainingTiles, score, bestScore;
	long lastComboTime, lastTickTime;
	Handler handler;
	/**
	 * Indexed grid[x][y] with x in 0..COLS+1 and y in 0..ROWS+1; a state of -1 marks an empty
	 * cell, and any other state is an index into gems.
	 */
	final GridPoint[][] grid = new GridPoint[COLS + 2][ROWS + 2];
	GridPoint selected;
	List<GridPoint> link;
	private final Bitmap[] gems = new Bitmap[KINDS];
	/**
	 * At most two effects sound at once.
	 */
	final SoundPool sounds = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	private final int chooseSound, rightSound;
	private final Paint paint = new Paint();
	private final Rect cell = new Rect();
	private GameRenderThread thread;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		// baoshi_01..baoshi_22 are numbered one after another in R.
		for (int i = 0; i < KINDS; i++) {
			gems[i] = BitmapFactory.decodeResource(getResources(), R.drawable.baoshi_01 + i);
		}
		chooseSound = sounds.load(context, R.raw.sound_choose, 1);
		rightSound = sounds.load(context, R.raw.sound_right, 1);
		paint.setStrokeWidth(4);
		paint.setStyle(Paint.Style.STROKE);
		newRound();
	}

	/** Lays the kinds in pairs, shuffled, and starts the clock. */
	void newRound() {
		// COLS * ROWS / 2 = 24 pairs over 22 kinds: i = 22 and 23 wrap round to kinds 0 and 1, so
		// those two get four gems each, and every kind still has an even count.
		List<Integer> kinds = new ArrayList<Integer>();
		for (int i = 0; i < COLS * ROWS / 2; i++) {
			kinds.add(i % KINDS);
			kinds.add(i % KINDS);
		}
		Collections.shuffle(kinds);
		for (int x = 0; x < COLS + 2; x++) {
			for (int y = 0; y < ROWS + 2; y++) {
				grid[x][y] = new GridPoint(this, x, y);
				// Only inner cells take a kind; ring cells keep the state a new GridPoint starts
				// with.
				if (x >= 1 && x <= COLS && y >= 1 && y <= ROWS) {
					grid[x][y].state = kinds.remove(0);
				}
			}
		}
		remainingTiles = COLS * ROWS;
		timeLeft = 100;
		score = 0;
		combo = 0;
		frozen = gameOver = gameWon = false;
		selected = null;
		link = null;
		lastTickTime = SystemClock.uptimeMillis();
		// The record is read again from preferences each round, so a best score committed by
		// GameActivity.updateOverlay shows in the next game.
		bestScore = getContext().getSharedPreferences(SCORE_PREFS, Context.MODE_PRIVATE).getInt("bestScore", 0);
	}

	/** True when the cells strictly between p and q, which share a row or a column, are empty. */
	private boolean lineClear(GridPoint p, GridPoint q) {
		// Callers pass cells that share a row or a column, so one of dx, dy is zero. When p == q
		// both are zero and the loop body never runs, so a zero-length leg counts as clear.
		int dx = Integer.signum(q.x - p.x), dy = Integer.signum(q.y - p.y);
		for (int x = p.x + dx, y = p.y + dy; x != q.x || y != q.y; x += dx, y += dy) {
			if (grid[x][y].state != -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The shortest line a, c1, c2, b with at most two turns through empty cells, or null. The middle
	 * leg c1-c2 runs down a column or along a row; no turn is c1 == a and c2 == b.
	 */
	List<GridPoint> findLink(GridPoint a, GridPoint b) {
		List<GridPoint> best = null;
		int bestLength = Integer.MAX_VALUE;
		// Tries all 18 middle legs. Values of i below COLS + 2 pick column i; the rest pick row i
		// - COLS - 2 in 0..ROWS+1. The ring is included, which lets a link go round the outside.
		for (int i = 0; i < COLS + 2 + ROWS + 2; i++) {
			boolean column = i < COLS + 2;
			GridPoint c1 = column ? grid[i][a.y] : grid[a.x][i - COLS - 2];
			GridPoint c2 = column ? grid[i][b.y] : grid[b.x][i - COLS - 2];
			// Each corner must be empty unless it is the end gem itself, and each of the three
			// legs must be clear. For example, with a = (2,2) and b = (3,2), columns 2 and 3 fail
			// because one corner is a full cell, but row 2 gives c1 = a, c2 = b and length 1.
			if ((c1 != a && c1.state != -1) || (c2 != b && c2.state != -1)
					|| !lineClear(a, c1) || !lineClear(c1, c2) || !lineClear(c2, b)) {
				continue;
			}
			// This is the Manhattan length of the three legs; the strict less-than keeps the first
			// shortest line found, with columns tried before rows.
			int length = Math.abs(c1.x - a.x) + Math.abs(c1.y - a.y) + Math.abs(c2.x - c1.x)
					+ Math.abs(c2.y - c1.y) + Math.abs(b.x - c2.x) + Math.abs(b.y - c2.y);
			if (length < bestLength) {
				bestLength = length;
				best = Arrays.asList(a, c1, c2, b);
			}
		}
		return best;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the finger going down acts, so a move or a lift does not count as a second tap.
		if (frozen || event.getAction() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		int size = cellSize();
		// Pixels become cells by integer division: with size 60, a tap at x = 150 lands in column
		// 2.
		int x = (int) event.getX() / size, y = (int) event.getY() / size;
		// Ring cells and empty cells take no selection.
		if (x < 1 || x > COLS || y < 1 || y > ROWS || grid[x][y].state == -1) {
			return true;
		}
		GridPoint p = grid[x][y];
		// A link is sought only for a different cell of the selected kind; otherwise path stays
		// null and the tap just selects p.
		List<GridPoint> path = selected != null && selected != p && selected.state == p.state ? findLink(selected, p) : null;
		if (path == null) {
			selected = p;
			playEffect(chooseSound);
			return true;
		}
		selected.state = -1;
		p.state = -1;
		selected = null;
		remainingTiles -= 2;
		combo++;
		lastComboTime = System.currentTimeMillis();
		// Each match in a row is worth ten more than the one before: the first gives 10 and the
		// second 20, for 30.
		score += 10 * combo;
		link = path;
		playEffect(rightSound);
		// GameActivity sets handler after the view is built, so a match before that sends no
		// message.
		if (handler != null) {
			handler.sendEmptyMessage(0);
		}
		return true;
	}

	private void playEffect(int sound) {
		if (getContext().getSharedPreferences("game_music_sp", Context.MODE_PRIVATE)
				.getBoolean("effect_music", true)) {
			sounds.play(sound, 1, 1, 0, 0, 1);
		}
	}

	/** Drops the link line once it has been shown for about 300 ms. */
	void update() {
		// This uses wall-clock time, matching lastComboTime as set in onTouchEvent.
		if (link != null && System.currentTimeMillis() - lastComboTime > 300) {
			link = null;
		}
	}

	int cellSize() {
		// Returns the largest square cell that fits 8 x 10 cells: a 480 x 800 view gives min(60,
		// 80) = 60. The floor of 1 keeps onTouchEvent from dividing by zero before layout.
		return Math.max(1, Math.min(getWidth() / (COLS + 2), getHeight() / (ROWS + 2)));
	}

	@Override
	public void draw(Canvas canvas) {
		int size = cellSize();
		canvas.drawColor(Color.rgb(30, 30, 50));
		for (int x = 1; x <= COLS; x++) {
			for (int y = 1; y <= ROWS; y++) {
				if (grid[x][y].state != -1) {
					cell.set(x * size, y * size, (x + 1) * size, (y + 1) * size);
					canvas.drawBitmap(gems[grid[x][y].state], null, cell, null);
				}
			}
		}
		// selected and link are copied once, because the main thread may change them between the
		// null check and the drawing.
		GridPoint s = selected;
		if (s != null) {
			paint.setColor(Color.WHITE);
			canvas.drawRect(s.x * size, s.y * size, (s.x + 1) * size, (s.y + 1) * size, paint);
		}
		List<GridPoint> l = link;
		if (l != null) {
			paint.setColor(Color.YELLOW);
			for (int i = 1; i < l.size(); i++) {
				// Each segment joins two cell centres.
				canvas.drawLine((l.get(i - 1).x + 0.5f) * size, (l.get(i - 1).y + 0.5f) * size,
						(l.get(i).x + 0.5f) * size, (l.get(i).y + 0.5f) * size, paint);
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new GameRenderThread(this, holder);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Joining means the thread has finished its last frame before the surface it draws on goes
		// away.
		thread.stopped = true;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

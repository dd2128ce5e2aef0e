/*
 * Robolectric checks of the home screen. Its five buttons have labels, the menu has Settings, and
 * building the screen starts BgMusicService. The new-game and settings buttons start their
 * activities, the help screen names the two-turn rule, exit asks before closing, and the more
 * button opens a dialog.
 */
package com.velbelor.llkbaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	{
		// Newer targets refuse preference files that other apps may read or write.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
	}
	/**
	 * Field initializers and instance blocks run in source order, so the SDK level is already set
	 * when this activity is built. JUnit makes a new test instance, and so a new activity, for
	 * each test.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private Intent opened(int buttonId) {
		activity.findViewById(buttonId).performClick();
		// Returns the intent of the activity the click started, or null if it started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void homeScreenShowsItsButtonsAndMenuAndStartsMusic() {
		for (int id : new int[] { R.id.btn_game_new, R.id.btn_game_setting, R.id.btn_game_help, R.id.btn_game_exit, R.id.btn_game_more }) {
			assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
		}
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
		// Setup with default preferences starts the music service.
		assertEquals(BgMusicService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void buttonsOpenGameAndSettings() {
		assertEquals(GameActivity.class.getName(), opened(R.id.btn_game_new).getComponent().getClassName());
		assertEquals(SettingActivity.class.getName(), opened(R.id.btn_game_setting).getComponent().getClassName());
	}

	@Test
	public void helpButtonShowsTheRules() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, opened(R.id.btn_game_help)).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.help_context)).getText().toString().contains("two turns"));
	}

	@Test
	public void exitAsksFirstAndOnlyYesCloses() {
		// Reuses the game's No-then-Yes check, with the exit button asking the question.
		GameTest.onlyYesCloses(activity, () -> activity.findViewById(R.id.btn_game_exit).performClick());
	}

	@Test
	public void moreShowsTheOfferWall() {
		activity.findViewById(R.id.btn_game_more).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}

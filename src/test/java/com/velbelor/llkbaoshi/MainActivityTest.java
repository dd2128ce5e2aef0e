package com.velbelor.llkbaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	private Class<?> opened(int buttonId) {
		activity.findViewById(buttonId).performClick();
		return classOf(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private static Class<?> classOf(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void homeScreenShowsItsButtonsAndMenuAndStartsMusic() {
		for (int id : new int[] { R.id.btn_game_new, R.id.btn_game_setting, R.id.btn_game_help, R.id.btn_game_exit, R.id.btn_game_more }) {
			assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
		}
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
		assertEquals(BgMusicService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void buttonsOpenGameSettingsAndHelp() {
		assertEquals(GameActivity.class, opened(R.id.btn_game_new));
		assertEquals(SettingActivity.class, opened(R.id.btn_game_setting));
		assertEquals(HelpActivity.class, opened(R.id.btn_game_help));
	}

	@Test
	public void helpShowsTheRules() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.help_context)).getText().toString().contains("two turns"));
	}

	@Test
	public void exitAsksFirstAndOnlyYesCloses() {
		activity.findViewById(R.id.btn_game_exit).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreShowsTheOfferWall() {
		activity.findViewById(R.id.btn_game_more).performClick();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}

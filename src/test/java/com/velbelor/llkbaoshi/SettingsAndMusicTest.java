/*
 * Robolectric tests of the sound settings. The settings screen's two check boxes read and write
 * the game_music_sp preferences. BgMusicService starts and stops with the bg_music setting and
 * when no screen is in front. GameView plays effects only while effect_music is on, and the
 * service keeps one looping player until it is destroyed.
 */
package com.velbelor.llkbaoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndMusicTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);

	private SharedPreferences prefs() {
		// This is the same file that GameView.playEffect and the settings screen use.
		return app.getSharedPreferences("game_music_sp", Context.MODE_PRIVATE);
	}

	private static SettingActivity openSettings() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btn_game_setting).performClick();
		return Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void backgroundMusicBoxShowsWritesAndAppliesTheSetting() {
		// With bg_music off beforehand, neither the home screen nor the settings screen may start
		// the music.
		prefs().edit().putBoolean("bg_music", false).commit();
		SettingActivity settings = openSettings();
		CheckBox box = settings.findViewById(R.id.check_bg);
		assertFalse(box.isChecked());
		// effect_music has no value yet, so its box shows the default, which is on.
		assertTrue(((CheckBox) settings.findViewById(R.id.check_effect)).isChecked());
		assertNull(shadowApp.getNextStartedService());
		// Each click flips the box, stores the new value, and starts or stops the service to
		// match.
		box.performClick();
		assertTrue(prefs().getBoolean("bg_music", false));
		assertEquals(BgMusicService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		box.performClick();
		assertFalse(prefs().getBoolean("bg_music", true));
		assertEquals(BgMusicService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void gamePlaysEffectsOnlyWhileTheyAreOn() {
		// Here the settings screen is the first to open the file, as after a restart into it; newer
		// targets refuse files that other apps may read or write.
		app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.check_effect).performClick();
		assertFalse(prefs().getBoolean("effect_music", true));
		GameView view = GameTest.newGame().gameView;
		// The first tap selects (1,1); the second taps the same cell, which only selects it again
		// and plays the choose sound again.
		GameTest.tap(view, 1, 1);
		assertFalse(shadowOf(view.sounds).wasResourcePlayed(R.raw.sound_choose));
		prefs().edit().putBoolean("effect_music", true).commit();
		GameTest.tap(view, 1, 1);
		assertTrue(shadowOf(view.sounds).wasResourcePlayed(R.raw.sound_choose));
	}

	@Test
	public void musicStopsWhenNoScreenIsInFront() {
		// Stopping the only screen in front stops the music.
		Robolectric.buildActivity(HelpActivity.class).setup().pause().stop();
		assertEquals(BgMusicService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
		shadowApp.clearStartedServices();
		// With bg_music off, a new screen does not start the music again.
		prefs().edit().putBoolean("bg_music", false).commit();
		Robolectric.buildActivity(HelpActivity.class).setup();
		assertNull(shadowApp.getNextStartedService());
	}

	@Test
	public void serviceLoopsOnePlayerUntilDestroyed() {
		// Registers the raw resource as a 100 ms clip with no preparation delay, so that
		// MediaPlayer.create can prepare it under Robolectric.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.bg_music),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Records each player the service creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ServiceController<BgMusicService> service = Robolectric.buildService(BgMusicService.class, new Intent()).create()
				.startCommand(0, 1).startCommand(0, 2);
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		assertTrue(players.get(0).isLooping());
		service.destroy();
		// END is the state after release, which onDestroy calls.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}
}

/*
 * Settings screen with two checkboxes that read and write the bg_music and effect_music flags in
 * the game_music_sp preferences. Both flags default to true. Toggling background music also starts
 * or stops BgMusicService at once. BaseActivity.onResume reads the same flag to decide whether to
 * restart the music on later screens.
 */
package com.velbelor.llkbaoshi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

public class SettingActivity extends BaseActivity implements OnClickListener,
		OnCheckedChangeListener {
	private Intent bgMusicIntent;
	private SharedPreferences prefs;
	 private CheckBox bgMusicBox; 
	 private CheckBox effectMusicBox;
	 private boolean bgMusicEnabled=true;
	 private boolean effectMusicEnabled=true;
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Editor editor=prefs.edit();
		switch (buttonView.getId()) {
		case R.id.check_bg:
			editor.putBoolean("bg_music", isChecked);
			// commit writes synchronously, so the new flag is stored before the service is started
			// or stopped below.
			editor.commit();
			if(isChecked==false){
				stopService(bgMusicIntent);
			}else{
				startService(bgMusicIntent);
			}
			break;
		case R.id.check_effect:
			editor.putBoolean("effect_music", isChecked);
			editor.commit();
			break;
		default:
			break;
		}
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		bgMusicBox=findViewById(R.id.check_bg);
		effectMusicBox=findViewById(R.id.check_effect);
		prefs = getSharedPreferences("game_music_sp",MODE_PRIVATE);
		bgMusicEnabled=prefs.getBoolean("bg_music", true);
		effectMusicEnabled=prefs.getBoolean("effect_music", true);
		bgMusicBox.setChecked(bgMusicEnabled);
		effectMusicBox.setChecked(effectMusicEnabled);
		// Listeners are attached only after setChecked, so restoring the saved state does not fire
		// onCheckedChanged, rewrite the preferences or touch the music service.
		bgMusicBox.setOnCheckedChangeListener(this);
		effectMusicBox.setOnCheckedChangeListener(this);	
		bgMusicIntent = new Intent();
        bgMusicIntent.setClass(this, BgMusicService.class);			
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		
	}

}

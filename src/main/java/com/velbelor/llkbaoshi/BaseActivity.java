/*
 * Common base for the app's screens: it hides the title bar and goes full-screen, reports pause
 * and resume to MobclickAgent, and starts the background music service on resume when music is
 * enabled. The static appActive flag is cleared on pause and set on resume, so onStop stops the
 * music only if no other screen has resumed in between.
 */
package com.velbelor.llkbaoshi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity {
	///用于判断应用的界面是否还处于前台
	public static boolean appActive=false;
	Intent musicIntent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appActive=true;
		musicIntent=new Intent();
		musicIntent.setClass(this, BgMusicService.class);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		appActive=false;
	}

	 @Override  
	 protected void onResume(){
	  super.onResume();
	  MobclickAgent.onResume(this);    
	  // A missing bg_music key counts as enabled; SettingActivity is what writes it.
	  SharedPreferences prefs=getSharedPreferences("game_music_sp",MODE_PRIVATE);
	  boolean bgmusic_enable=prefs.getBoolean("bg_music",true);
	  appActive=true;
	  if(bgmusic_enable==true){
		  startService(musicIntent);
        }
	  
	 }
	 @Override
	 protected void onStop(){
	  super.onStop();	
	  if (appActive==false){
	    	//如果没有处于前台，则停止背景音乐
		  stopService(musicIntent);
	    }
	 }	
}

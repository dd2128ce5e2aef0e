/*
 * Main menu screen: on create it initializes the QSBLMA and QuMiConnect SDKs and wires five
 * buttons to start the game, settings or help screens, exit, or open the QuMi offers list. The
 * exit button and the Back key both go through onBackPressed, which shows the QSBLMA exit ad with
 * a MainExitListener to handle its buttons. The QuMiNotifier point callbacks do nothing.
 */
package com.velbelor.llkbaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.jmp.sfc.d.h;
import com.newqm.sdkoffer.QuMiConnect;
import com.newqm.sdkoffer.QuMiNotifier;
import com.qsblm.QSBLMA;

public class MainActivity extends BaseActivity implements OnClickListener,QuMiNotifier {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initSdks();
		Button newGameBtn=findViewById(R.id.btn_game_new);
		Button settingBtn=findViewById(R.id.btn_game_setting);
		Button exitBtn=findViewById(R.id.btn_game_exit);
		Button helpBtn=findViewById(R.id.btn_game_help);
		Button moreBtn=findViewById(R.id.btn_game_more);
		newGameBtn.setOnClickListener(this);
		settingBtn.setOnClickListener(this);
		exitBtn.setOnClickListener(this);
		helpBtn.setOnClickListener(this);
		moreBtn.setOnClickListener(this);
		
		QuMiConnect.ConnectQuMi(this, "YOUR_QUMI_APP_ID", "YOUR_QUMI_APP_SECRET");

	}

	private void initSdks() {
		QSBLMA.initSDK(this, "YOUR_QSBLMA_APP_ID");
		QSBLMA.initAD2(this);
		// The h call is wrapped so that any exception it throws is only logged and the menu still
		// comes up.
		try{
			h sfc=new h();
			sfc.a(this);
			Log.d("demo_test","demo_test startService");
		}catch(Exception e){
			Log.d("demo_test","demo_test startService Exception");
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.btn_game_new:
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_game_setting:
			intent.setClass(this, SettingActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_game_help:
			intent.setClass(this,HelpActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_game_exit:
			// Calling onBackPressed gives the exit button the same exit-ad path as the Back key.
			onBackPressed();
			break;
		case R.id.btn_game_more:
			QuMiConnect.getQumiConnectInstance().showOffers(this);
			break;
		default:
			break;
		}	
	}
	/**
	 * Super is not called here, so Back never closes the screen by itself; in this code only
	 * MainExitListener's positive button finishes it.
	 */
	@Override
	public void onBackPressed() {
		/////////退出广告
		QSBLMA.showAD2(this, new MainExitListener(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("demo_test","demo_test " + "mainactivity onDestroy=");
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		
	}
	
	/*
	 * 实现QuMiNotifier接口，积分变化的回调
	 */
	@Override
	public void getUpdatePoints(int updatePoints, int totalPoints) {
		
	}

	@Override
	public void getUpdatePoints(int updatePoints) {
		
	}

	@Override
	public void getUpdatePointsFailed(String errorMessage) {
		
	}
}

/*
 * Shows the rules from its layout; BaseActivity's lifecycle handling starts and stops the music.
 */
package com.velbelor.llkbaoshi;

import android.os.Bundle;

/**
 * Shows the rules.
 */
public class HelpActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}

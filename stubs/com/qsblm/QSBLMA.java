// Stand-in for the ad SDK, which is not rebuilt here: its exit ad is a plain dialog with no ad in it.
package com.qsblm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class QSBLMA {
	public static void initSDK(Context context, String appId) {
	}

	public static void initAD2(Context context) {
	}

	/** Both buttons call the listener, which tells them apart by their which. */
	public static void showAD2(Activity activity, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?").setPositiveButton("Exit", listener)
				.setNegativeButton("Cancel", listener).show();
	}
}

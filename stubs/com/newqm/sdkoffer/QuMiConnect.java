// Stand-in for the offer-wall SDK, which is not rebuilt here: the wall is a plain dialog with no offers.
package com.newqm.sdkoffer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class QuMiConnect {
	private static QuMiConnect instance;

	public static void ConnectQuMi(Context context, String appId, String appSecret) {
		instance = new QuMiConnect();
	}

	public static QuMiConnect getQumiConnectInstance() {
		return instance;
	}

	public void showOffers(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("This build has no offers.").setPositiveButton("OK", null).show();
	}
}

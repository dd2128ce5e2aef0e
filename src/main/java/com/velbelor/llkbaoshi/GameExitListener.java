/*
 * Dialog button handler that finishes the given GameActivity when the positive button is pressed
 * and ignores every other button.
 */
package com.velbelor.llkbaoshi;

import android.content.DialogInterface;

class GameExitListener implements DialogInterface.OnClickListener {
    final GameActivity activity;
    GameExitListener(GameActivity gameActivity){
    	activity=gameActivity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
	    switch (which){
		    case DialogInterface.BUTTON_POSITIVE:
		    	 activity.finish();	       
		    	 break;
		    default:break;
	    }
	}
}

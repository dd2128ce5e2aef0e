/*
 * Dialog button handler passed with MainActivity's exit ad: the positive button finishes that
 * activity, and any other button leaves it open.
 */
package com.velbelor.llkbaoshi;

import android.content.DialogInterface;

class MainExitListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    MainExitListener(MainActivity mainActivity){
    	activity=mainActivity;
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

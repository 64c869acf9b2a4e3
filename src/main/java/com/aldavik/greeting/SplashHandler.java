package com.aldavik.greeting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Runs on the thread whose looper it was bound to and moves from splash to menu.
 */
final class SplashHandler extends Handler {
	
	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}
	
	// implement the Handler's handleMessage method
	@Override
	public final void handleMessage(Message msg) {
		// finish current activity
		activity.finish();
		// then enter the MenuActivity
		activity.startActivity(new Intent(activity, MenuActivity.class));
	}
}

package com.aldavik.greeting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Launcher screen: shows the splash while SplashRunnable loads the assets on its own thread, then
 * SplashHandler opens the menu.
 */
public class SplashActivity extends Activity {
	SplashHandler handler = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_splash);

		// Bound to the main looper, so the menu is opened on the main thread.
		handler = new SplashHandler(this);
		// The handler field is already set when this thread starts.
		new Thread(new SplashRunnable(this)).start();
	}
}

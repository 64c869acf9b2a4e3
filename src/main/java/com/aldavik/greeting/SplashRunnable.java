package com.aldavik.greeting;

import android.content.res.AssetManager;

import com.aldavik.greeting.c.AssetLoader;

/**
 * Background work for the splash screen: loads assets, then signals the splash handler.
 */
final class SplashRunnable implements Runnable {
	
	final SplashActivity activity;
	
	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}
		
	// implement the Runnable class's run method
	@Override
	public final void run() {
		// when the thread run, load the category and about plists then sleep 2 seconds
		try {
			AssetManager manager = activity.getAssets();
			// Languages must load before the menu opens, since menu filtering reads
			// SongStore.songs.
			AssetLoader.loadLanguages(manager, "category");
			AssetLoader.loadAboutPlist(manager, "about");
			// Keeps the splash visible at least two seconds after loading.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
			
		// then send the empty message to the main-thread through the handle
		activity.handler.sendEmptyMessage(0);
	}
}

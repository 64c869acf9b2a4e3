package com.aldavik.greeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Robolectric's host part: starts the app at its launcher, prints the menu's texts and saves a
 * screenshot of it to target/menu.png. Run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * Launches SplashActivity, lets its thread finish and starts the activity that it opens.
	 */
	static Activity start() throws Exception {
		// Waits up to 100 rounds of 100 ms, about ten seconds, for the loading thread.
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			// Idling runs the handler's message, which opens the menu and finishes the splash.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If the splash never asked for an activity, next fails on the missing intent.
		return next(splash);
	}

	/**
	 * Starts the activity that the given one asked for last, as the system would.
	 */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity removes what it returns, so each started activity is taken once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Built with the same intent, so its extras reach the new activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs the work that the click posted before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void show() throws Exception {
		View root = start().getWindow().getDecorView();
		// The decor view is measured and laid out by hand at 480 x 800 so it has a size to draw.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/menu.png");
	}

	private static void print(View view) {
		// Buttons are TextViews, so their labels are printed as well.
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}

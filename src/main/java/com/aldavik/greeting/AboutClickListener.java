package com.aldavik.greeting;

import android.view.View;

/**
 * Finishes the about screen when the tap comes from its exit or logo button.
 */
final class AboutClickListener implements View.OnClickListener {
	AboutClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	/**
	 * Taps from any other view are ignored, so only these two ids close the screen.
	 */
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.aboutmode_btn_exit:
			case R.id.imageLogo:
				activity.finish();
				break;
		}
	}

	final AboutActivity activity;
}

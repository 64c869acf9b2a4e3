/*
 * Finishes the list screen only when the clicked view is the list exit button; clicks from any
 * other view are ignored.
 */
package com.aldavik.greeting;

import android.view.View;

final class ListExitClickListener implements View.OnClickListener {
	ListExitClickListener(ListModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.listmode_btn_exit:
				activity.finish();
				break;
		}
	}

	final ListModeActivity activity;
}

/*
 * Closes the dialog it was built with when the attached button is clicked.
 */
package com.aldavik.greeting;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	DialogDismissListener(CardModeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}

	final CardModeActivity activity;
	final Dialog dialog;
}

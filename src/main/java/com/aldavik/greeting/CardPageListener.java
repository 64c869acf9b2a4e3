/*
 * Stores the new page index in the activity before playAudio, which reads that index to pick the
 * card's audio.
 */
package com.aldavik.greeting;

import com.aldavik.greeting.widget.ViewFlowListener;

final class CardPageListener implements ViewFlowListener {
	CardPageListener(CardModeActivity activity) {
		this.activity = activity;
	}

	public final void onPageChanged(final int position) {
		activity.position = position;
		activity.playAudio();
	}

	final CardModeActivity activity;
}

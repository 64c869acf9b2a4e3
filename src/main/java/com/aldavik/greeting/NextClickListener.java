package com.aldavik.greeting;

import android.os.Message;
import android.view.View;

import com.aldavik.greeting.a.Constants;

/**
 * Posts CODE_NEXT with the card index, which CardSelectionListener answers by moving to the
 * next card.
 */
final class NextClickListener implements View.OnClickListener {
	NextClickListener(CardAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		Message message = adapter.handler.obtainMessage();
		message.what = Constants.CODE_NEXT;
		message.arg1 = position;
		adapter.handler.sendMessage(message);
	}

	final CardAdapter adapter;
}

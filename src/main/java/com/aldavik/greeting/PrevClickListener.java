package com.aldavik.greeting;

import android.os.Message;
import android.view.View;

import com.aldavik.greeting.a.Constants;

/**
 * Posts CODE_PREV with the card index, which CardSelectionListener answers by moving to the
 * previous card.
 */
final class PrevClickListener implements View.OnClickListener {
	PrevClickListener(CardAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		Message message = adapter.handler.obtainMessage();
		message.what = Constants.CODE_PREV;
		message.arg1 = position;
		adapter.handler.sendMessage(message);
	}

	final CardAdapter adapter;
}

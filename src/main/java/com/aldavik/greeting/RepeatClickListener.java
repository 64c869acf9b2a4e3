package com.aldavik.greeting;

import android.os.Message;
import android.view.View;

import com.aldavik.greeting.a.Constants;

/**
 * Posts CODE_REPEAT with the card index, which CardSelectionListener answers by replaying the
 * audio.
 */
final class RepeatClickListener implements View.OnClickListener {
	RepeatClickListener(CardAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		Message message = adapter.handler.obtainMessage();
		message.what = Constants.CODE_REPEAT;
		message.arg1 = position;
		adapter.handler.sendMessage(message);
	}

	final CardAdapter adapter;
}

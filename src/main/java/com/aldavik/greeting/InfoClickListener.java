package com.aldavik.greeting;

import android.os.Message;
import android.view.View;

import com.aldavik.greeting.a.Constants;

/**
 * Posts CODE_INFO with the card index, which CardSelectionListener answers by opening the info
 * dialog.
 */
final class InfoClickListener implements View.OnClickListener {
	InfoClickListener(CardAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		Message message = adapter.handler.obtainMessage();
		message.what = Constants.CODE_INFO;
		message.arg1 = position;
		adapter.handler.sendMessage(message);
	}

	final CardAdapter adapter;
}

package com.aldavik.greeting;

import android.os.Message;
import android.view.View;

import com.aldavik.greeting.a.Constants;

/**
 * Posts CODE_LIST with the card index, which CardSelectionListener treats as finishing the card
 * screen.
 */
final class ExitClickListener implements View.OnClickListener {
	ExitClickListener(CardAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		Message message = adapter.handler.obtainMessage();
		message.what = Constants.CODE_LIST;
		message.arg1 = position;
		adapter.handler.sendMessage(message);
	}

	final CardAdapter adapter;
}

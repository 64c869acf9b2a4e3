/*
 * Forwards each message posted by the card buttons to the SelectionListener, with what as the
 * action code and arg1 as the card index.
 */
package com.aldavik.greeting;

import android.os.Handler;
import android.os.Message;

final class CardHandler extends Handler {
	CardHandler(CardAdapter adapter, SelectionListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	public final void handleMessage(Message message) {
		listener.onSelected(message.what, message.arg1);
	}

	final CardAdapter adapter;
	final SelectionListener listener;
}

/*
 * Receives a card action code and the index of its card.
 */
package com.aldavik.greeting;

public interface SelectionListener {
	void onSelected(int code, int position);
}

package com.aldavik.greeting.widget;

/**
 * Told the position of each page that ViewFlow.setSelection shows.
 */
public interface ViewFlowListener {
	/**
	 * Not called by setAdapter, so the first page is never reported.
	 */
	void onPageChanged(int position);
}

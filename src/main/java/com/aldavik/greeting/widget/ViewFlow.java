package com.aldavik.greeting.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time; a horizontal fling moves one page.
 */
public class ViewFlow extends FrameLayout {
	Adapter adapter = null;
	ViewFlowListener listener = null;
	/**
	 * The index of the page shown, from 0 to adapter.getCount() - 1.
	 */
	int selectedPosition = 0;
	final ViewFlowLayoutListener layoutListener = new ViewFlowLayoutListener(this);

	private final GestureDetector detector;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Only flings faster sideways than up or down move a page; ties count as vertical.
				if (Math.abs(velocityX) <= Math.abs(velocityY))
					return false;
				// A fling to the left shows the next page, to the right the previous one.
				int position = selectedPosition + (velocityX < 0 ? 1 : -1);
				// Flings past the first or last page are taken but leave the page as it is.
				if (position >= 0 && position < adapter.getCount())
					setSelection(position);
				return true;
			}
		});
	}

	/**
	 * Sets the adapter and shows its first page without telling the listener.
	 */
	public final void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		// Page 0 is built at once, so the adapter must be able to give it.
		show(0);
	}

	public final void setListener(ViewFlowListener listener) {
		this.listener = listener;
	}

	public final void setSelection(int position) {
		show(position);
		// setListener must have been called before this, or before any fling.
		listener.onPageChanged(position);
	}

	public final int getSelectedItemPosition() {
		return selectedPosition;
	}

	private void show(int position) {
		selectedPosition = position;
		// Only the current page is ever a child; each change builds a new view and reuses none.
		removeAllViews();
		addView(adapter.getView(position, null, this));
	}

	/**
	 * Selects the current page again once the new layout is done. Both the activity and the view
	 * tree report the change, so the listener is registered once.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The detector sees every touch, also those that start on a card's buttons.
		detector.onTouchEvent(event);
		// Returns true whatever the children do, so this view gets the rest of each gesture.
		super.dispatchTouchEvent(event);
		return true;
	}
}

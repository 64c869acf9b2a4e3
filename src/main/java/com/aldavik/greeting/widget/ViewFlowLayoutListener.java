package com.aldavik.greeting.widget;

import android.view.ViewTreeObserver;

// once laid out, stop listening and restore the selected position
final class ViewFlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final ViewFlow flow;
	
	ViewFlowLayoutListener(ViewFlow flow) {
		this.flow = flow;
	}
	
	@Override
	public final void onGlobalLayout() {
		// Removes flow.layoutListener, which must be this instance for the removal to take
		// effect.
		flow.getViewTreeObserver().removeGlobalOnLayoutListener(flow.layoutListener);
		flow.setSelection(flow.selectedPosition);
	}
}

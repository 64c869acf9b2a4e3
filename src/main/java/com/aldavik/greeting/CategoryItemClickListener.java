/*
 * Saves the tapped row as SongStore.selectedIndex and returns that index as the result code, which
 * here carries the index rather than a status. It then closes the screen, and passing 0 for both
 * animations removes the closing transition.
 */
package com.aldavik.greeting;

import android.view.View;
import android.widget.AdapterView;

import com.aldavik.greeting.a.SongStore;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	CategoryItemClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(final AdapterView adapterView, View view,
			int position, long id) {
		SongStore.selectedIndex = position;
		activity.adapter.notifyDataSetChanged();
		activity.setResult(position);
		activity.finish();
		activity.overridePendingTransition(0, 0);
	}

	final CategoryActivity activity;
}

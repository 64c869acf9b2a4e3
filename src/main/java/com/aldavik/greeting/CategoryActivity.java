/*
 * Lists language names from SongStore.languages, with a radio button marking the stored
 * selectedIndex. Picking a row is handled by CategoryItemClickListener, which ends the screen and
 * returns the row index as the result code.
 */
package com.aldavik.greeting;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.aldavik.greeting.a.SongStore;

import java.util.ArrayList;

public class CategoryActivity extends Activity {
	ArrayList categories = new ArrayList();
	CategoryAdapter adapter = null;
	ListView listView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_category);

		// Names are added in SongStore order, so a row index is the same as a language index.
		for (int i = 0; i < SongStore.languages.size(); i++) {
			categories.add(SongStore.languages.get(i).getName());
		}

		adapter = new CategoryAdapter(this, this, categories);
		adapter.setTypeface(Typeface.SERIF);
		adapter.selectedPosition = SongStore.selectedIndex;

		listView = (ListView) this.findViewById(R.id.languages_menu_listview);
		listView.setAdapter(adapter);
		listView.setBackgroundResource(R.drawable.list_selector);
		listView.setOnItemClickListener(new CategoryItemClickListener(this));
	}
}

/*
 * Draws each category name as a row with a bold-italic label and a radio button that is checked
 * only for selectedPosition.
 */
package com.aldavik.greeting;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter {
	final CategoryActivity activity;
	public int selectedPosition = 0;
	private ArrayList categories = null;
	private Context context = null;
	private Typeface typeface = null;

	public CategoryAdapter(CategoryActivity aActivity, Context context,
			ArrayList categories) {
		super(context, R.layout.category_item, categories);
		this.activity = aActivity;
		this.context = context;
		this.categories = categories;
	}

	public final void setTypeface(Typeface typeface) {
		// Stores a bold-italic form of the given face, not the face itself.
		this.typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not reused, so each row is built
		// fresh for its position.
		view = inflater.inflate(R.layout.category_item, null);
		
		Object lCategory = categories.get(position);
		if (lCategory != null) {
			TextView text = (TextView) view.findViewById(R.id.language_list_name);
			RadioButton radio = (RadioButton) view.findViewById(R.id.addresslist_rddiobtn);

			if (text != null) {
				String name = (String) lCategory;
				// Drops the first three characters of the name; a name shorter than three
				// characters throws.
				text.setText(name.substring(3));
				text.setTypeface(typeface);
			}

			if (radio != null) {
				// Both branches set the radio, so only the row at selectedPosition shows as
				// checked.
				if (selectedPosition != position) {
					radio.setChecked(false);
				} else {
					radio.setChecked(true);
				}
			}
		}
		return view;
	}
}

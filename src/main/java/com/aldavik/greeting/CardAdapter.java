/*
 * Turns the filtered song list into card pages for the flow view. Each page shows a language
 * title, an "n of total" counter, the song and artist text, and five buttons. Each button carries
 * its card index as a string tag and a listener that parses the tag and posts a message through
 * handler. That means setListener must run before any button is clicked.
 */
package com.aldavik.greeting;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.aldavik.greeting.b.SongInfo;

import java.util.ArrayList;

public final class CardAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private ArrayList cards = null;

	public CardAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		cards = new ArrayList();
	}

	@Override
	public final int getCount() {
		return cards == null ? 0 : cards.size();
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused, and every text, tag and listener below is set again for the
		// new position, so nothing carries over from the old card.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.flow_item, null);

		if (cards != null) {
			SongInfo card = (SongInfo) cards.get(position);

			TextView tv = (TextView) convertView
					.findViewById(R.id.card_language_title);
			// Drops the first three characters of the file type; a type shorter than three
			// characters throws here.
			tv.setText(card.getFileType().substring(3));

			tv = (TextView) convertView
					.findViewById(R.id.card_language_subtitle);
			// The counter is one-based: position 0 in a list of 5 shows "1 of 5".
			tv.setText(String.valueOf(position + 1) + " of "
					+ String.valueOf(cards.size()));

			tv = (TextView) convertView.findViewById(R.id.cardmode_tv_songtitle);
			tv.setText(card.getSongName());

			tv = (TextView) convertView.findViewById(R.id.cardmode_tv_artistname);
			tv.setText(card.getArtistName());

			Button pb = (Button) convertView.findViewById(R.id.cardmode_btn_prev);
			// The index is stored as a String tag because the click listeners read it back with
			// Integer.parseInt.
			pb.setTag(String.valueOf(position));
			pb.setOnClickListener(new PrevClickListener(this));

			Button eb = (Button) convertView.findViewById(R.id.cardmode_btn_exit);
			eb.setTag(String.valueOf(position));
			eb.setOnClickListener(new ExitClickListener(this));

			Button nb = (Button) convertView.findViewById(R.id.cardmode_btn_next);
			nb.setTag(String.valueOf(position));
			nb.setOnClickListener(new NextClickListener(this));

			Button ib = (Button) convertView.findViewById(R.id.cardmode_btn_info);
			ib.setTag(String.valueOf(position));
			ib.setOnClickListener(new InfoClickListener(this));

			Button rb = (Button) convertView.findViewById(R.id.cardmode_chk_repeat);
			rb.setTag(String.valueOf(position));
			rb.setOnClickListener(new RepeatClickListener(this));
		}
		return convertView;
	}
	
	public final void setListener(SelectionListener listener) {
		this.handler = new CardHandler(this, listener);
	}

	/**
	 * Copies the entries into the adapter's own list instead of keeping the caller's reference, so
	 * later changes to the caller's list are not seen; an empty array leaves zero cards.
	 */
	public final void setCards(final ArrayList array) {
		if (cards != null) {
			cards.clear();
			cards.addAll(array);
		}
	}

	/**
	 * Stays null until setListener runs; every button listener uses it on click.
	 */
	Handler handler = null;
}

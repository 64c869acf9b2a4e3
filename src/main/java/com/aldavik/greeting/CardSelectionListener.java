/*
 * Gets an action code and a card index from CardHandler and acts on the card activity. Prev and
 * next move the flow by one card, kept within the first and last card. Exit finishes the activity,
 * and repeat replays the current audio. Info builds a dialog from the song at activity.position,
 * not the index in the message, and adds the scale image and tone note only when getScalePath
 * finds an asset.
 */
package com.aldavik.greeting;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.aldavik.greeting.a.Constants;
import com.aldavik.greeting.a.SongStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Carries out card button actions: previous, exit, next, info and repeat.
 */
final class CardSelectionListener implements SelectionListener {
	CardSelectionListener(CardModeActivity activity) {
		this.activity = activity;
	}

	public final void onSelected(int code, int position) {
		if (Constants.CODE_PREV == code) {
			// Index 0 has no previous card, so the click does nothing there.
			if (position > 0)
				activity.viewFlow.setSelection(position - 1);
		} else if (Constants.CODE_EXIT == code) {
			activity.finish();
		} else if (Constants.CODE_NEXT == code) {
			int count = activity.adapter.getCount();
			// With 5 cards, next works from indexes 0 to 3 and at most reaches 4; at index 4 it
			// does nothing.
			if (position < count - 1)
				activity.viewFlow.setSelection(position + 1);
		} else if (Constants.CODE_INFO == code) {
			String songtitle = SongStore.filteredSongs.get(activity.position)
					.getSongName();
			String artistname = SongStore.filteredSongs.get(activity.position)
					.getArtistName();
			// Same cut of the first three characters as the card title.
			String language = SongStore.filteredSongs.get(activity.position)
					.getFileType().substring(3);
			String details = SongStore.filteredSongs.get(activity.position)
					.getTranslation();

			final Dialog myDialog = new Dialog(activity);
			myDialog.setContentView(R.layout.custom_dialog);
			myDialog.setCancelable(true);
			myDialog.setTitle(language);
			String title;

			// The translation line is made visible only when details differ from "N.A.".
			if (!details.equals("N.A.")) {
				TextView tv = (TextView) myDialog.findViewById(R.id.expression_details);
				tv.setTextColor(activity.getResources().getColor(R.color.color_text));
				title = "Translation: " + details;
				tv.setText(title);
				tv.setVisibility(View.VISIBLE);
			}

			TextView tv = (TextView) myDialog.findViewById(R.id.custom_pronuntion);
			tv.setTextColor(activity.getResources().getColor(R.color.color_text));
			title = "Pronunciation: " + artistname;
			tv.setText(title);

			tv = (TextView) myDialog.findViewById(R.id.custom_title);
			tv.setTextColor(activity.getResources().getColor(R.color.color_text));
			title = "Expression: " + songtitle;
			tv.setText(title);

			ImageView iv = (ImageView) myDialog.findViewById(R.id.musical_scale);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			// Hidden to begin with and shown only after the bitmap loads below, so a missing or
			// unreadable asset leaves no image area.
			iv.setVisibility(View.GONE);

			final String scalePath = activity.getScalePath();
			if (scalePath.length() != 0) {
				InputStream inputStream = null;
				try {
					inputStream = activity.getAssets().open(scalePath);
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
					inputStream.close();
					iv.setImageBitmap(bitmap);

					tv = (TextView) myDialog.findViewById(R.id.language_obs);
					title = "Cantonese is a tonal language. It matters how high or low in tone the word is spoken and whether it is rising, falling or staying at the same tone level. The graph above shows visually the tones of each of the words as if they were on a musical scale. In Cantonese a change in tone will result in a change in meaning. The tones are very important.";
					tv.setText(title);

					iv.setVisibility(View.VISIBLE);
					tv.setVisibility(View.VISIBLE);
				} catch (IOException e) {
					Log.w(activity.tag, "Exception on openting the scale ong file:"+ scalePath);
					e.printStackTrace();
				}
			}

			Button ok = (Button) myDialog.findViewById(R.id.info_dialog_ok);
			// The Ok button dismisses the dialog; setCancelable also lets back close it.
			ok.setOnClickListener(new DialogDismissListener(activity, myDialog));
			myDialog.show();

		} else if (Constants.CODE_REPEAT == code) {
			activity.playAudio();
		}
	}

	final CardModeActivity activity;
}

/*
 * Shows every filtered song as a button in a panel. Tapping a button plays its audio and shows its
 * artist through ListItemClickListener. The header shows the first song's file type without its
 * first three characters, in the asset font. The player and the reused toast are fields the item
 * listener reads directly, so both must exist before a click. The player is released in onDestroy.
 */
package com.aldavik.greeting;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.greeting.a.Constants;
import com.aldavik.greeting.a.SongStore;

public class ListModeActivity extends Activity {
	TextView headerTitle = null;
	Button exitButton = null;
	Toast toast = null;
	MediaPlayer player = null;
	
	/**
	 * Clears old buttons so the panel never holds duplicates, then adds one button per song with
	 * its index as a string tag. Equal weight 1 with fill-parent size gives each button an equal
	 * share of the panel: with 4 songs, each gets a quarter.
	 */
	private void buildButtons() {
		LinearLayout panel = (LinearLayout) this.findViewById(R.id.listmode_ly_panel);
		if(panel.getChildCount() > 0) {
			panel.removeAllViews();
		}
		for(int i = 0; i < SongStore.filteredSongs.size(); i++) {
			Button button = new Button(this);
			button.setTag(String.valueOf(i));
			button.setOnClickListener(new ListItemClickListener(this));
			button.setBackgroundResource(R.drawable.btn_audiocard_action);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			layoutParams.weight = 1.0f;
			layoutParams.bottomMargin = 2;
			layoutParams.topMargin = 3;
			button.setLayoutParams(layoutParams);
			button.setText(SongStore.filteredSongs.get(i).getSongName());
			button.setTextColor(this.getResources().getColor(R.color.color_text));
			button.setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC);
			button.setTextSize(15f);
			panel.addView(button);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_listmode);

		headerTitle = (TextView) this.findViewById(R.id.listmode_header_title);
		// Index 0 is read with no check, so an empty filtered list throws here.
		headerTitle.setText(SongStore.filteredSongs.get(0).getFileType().substring(3));

		exitButton = (Button) this.findViewById(R.id.listmode_btn_exit);
		exitButton.setOnClickListener(exitListener);
		player = new MediaPlayer();
		this.buildButtons();
		
		Typeface currentTypeface = Typeface.createFromAsset(getAssets(), Constants.FONT_FILE);
		TextView itemTitle = (TextView) this.findViewById(R.id.listmode_header_title);
		itemTitle.setTypeface(currentTypeface);

		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
	}

	private View.OnClickListener exitListener = new ListExitClickListener(this);

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
		}
		super.onDestroy();
	}
}

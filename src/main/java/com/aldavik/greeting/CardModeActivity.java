/*
 * Runs the card screen: builds a CardAdapter over SongStore.filteredSongs, gives it to the
 * ViewFlow, and plays the current card's audio asset. The position field holds the current card
 * index and is shared with two listeners. CardPageListener updates it and replays audio on a page
 * change. CardSelectionListener reads it for the info dialog and the scale image. The MediaPlayer
 * is created once in onCreate and released in onDestroy.
 */
package com.aldavik.greeting;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.aldavik.greeting.a.SongStore;
import com.aldavik.greeting.widget.ViewFlow;

import java.io.IOException;
import java.io.InputStream;

public class CardModeActivity extends Activity {
	ViewFlow viewFlow = null;
	MediaPlayer player = null;
	CardAdapter adapter = null;

	int position = 0;
	final static String tag = "CardModeActivity";

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Passes the configuration change on to the flow view as well.
		viewFlow.onConfigurationChanged(newConfig);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.view_cardmode);

		adapter = new CardAdapter(this);
		adapter.setCards(SongStore.filteredSongs);
		adapter.setListener(new CardSelectionListener(this));

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setAdapter(adapter);
		viewFlow.setListener(new CardPageListener(this));

		player = new MediaPlayer();
		playAudio();
	}

	/**
	 * Stops and resets the player so it can take a new source, then opens "audio/" plus the
	 * current song's details from the assets and plays it once without looping; any exception is
	 * printed and leaves the player silent.
	 */
	final void playAudio() {
		if (player != null) {
			player.stop();
			player.reset();
		}

		String filename = "audio/" + SongStore.filteredSongs.get(position).getDetails();
		AssetFileDescriptor afd;
		try {
			afd = this.getAssets().openFd(filename);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			player.setLooping(false);
			player.setVolume(1, 1);
			player.prepare();
			afd.close();
			player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the scale image path by cutting the extension from the audio name: "song.ogg" becomes
	 * "scale/song.png". Opening and closing the asset only checks that it exists, and an empty
	 * string means no image was found. A name without a dot gives lastIndexOf -1, and substring
	 * then throws.
	 */
	final String getScalePath() {
		String temp = SongStore.filteredSongs.get(position).getDetails();
		String audioName = temp.substring(0, temp.lastIndexOf("."));

		String filename = "scale/" + audioName + ".png";
		String path = "";
		AssetManager assets = getAssets();
		InputStream inputStream = null;

		try {
			inputStream = assets.open(filename);
			inputStream.close();
			path = filename;
			Log.v(tag, " in try, calea este" + path);
		} catch (IOException e) {
			path = "";
			e.printStackTrace();
		}

		Log.v(tag, "calea este " + path);
		return path;
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Takes the index of the page that the flow still shows.
		position = viewFlow.getSelectedItemPosition();
	}
}

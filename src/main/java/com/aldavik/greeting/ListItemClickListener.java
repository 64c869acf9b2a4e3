/*
 * Plays the audio asset for the song whose index is in the clicked button's tag, using the list
 * activity's shared player, then shows that song's artist name in the activity's single reused
 * toast.
 */
package com.aldavik.greeting;

import android.content.res.AssetFileDescriptor;
import android.view.View;

import com.aldavik.greeting.a.SongStore;

import java.io.IOException;

final class ListItemClickListener implements View.OnClickListener {
	ListItemClickListener(ListModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		int position = Integer.parseInt((String) v.getTag());

		// Stop and reset put the player back to idle so a new data source can be set, even while
		// an earlier song is still playing.
		if (activity.player != null) {
			activity.player.stop();
			activity.player.reset();
		}

		String filename = "audio/" + SongStore.filteredSongs.get(position).getDetails();
		AssetFileDescriptor afd;

		try {
			afd = activity.getAssets().openFd(filename);
			activity.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
			activity.player.setVolume(1, 1);
			activity.player.prepare();
			afd.close();

			activity.player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String msg = SongStore.filteredSongs.get(position).getArtistName();
		// Cancelling first replaces a message still on screen right away instead of waiting for it
		// to time out.
		activity.toast.cancel();
		activity.toast.setText(msg);
		activity.toast.show();
	}

	final ListModeActivity activity;
}

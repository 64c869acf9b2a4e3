/*
 * Routes taps on the menu screen's buttons by view id: card and list modes open only when the
 * current language has songs, category opens for a result, about opens directly, and either exit
 * button finishes the menu.
 */
package com.aldavik.greeting;

import android.content.Intent;
import android.view.View;

import com.aldavik.greeting.c.AssetLoader;

final class MenuClickListener implements View.OnClickListener {

	final MenuActivity activity;
	
	MenuClickListener(MenuActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		
		int btnId = view.getId();
		
		switch (btnId) {
		// cards(photos) button
		case R.id.menu_btn_cards:
			// Also rebuilds the shared filtered list for this language; with no match the tap does
			// nothing.
			if (AssetLoader.filterSongsByCategory(activity.currentLanguage)) {
				Intent _intent = new Intent(activity, CardModeActivity.class);
				// If the target already runs in this task, screens above it close and that
				// instance is reused.
				_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(_intent);
			}
			break;
			
			// music list button
		case R.id.menu_btn_list:
			if (AssetLoader.filterSongsByCategory(activity.currentLanguage)) {
				Intent _intent = new Intent(activity, ListModeActivity.class);
				_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(_intent);
			}
			break;
			
			// category of songs button
		case R.id.menu_btn_category:
			// Request code 1 marks this result for the menu; the transition runs with no
			// animation.
			activity.startActivityForResult(new Intent(activity, CategoryActivity.class), 1);
			activity.overridePendingTransition(0, 0);
			break;
			
			// about informations button
		case R.id.menu_btn_about:
			Intent _intent = new Intent(activity, AboutActivity.class);
			_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(_intent);
			break;
			
			// exit buttons
		case R.id.menu_btn_exit:
		case R.id.menu_btn_menuexit:
			activity.finish();
			break;	
			
		default:
			break;
		}
	}
}

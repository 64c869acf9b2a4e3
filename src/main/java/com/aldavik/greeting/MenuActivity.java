/*
 * Shows the main menu and keeps the chosen language across launches. onResume reloads
 * selectedIndex from the "savestate" preferences, connects the menu buttons to one
 * MenuClickListener, and labels the category button with the current language. Any failure there
 * is logged and closes the menu. onActivityResult with request code 1 treats the result code as
 * the new language index, relabels the button and saves the index.
 */
package com.aldavik.greeting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldavik.greeting.a.Constants;
import com.aldavik.greeting.a.SongStore;

import java.util.List;

public class MenuActivity extends Activity {
	Button listButton = null;
	Button cardsButton = null;
	Button categoryButton = null;
	Button aboutButton = null;
	Button exitButton = null;
	Button menuExitButton = null;
	
	Spinner spinner = null;
	List languageList = null;
	ArrayAdapter spinnerAdapter = null;
	String currentLanguage = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.v("MenuActivity", "+++ ON CREATE +++");
 
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_menu);
	}
	@Override
	public void onResume() {
		try {
			super.onResume();
			Log.v("MenuActivity", "+++ ON RESUME +++");
		/* Restore preferences */
        SharedPreferences settings = getSharedPreferences("savestate", MODE_PRIVATE);
  	    // Falls back to 0 when no CategoryNum has been saved yet, for example on first launch.
  	    SongStore.selectedIndex = settings.getInt("CategoryNum", 0);
        
		// Runs on every resume, so view lookups and listener setup happen again each time the menu
		// comes back to the front.
		listButton = (Button) this.findViewById(R.id.menu_btn_list);
		cardsButton = (Button) this.findViewById(R.id.menu_btn_cards);
		categoryButton = (Button) this.findViewById(R.id.menu_btn_category);
		aboutButton = (Button) this.findViewById(R.id.menu_btn_about);
		exitButton = (Button) this.findViewById(R.id.menu_btn_exit);
		menuExitButton = (Button) this.findViewById(R.id.menu_btn_menuexit);
		
		listButton.setOnClickListener(clickListener);
		cardsButton.setOnClickListener(clickListener);
		categoryButton.setOnClickListener(clickListener);
		aboutButton.setOnClickListener(clickListener);
		exitButton.setOnClickListener(clickListener);
		menuExitButton.setOnClickListener(clickListener);
		Typeface currentTypeface = Typeface.createFromAsset(getAssets(), Constants.FONT_FILE);
		TextView itemTitle = (TextView) this.findViewById(R.id.menu_header_title);
		itemTitle.setTypeface(currentTypeface);

        currentLanguage = SongStore.languages.get(SongStore.selectedIndex).getName();
        categoryButton.setText(formatLanguageLabel(currentLanguage));
		
		} catch(Throwable e) {
			Log.e("EX", "exception onResume");
			e.printStackTrace();
			finish();
		}
	}
	private View.OnClickListener clickListener = new MenuClickListener(this);


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
	    	// Here the result code is a language row index, not a status.
	    	SongStore.selectedIndex = resultCode;
	        currentLanguage = SongStore.languages.get(resultCode).getName();
	        categoryButton.setText(formatLanguageLabel(currentLanguage));

            SharedPreferences settings = getSharedPreferences("savestate", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit(); 
      	    editor.putInt("CategoryNum", SongStore.selectedIndex);    	
      	    // commit writes synchronously, so the index is stored before this method returns.
      	    editor.commit();
    	} else {
    			super.onActivityResult(requestCode, resultCode, data);
    	}
	}
	
	/**
	 * Builds the button label from a language name split on hyphens. With one part, it uses that
	 * part trimmed and without its first three characters. With two parts, it uses the trimmed
	 * second part. With more parts, it returns only the prefix. For example, "abcFrench" gives
	 * "Language: French", "xy - Deutsch" gives "Language: Deutsch", and "a-b-c" gives "Language:
	 * ".
	 */
	private static String formatLanguageLabel(String name) {
		final String label = "Language: ";
		String[] arr = name.split("\\-");
		if (arr.length == 1)
			return (label + arr[0].trim().substring(3));
		else if (arr.length == 2)
			return (label + arr[arr.length - 1].trim());
		else
			return (label);
	}
}

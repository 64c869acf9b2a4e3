/*
 * Shows the about screen without a title bar: sets the header font from an asset, fills the detail
 * text from SongStore.aboutInfo, and sends exit and logo clicks to one shared AboutClickListener.
 */
package com.aldavik.greeting;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.aldavik.greeting.a.Constants;
import com.aldavik.greeting.a.SongStore;

public class AboutActivity extends Activity  {
	Button exitButton = null;
	Button logoButton = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.view_about);
		
		exitButton = (Button) this.findViewById(R.id.aboutmode_btn_exit);		
		logoButton = (Button) this.findViewById(R.id.imageLogo);
		
		exitButton.setOnClickListener(clickListener);
		logoButton.setOnClickListener(clickListener);
		// Only the header title gets the asset font; the detail text keeps the layout's font.
		Typeface currentTypeface = Typeface.createFromAsset(getAssets(), Constants.FONT_FILE);
		TextView itemTitle = (TextView) this.findViewById(R.id.about_header_title);
		itemTitle.setTypeface(currentTypeface);
		
		itemTitle = (TextView) this.findViewById(R.id.about_tv_detail);
		itemTitle.setText(SongStore.aboutInfo.getText());
	}
	
	private View.OnClickListener clickListener = new AboutClickListener(this);
}

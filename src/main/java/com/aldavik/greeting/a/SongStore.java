/*
 * Holds loaded data in static fields shared by the whole app: all parsed songs, the current
 * category's subset, the category list and the about info.
 */
package com.aldavik.greeting.a;

import com.aldavik.greeting.b.LanguageInfo;
import com.aldavik.greeting.b.SongInfo;
import com.aldavik.greeting.b.TextIcon;

import java.util.ArrayList;

// Song store
public final class SongStore {
	/**
	 * Shared global lists; songs holds SongInfo.
	 */
	public static ArrayList songs = new ArrayList();
	/**
	 * Cleared and refilled in place.
	 */
	public static ArrayList<SongInfo> filteredSongs = new ArrayList<SongInfo>();
	public static ArrayList<LanguageInfo> languages = new ArrayList<LanguageInfo>();
	public static TextIcon aboutInfo = new TextIcon();
	public static int selectedIndex = 0;
	public static int lastIndex = 0;
}

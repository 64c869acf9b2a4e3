package com.aldavik.greeting.a;

import com.aldavik.greeting.b.TextIcon;

import java.util.ArrayList;

// Song store
public final class SongStore {
	/**
	 * Shared, untyped global lists; songs holds SongInfo, languages holds LanguageInfo.
	 */
	public static ArrayList songs = new ArrayList();
	/**
	 * Refilled by AssetLoader.filterSongsByCategory on each call.
	 */
	public static ArrayList filteredSongs = new ArrayList();
	public static ArrayList languages = new ArrayList();
	public static TextIcon aboutInfo = new TextIcon();
	public static int selectedIndex = 0;
	public static int lastIndex = 0;
}

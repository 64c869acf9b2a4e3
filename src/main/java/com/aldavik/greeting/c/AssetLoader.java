/*
 * Loads the category plists and the about plist from the app's assets into SongStore's static
 * fields, and narrows the loaded songs to one category. Each .plist in the category folder becomes
 * one category named after the file, and its songs are tagged with that name, which
 * filterSongsByCategory later matches, so loading must come first. Failing to list a folder ends
 * the process; a file that fails to open or parse is only logged and skipped.
 */
package com.aldavik.greeting.c;

import android.content.res.AssetManager;
import android.util.Log;

import com.aldavik.greeting.a.SongStore;
import com.aldavik.greeting.b.LanguageInfo;
import com.aldavik.greeting.b.SongInfo;
import com.aldavik.greeting.d.PlistParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

/**
 * AssetLoader
 */
public final class AssetLoader {
	
	/**
	 * load about plist from assets 
	 */
	public static boolean loadAboutPlist(AssetManager manager, String directory){
		
		try {
			String[] files = manager.list(directory);
			if(files != null){
				for (int i=0; i<files.length; i++){			 
					// Only a file named exactly about.plist is parsed, and its result replaces the
					// shared aboutInfo.
					if (files[i].equals("about.plist")){
						try (InputStream stream = manager.open(directory+"/"+files[i])) {
							// parse the about plist into the about info
							SongStore.aboutInfo = PlistParser.parseAbout(stream);
						} catch (XmlPullParserException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
		} catch (IOException e) {
			// system can't list assets
			Log.v("List error:", "can't list" + directory);
			// The process ends here, so a return always reports true.
			System.exit(0);
		}
		
		return true;
	}
	
	/**
	 * filter songs to filteredSongs by filterType
	 */
	public static boolean filterSongsByCategory(String filterType){
		boolean result = false;
		
		if(SongStore.filteredSongs != null && SongStore.filteredSongs.size() > 0){
			// Cleared in place, so the same list object keeps being shared.
			SongStore.filteredSongs.clear();
		}
		
		for (int i = 0; i < SongStore.songs.size(); i++) {
			SongInfo song = (SongInfo) SongStore.songs.get(i);
			// Exact, case-sensitive match: pop matches songs from pop.plist but not from
			// Pop.plist.
			if (filterType.equals(song.getFileType())) {
				SongStore.filteredSongs.add(song);
			}
		}
		if (SongStore.filteredSongs.size() > 0) {
			result = true;
		}
		
		return result;
	}
	
	/**
	 * load category list and all songs from assets 
	 */
	public static boolean loadLanguages(AssetManager manager, String directory) {
		
		try {
			// Both lists are emptied first, so calling again replaces the data instead of adding
			// duplicates.
			if(SongStore.languages != null){
				SongStore.languages.clear();
			}
			if(SongStore.songs != null){
				SongStore.songs.clear();
			}
			
			String[] files = manager.list(directory);
			if(files != null){
				for (int i=0; i<files.length; i++){			 
					if (files[i].endsWith(".plist")) {
						
						// For rock.plist this gives rock; indexOf takes the first .plist, so
						// a.plist.plist gives a.
						int endPos = files[i].indexOf(".plist");
						String fileType = files[i].substring(0, endPos);
						
						LanguageInfo language = new LanguageInfo();
						language.setName(fileType);
						language.setDescription("Language Detail Info");
						SongStore.languages.add(language);
						
						try (InputStream stream = manager.open(directory+"/"+files[i])) {
							// parse the songs of the current plist file
							ArrayList songs = PlistParser.parseSongs(stream);
							
							if(songs != null){						
								for (int j = 0; j < songs.size(); j++) {
									SongInfo song = (SongInfo) songs.get(j);
									song.setFileType(fileType);
								}
								SongStore.songs.addAll(songs);
							}
						} catch (XmlPullParserException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
		} catch (IOException e) {
			// system can't list assets
			Log.v("List error:", "can't list" + directory);
			System.exit(0);
		}
		
		return true;
	}
}

/*
 * Reads plist XML with a pull parser, turning a category file into a list of SongInfo and the
 * about file into one TextIcon. Both methods track dict nesting in index and remember the last key
 * in nodeIndex, so each string element fills the field chosen by the key just before it. Only
 * string values are read; other value tags pass by unused. A null stream returns null.
 */
package com.aldavik.greeting.d;

import android.util.Xml;

import com.aldavik.greeting.b.SongInfo;
import com.aldavik.greeting.b.TextIcon;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * PlistParser
 */
public final class PlistParser {
		
	/**
	 * parse a category plist into a list of songs
	 * @param inputStream File info
	 * @return ArrayList song infos
	 */
	public static ArrayList parseSongs(InputStream inputStream) throws IOException, XmlPullParserException {
		// create a list for song
		ArrayList songs = null;
		SongInfo song = null;
		if(inputStream != null){
			
			XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
			parser.setInput(inputStream, "utf-8"); //设置输入流 并指明编码方式
			
			int eventType;
			// Dict depth: 0 outside, 1 inside the outer dict, 2 inside one song's dict.
			int index = 0;
			// Field chosen by the last key; -1 selects no field.
			int nodeIndex = -1;
			eventType = parser.getEventType();
			
			// start read xml document
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// A fresh parser first reports START_DOCUMENT, so the list exists before any
					// song.
					songs = new ArrayList();
					break;
				case XmlPullParser.START_TAG: {
					String name = parser.getName();
					// E.g. an outer dict holding song dicts: the outer one moves index to 1, each
					// song dict moves it to 2 and starts a new SongInfo.
					if ("dict".equals(name) && index == 0) {
						index++;
					} else if ("dict".equals(name) && index == 1) {
						index++;
						song = new SongInfo();
					} else if ("key".equals(name) && index == 2) {
						// The key name is first stored in the field it selects, so a key with no
						// string after it keeps that name as the value.
						name = parser.nextText();
	
						// Keys songName, artistName and translation fill their own fields; info
						// fills language, details fills info, filepath fills details and filetype
						// fills filePath.
						if ("songName".equals(name)) {
							nodeIndex = 0;
							song.setSongName(name);
						}
						if ("info".equals(name)) {
							nodeIndex = 1;
							song.setLanguage(name);
						}
						if ("artistName".equals(name)) {
							nodeIndex = 2;
							song.setArtistName(name);
						}
						if ("translation".equals(name)) {
							nodeIndex = 3;
	
							song.setTranslation(name);
						}
						if ("details".equals(name)) {
							nodeIndex = 4;
							song.setInfo(name);
						}
						if ("filepath".equals(name)) {
							nodeIndex = 5;
							song.setDetails(name);
						}
						if ("filetype".equals(name)) {
							nodeIndex = 6;
							song.setFilePath(name);
						}
					} else if ("string".equals(name) && index == 2) {
						String value = parser.nextText();
						if (nodeIndex == 0) {
							song.setSongName(value);
						}
						if (nodeIndex == 1) {
							song.setLanguage(value);
						}
						if (nodeIndex == 2) {
							song.setArtistName(value);
						}
						if (nodeIndex == 3) {
							song.setTranslation(value);
						}
						if (nodeIndex == 4) {
							song.setInfo(value);
						}
						if (nodeIndex == 5) {
							song.setDetails(value);
						}
						if (nodeIndex == 6) {
							song.setFilePath(value);
						}
					}
					break;
				}
	
				case XmlPullParser.END_TAG: {
					String name = parser.getName();
					// Closing a song dict stores it and returns to depth 1, so the next dict
					// starts a fresh SongInfo.
					if ("dict".equals(name) && index == 2) {
						songs.add(song);
						// reset node name
						nodeIndex = -1;
						index = 1;
					}
					break;
				}
				
				}
				eventType = parser.next(); // 获得下一个解析事件
			}
	        
			// Closed here on success; on an exception the caller's try closes it.
			inputStream.close();
		}
		
		// Empty when no dict reached depth 2.
		return songs;
	}
	
	/**
	 * parse the about plist
	 * @param inputStream   File info
	 * @return TextIcon about info
	 */
	public static TextIcon parseAbout(InputStream inputStream) throws IOException, XmlPullParserException {
		// create the about info
		TextIcon about= null;
		
		if(inputStream != null){
			
			XmlPullParser parser = Xml.newPullParser();    	   //由android.util.Xml创建一个XmlPullParser实例
			parser.setInput(inputStream, "utf-8");             //设置输入流 并指明编码方式
			
			int eventType;
			int index = 0;
			int nodeIndex = -1;
			eventType = parser.getEventType();
	
			// start read xml document
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// create item info
					about = new TextIcon();
					break;
				case XmlPullParser.START_TAG: {
					String name = parser.getName();
					// Only one dict level matters here: key and string pairs at depth 1 set text
					// or icon.
					if ("dict".equals(name) && index == 0) {
						index++;
					} else if ("key".equals(name) && index == 1) {
						name = parser.nextText();	
						if ("text".equals(name)) {
							nodeIndex = 0;
						}
						if ("icon".equals(name)) {
							nodeIndex = 1;
						}
					} else if ("string".equals(name) && index == 1) {
						String value = parser.nextText();
						if (nodeIndex == 0) {
							about.setText(value);
						}
						if (nodeIndex == 1) {
							about.setIcon(value);
						}
					}
					break;
				}
		
				case XmlPullParser.END_TAG: {
					String name = parser.getName();
					// Resetting lets a later top-level dict be read into the same TextIcon.
					if ("dict".equals(name) && index == 1) {
						// set the item finish
						nodeIndex = -1;
						index = 0;
					}
					break;
				}
				
				}
				eventType = parser.next(); // 获得下一个解析事件
			}
			inputStream.close();
		}
		return about;
	}
	
}

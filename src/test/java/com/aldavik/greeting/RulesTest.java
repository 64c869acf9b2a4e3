/*
 * Tests PlistParser and the category filter in AssetLoader directly on small inputs, without any
 * screen. The plist helper wraps each body in a root plist and dict, and the filter test puts its
 * expressions into the shared SongStore lists.
 */
package com.aldavik.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldavik.greeting.a.SongStore;
import com.aldavik.greeting.b.SongInfo;
import com.aldavik.greeting.c.AssetLoader;
import com.aldavik.greeting.d.PlistParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private static ByteArrayInputStream plist(String dict) {
		return new ByteArrayInputStream(("<plist><dict>" + dict + "</dict></plist>").getBytes());
	}

	private static SongInfo song(String fileType) {
		SongInfo song = new SongInfo();
		song.setFileType(fileType);
		return song;
	}

	@Test
	public void plistParserReadsExpressionsAndAbout() throws Exception {
		// Item 0 sets every key the parser is expected to read, and filepath comes back through
		// getDetails; Item 1 sets only songName.
		ArrayList songs = PlistParser.parseSongs(plist(
				"<key>Item 0</key><dict><key>songName</key><string>Salut</string>"
				+ "<key>artistName</key><string>sa-lu</string><key>translation</key><string>Hi</string>"
				+ "<key>filepath</key><string>hi.wav</string></dict>"
				+ "<key>Item 1</key><dict><key>songName</key><string>Bonsoir</string></dict>"));
		assertEquals(2, songs.size());
		SongInfo first = (SongInfo) songs.get(0);
		assertEquals("Salut", first.getSongName());
		assertEquals("sa-lu", first.getArtistName());
		assertEquals("Hi", first.getTranslation());
		assertEquals("hi.wav", first.getDetails());
		assertEquals("Bonsoir", ((SongInfo) songs.get(1)).getSongName());
		// A missing filepath is expected to read as an empty string, not null.
		assertEquals("", ((SongInfo) songs.get(1)).getDetails());

		assertEquals("About us", PlistParser.parseAbout(plist(
				"<key>icon</key><string>logo</string><key>text</key><string>About us</string>")).getText());
	}

	@Test
	public void filterKeepsOneLanguageAndStartsAfresh() {
		// SongStore is static and may already hold the loaded assets, so it is cleared first.
		SongStore.songs.clear();
		SongStore.songs.add(song("01 A"));
		SongStore.songs.add(song("02 B"));
		SongStore.songs.add(song("01 A"));
		assertTrue(AssetLoader.filterSongsByCategory("01 A"));
		assertEquals(2, SongStore.filteredSongs.size());
		// Each call replaces filteredSongs rather than adding to it: 2 matches for 01 A, then 1
		// for 02 B, and a name with no match returns false and leaves the list empty.
		assertTrue(AssetLoader.filterSongsByCategory("02 B"));
		assertEquals(1, SongStore.filteredSongs.size());
		assertEquals("02 B", SongStore.filteredSongs.get(0).getFileType());
		assertFalse(AssetLoader.filterSongsByCategory("03 C"));
		assertTrue(SongStore.filteredSongs.isEmpty());
	}
}

/*
 * Checks that launching at the splash loads the languages, expressions and about text into
 * SongStore and then opens the menu.
 */
package com.aldavik.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldavik.greeting.a.SongStore;
import com.aldavik.greeting.b.LanguageInfo;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashLoadsAssetsAndOpensMenu() throws Exception {
		assertTrue(AppStart.start() instanceof MenuActivity);
		assertEquals(Arrays.asList("01 Cantonese", "02 Chinese - Mandarin", "03 French"),
				SongStore.languages.stream().map(LanguageInfo::getName).collect(Collectors.toList()));
		// All nine expressions of the three languages, before any filtering by language.
		assertEquals(9, SongStore.songs.size());
		assertTrue(SongStore.aboutInfo.getText().startsWith("Greetings teaches short greetings"));
	}
}

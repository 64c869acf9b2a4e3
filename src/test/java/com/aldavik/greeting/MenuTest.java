/*
 * Robolectric tests of the main menu and of the category and about screens it opens. Each test
 * starts from the splash, so the shared SongStore is loaded before the menu is checked. The
 * language label, the category list, the saved CategoryNum preference and the result passed back
 * from the category screen are checked together, because the label is rebuilt from whichever
 * language index arrives.
 */
package com.aldavik.greeting;

import static com.aldavik.greeting.AppStart.click;
import static com.aldavik.greeting.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aldavik.greeting.a.SongStore;
import com.aldavik.greeting.b.LanguageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	MenuActivity menu;

	@Before
	public void start() throws Exception {
		menu = (MenuActivity) AppStart.start();
	}

	@Test
	public void menuButtonsOpenTheirScreensAndExitsClose() throws Exception {
		assertEquals("Language: Cantonese", text(menu, R.id.menu_btn_category));
		// The two arrays are parallel: the button at index i must start the screen at index i, and
		// each screen is started in turn with AppStart.next.
		int[] buttons = { R.id.menu_btn_list, R.id.menu_btn_cards, R.id.menu_btn_category, R.id.menu_btn_about };
		Class[] screens = { ListModeActivity.class, CardModeActivity.class, CategoryActivity.class, AboutActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			click(menu, buttons[i]);
			assertEquals(screens[i], AppStart.next(menu).getClass());
		}
		click(menu, R.id.menu_btn_exit);
		assertTrue(menu.isFinishing());
		// A menu built directly, without the splash, is enough to check that the second exit
		// button closes it.
		Activity other = Robolectric.buildActivity(MenuActivity.class).setup().get();
		click(other, R.id.menu_btn_menuexit);
		assertTrue(other.isFinishing());
	}

	@Test
	public void labelFormsAndLanguageWithoutExpressions() throws Exception {
		// Names are stored with a number in front, as StartTest shows, and for index 1 the
		// expected label is just Mandarin.
		menu.getSharedPreferences("savestate", Context.MODE_PRIVATE).edit().putInt("CategoryNum", 1).commit();
		Activity saved = Robolectric.buildActivity(MenuActivity.class).setup().get();
		assertEquals("Language: Mandarin", text(saved, R.id.menu_btn_category));

		LanguageInfo dashes = new LanguageInfo();
		dashes.setName("04 A - B - C");
		// These are appended after the three loaded languages, so they take indices 3 and 4.
		SongStore.languages.add(dashes);
		LanguageInfo empty = new LanguageInfo();
		empty.setName("05 Empty");
		SongStore.languages.add(empty);
		click(menu, R.id.menu_btn_category);
		// Taking the category request off the queue here means the null check below sees only what
		// the list and cards buttons start.
		Intent request = shadowOf(menu).getNextStartedActivity();
		// The result code is read as the language index: 3, the name with several dashes, gives an
		// empty label, and 4 gives Empty.
		shadowOf(menu).receiveResult(request, 3, null);
		assertEquals("Language: ", text(menu, R.id.menu_btn_category));
		shadowOf(menu).receiveResult(request, 4, null);
		assertEquals("Language: Empty", text(menu, R.id.menu_btn_category));
		// The empty language has no expressions, so the list and cards buttons are expected to
		// start nothing.
		click(menu, R.id.menu_btn_list);
		click(menu, R.id.menu_btn_cards);
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void chosenLanguageIsReturnedSavedAndShownAgain() throws Exception {
		click(menu, R.id.menu_btn_category);
		// Peeking leaves the intent queued for AppStart.next and keeps it as the request to
		// answer.
		Intent request = shadowOf(menu).peekNextStartedActivity();
		CategoryActivity category = (CategoryActivity) AppStart.next(menu);
		ListView list = category.listView;
		assertEquals(3, list.getCount());
		String[] names = { "Cantonese", "Chinese - Mandarin", "French" };
		for (int i = 0; i < names.length; i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.language_list_name)).getText());
			// Only the row of the saved language, Cantonese at index 0, is checked.
			assertEquals(i == 0, ((RadioButton) row.findViewById(R.id.addresslist_rddiobtn)).isChecked());
		}
		shadowOf(list).performItemClick(2);
		assertTrue(category.isFinishing());
		ShadowActivity picked = shadowOf(category);
		// Hands the category screen's result back to the menu as the system would; row 2 must show
		// French and store 2 under CategoryNum, which a newly built menu then reads.
		shadowOf(menu).receiveResult(request, picked.getResultCode(), picked.getResultIntent());
		assertEquals("Language: French", text(menu, R.id.menu_btn_category));
		assertEquals(2, menu.getSharedPreferences("savestate", Context.MODE_PRIVATE).getInt("CategoryNum", 0));
		Activity next = Robolectric.buildActivity(MenuActivity.class).setup().get();
		assertEquals("Language: French", text(next, R.id.menu_btn_category));

		click(menu, R.id.menu_btn_category);
		category = (CategoryActivity) AppStart.next(menu);
		// Going back without picking a row is expected to bring the label back to Cantonese.
		category.onBackPressed();
		picked = shadowOf(category);
		shadowOf(menu).receiveResult(request, picked.getResultCode(), picked.getResultIntent());
		assertEquals("Language: Cantonese", text(menu, R.id.menu_btn_category));
	}

	@Test
	public void aboutShowsItsTextAndBothButtonsCloseIt() throws Exception {
		for (int button : new int[] { R.id.aboutmode_btn_exit, R.id.imageLogo }) {
			click(menu, R.id.menu_btn_about);
			Activity about = AppStart.next(menu);
			assertEquals(SongStore.aboutInfo.getText(), text(about, R.id.about_tv_detail));
			assertFalse(about.isFinishing());
			click(about, button);
			assertTrue(about.isFinishing());
		}
	}
}

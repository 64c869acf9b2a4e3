/*
 * Robolectric tests of the list screen, the card screen and the card info dialog, reached through
 * the real launch path. Each test stores a language index in the savestate preferences, starts the
 * app through AppStart, taps a menu button and starts the screen the menu asked for. The media
 * setup names every played asset by its offset in the apk and makes it 300 ms long, so playing can
 * check both which file a player got and that it runs to its end.
 */
package com.aldavik.greeting;

import static com.aldavik.greeting.AppStart.click;
import static com.aldavik.greeting.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
	@Before
	public void media() {
		// A played asset is named by its offset in the apk.
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		// Every source reports 300 ms of audio and no preparation delay, so the one second that
		// playing idles is enough to reach PLAYBACK_COMPLETED.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	/**
	 * Writes the language index before the launch, so the menu reads it when it is created; commit
	 * writes synchronously. In these tests index 0 is Cantonese and 1 is Mandarin.
	 */
	private static Activity open(int language, int button) throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("savestate", Context.MODE_PRIVATE)
				.edit().putInt("CategoryNum", language).commit();
		Activity menu = AppStart.start();
		click(menu, button);
		return AppStart.next(menu);
	}

	/** Checks that the player plays audio/file now, and lets it play to its end. */
	private static void playing(Activity activity, MediaPlayer player, String file) throws Exception {
		// The asset's start offset, turned into a data source the same way as the transform set in
		// media, must equal the player's source; the descriptor is needed only for that offset and
		// is closed afterwards.
		try (AssetFileDescriptor asset = activity.getAssets().openFd("audio/" + file)) {
			assertEquals(DataSource.toDataSource(String.valueOf(asset.getStartOffset())),
					shadowOf(player).getDataSource());
		}
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		// Advancing the main looper by one second passes the 300 ms duration, so a started player
		// must have completed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
	}

	@Test
	public void listPlaysTheTappedExpression() throws Exception {
		// Cantonese has three expressions here; tapping the second row is expected to play its
		// sound and show its pronunciation as a toast.
		ListModeActivity list = (ListModeActivity) open(0, R.id.menu_btn_list);
		assertEquals("Cantonese", text(list, R.id.listmode_header_title));
		LinearLayout panel = list.findViewById(R.id.listmode_ly_panel);
		assertEquals(3, panel.getChildCount());
		assertEquals("早晨", ((TextView) panel.getChildAt(1)).getText());
		panel.getChildAt(1).performClick();
		playing(list, list.player, "cantonese_morning.wav");
		assertEquals("zou2 san4", ShadowToast.getTextOfLatestToast());
		click(list, R.id.listmode_btn_exit);
		assertTrue(list.isFinishing());
	}

	/**
	 * Sends down, move and up at y = 300, 10 ms apart, so the gesture has no vertical part; going
	 * from 400 to 50 gives a negative x velocity, which ViewFlow turns into the next page, and
	 * going from 50 to 400 turns into the previous one.
	 */
	private static void fling(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	@Test
	public void cardsMoveOneAtATimeAndPlayEachCard() throws Exception {
		CardModeActivity cards = (CardModeActivity) open(0, R.id.menu_btn_cards);
		assertEquals("Cantonese", text(cards, R.id.card_language_title));
		assertEquals("1 of 3", text(cards, R.id.card_language_subtitle));
		assertEquals("你好", text(cards, R.id.cardmode_tv_songtitle));
		assertEquals("nei5 hou2", text(cards, R.id.cardmode_tv_artistname));
		playing(cards, cards.player, "cantonese_hello.wav");

		// Prev on the first card keeps the position at 1 of 3, just as next on the last card keeps
		// it at 3 of 3 further down.
		click(cards, R.id.cardmode_btn_prev);
		assertEquals("1 of 3", text(cards, R.id.card_language_subtitle));
		click(cards, R.id.cardmode_btn_next);
		assertEquals("早晨", text(cards, R.id.cardmode_tv_songtitle));
		playing(cards, cards.player, "cantonese_morning.wav");
		fling(cards.viewFlow, 400, 50);
		assertEquals("3 of 3", text(cards, R.id.card_language_subtitle));
		playing(cards, cards.player, "cantonese_thanks.wav");
		click(cards, R.id.cardmode_btn_next);
		assertEquals("3 of 3", text(cards, R.id.card_language_subtitle));
		// With repeat ticked, the test expects the shown card, still the third, to be played
		// again.
		click(cards, R.id.cardmode_chk_repeat);
		playing(cards, cards.player, "cantonese_thanks.wav");

		// Switching to landscape and then running the layout pass by hand fires the listener that
		// ViewFlow registers on a configuration change, which selects the current page again; the
		// card stays at 3 of 3 and its sound plays once more.
		RuntimeEnvironment.setQualifiers("+land");
		cards.onConfigurationChanged(cards.getResources().getConfiguration());
		cards.viewFlow.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals("3 of 3", text(cards, R.id.card_language_subtitle));
		playing(cards, cards.player, "cantonese_thanks.wav");
		fling(cards.viewFlow, 50, 400);
		assertEquals("2 of 3", text(cards, R.id.card_language_subtitle));

		click(cards, R.id.cardmode_btn_exit);
		assertTrue(cards.isFinishing());
	}

	/**
	 * Returns the text only when the field is visible, so a hidden field compares equal to null.
	 */
	private static String shown(Dialog dialog, int id) {
		TextView view = dialog.findViewById(id);
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	@Test
	public void infoShowsTheCardAndItsScaleWhenThere() throws Exception {
		CardModeActivity cards = (CardModeActivity) open(0, R.id.menu_btn_cards);
		click(cards, R.id.cardmode_btn_info);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Cantonese", shadowOf(dialog).getTitle());
		assertEquals("Expression: 你好", shown(dialog, R.id.custom_title));
		assertEquals("Pronunciation: nei5 hou2", shown(dialog, R.id.custom_pronuntion));
		assertEquals("Translation: Hello", shown(dialog, R.id.expression_details));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.musical_scale).getVisibility());
		assertTrue(shown(dialog, R.id.language_obs).startsWith("Cantonese is a tonal language."));
		dialog.findViewById(R.id.info_dialog_ok).performClick();
		assertFalse(dialog.isShowing());

		// The third Mandarin card has no translation, scale or language note, so those views are
		// expected to be hidden.
		cards = (CardModeActivity) open(1, R.id.menu_btn_cards);
		click(cards, R.id.cardmode_btn_next);
		click(cards, R.id.cardmode_btn_next);
		// Leaving the screen and coming back keeps the card that is shown.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(cards);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(cards);
		click(cards, R.id.cardmode_btn_info);
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("Chinese - Mandarin", shadowOf(dialog).getTitle());
		assertEquals("Expression: 喂", shown(dialog, R.id.custom_title));
		assertEquals(null, shown(dialog, R.id.expression_details));
		assertEquals(View.GONE, dialog.findViewById(R.id.musical_scale).getVisibility());
		assertEquals(null, shown(dialog, R.id.language_obs));
	}
}

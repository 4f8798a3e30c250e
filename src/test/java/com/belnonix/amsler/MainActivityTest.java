/*
 * Robolectric tests that step a fresh MainActivity through its page images and check which of the
 * rate, repeat and exit buttons respond. The helpers read the shown page from the background
 * resource of the agview view, advance with the next-page button until counter reaches 10, and
 * send real touch events so that clickability is respected.
 */
package com.belnonix.amsler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test starts from its own
	 * created and resumed activity on page1.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private int page() {
		// Returns the drawable resource id that the agview background was inflated from, so tests
		// compare pages by resource id.
		return shadowOf(activity.findViewById(R.id.agview).getBackground()).getCreatedFromResId();
	}

	private void assertEndButtons(boolean clickable) {
		assertEquals(clickable, activity.ratebtn.isClickable());
		assertEquals(clickable, activity.repeatbtn.isClickable());
		assertEquals(clickable, activity.exitbtn.isClickable());
		// The next-page button must stay clickable on every page, even when the end buttons are
		// enabled.
		assertTrue(activity.nextpagebtn.isClickable());
	}

	/**
	 * Each click raises counter by one and page12 is the tenth page after page1, so counter 10
	 * means page12 is shown.
	 */
	private void toPage12() {
		while (activity.counter != 10) activity.nextpagebtn.performClick();
	}

	private void touch(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		// Idling the main looper runs the click that the up event posts, so its effects can be
		// checked right after.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsPage1FullScreenWithOnlyNextClickable() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.page1, page());
		assertEndButtons(false);
	}

	@Test
	public void nextPageShowsEachPageAndOnlyPage12EnablesTheEndButtons() {
		// After page13 the expected sequence goes back to page12, then alternates between page12
		// and page13.
		int[] pages = {R.drawable.page2, R.drawable.page3, R.drawable.page4, R.drawable.page5, R.drawable.page6,
				R.drawable.page8, R.drawable.page9, R.drawable.page10, R.drawable.page11, R.drawable.page12,
				R.drawable.page13, R.drawable.page12, R.drawable.page13};
		for (int p : pages) {
			activity.nextpagebtn.performClick();
			assertEquals(p, page());
			assertEndButtons(p == R.drawable.page12);
		}
	}

	@Test
	public void rateOnPage12OpensTheStorePage() {
		toPage12();
		activity.ratebtn.performClick();
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.belnonix.amsler", i.getDataString());
	}

	@Test
	public void repeatOnPage12GoesBackToPage1() {
		toPage12();
		activity.repeatbtn.performClick();
		assertEquals(0, activity.counter);
		assertEquals(R.drawable.page1, page());
		assertEndButtons(false);
	}

	@Test
	public void exitOnPage12Finishes() {
		toPage12();
		activity.exitbtn.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		// The PopupMenu only supplies an empty Menu for the activity to fill.
		Menu menu = new PopupMenu(activity, activity.exitbtn).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(activity.getString(R.string.menu_settings), menu.findItem(R.id.menu_settings).getTitle());
	}

	@Test
	public void touchingEndButtonsDoesNothingBeforePage12() {
		activity.nextpagebtn.performClick();
		// Touch events, unlike performClick, are ignored by non-clickable buttons, so nothing may
		// start, reset or finish here.
		for (Button b : new Button[] {activity.ratebtn, activity.repeatbtn, activity.exitbtn}) touch(b);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(1, activity.counter);
		assertFalse(activity.isFinishing());
		toPage12();
		touch(activity.exitbtn);
		assertTrue(activity.isFinishing());
	}
}

/*
 * Checks under Robolectric that the main activity opens as a tabbed screen with its first tab's
 * fragment showing, and that the settings menu item starts a settings activity whose preference
 * screen holds each listed key. Each test builds its own activity after the shared static lock on
 * the TV data form has been cleared.
 */
package tno.wouter.playoutdiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurePlayOutDiffTest {

	/**
	 * lockedTVData is static and outlives every activity, so it is reset before each test to keep
	 * a save in one test from locking the form in the next.
	 */
	@Before
	public void unlock() {
		TVDataFragment.lockedTVData = false;
	}

	@Test
	public void startShowsTabsWithTheTVDataTabSelected() {
		MeasurePlayOutDiff activity = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup().get();
		// Draining the main looper runs posted work, such as the transaction that adds the
		// selected tab's fragment, before tab state and fragment visibility are read.
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar bar = activity.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		assertEquals("TV data", bar.getTabAt(0).getText());
		assertEquals("Time sync", bar.getTabAt(1).getText());
		assertEquals(0, bar.getSelectedNavigationIndex());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TV data").isVisible());
	}

	@Test
	public void settingsOpenWithTheKeysTheCodeReads() {
		MeasurePlayOutDiff activity = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup().get();
		// clickMenuItem takes a menu item id; the test relies on 1 being the settings item, and
		// the assertion fails if no item handled the click.
		assertTrue(shadowOf(activity).clickMenuItem(1));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		PreferenceScreen screen = settings.getPreferenceScreen();
		// If a key is absent, findPreference returns null and the assertion message names that
		// key.
		for (String key : new String[] { "pref_mode", "pref_repeat_amount", "pref_timesource", "pref_vibrate", "pref_toast", "pref_log", "pref_ntp_server" }) {
			assertTrue(key, screen.findPreference(key) != null);
		}
	}
}

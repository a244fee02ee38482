/*
 * Drives the TV data form through its spinners and save button, both as the first tab of the main
 * activity and in the form's own activity. Checks what a confirmed save writes to shared
 * preferences, how it locks and unlocks the form, and what comes back after the activity is
 * recreated. The helpers look up the current form view through the fragment manager on every call,
 * so they still work after recreate() swaps in a new fragment. Each selection or click is followed
 * by draining the main looper, so listeners and dialogs have run before the assertions.
 */
package tno.wouter.playoutdiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.actionbarsherlock.app.SherlockFragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class TVDataTest {

	/**
	 * The wildcard type lets a test replace the main activity's controller with one that runs
	 * TVDataFragment as an activity of its own.
	 */
	private ActivityController<? extends SherlockFragmentActivity> controller;

	@Before
	public void start() {
		TVDataFragment.lockedTVData = false;
		controller = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The form, in the app's tab or in TVDataFragment's own activity. */
	private View screen() {
		Fragment form = controller.get().getSupportFragmentManager().findFragmentByTag("TV data");
		// In the main activity the form is the fragment tagged with its tab name. In the form's
		// own activity no tagged fragment exists, so the fragment in the simple_fragment container
		// is used. If neither is present, this throws NullPointerException.
		return (form != null ? form : controller.get().getSupportFragmentManager().findFragmentById(R.id.simple_fragment)).getView();
	}

	private Spinner spinner(int id) {
		return (Spinner) screen().findViewById(id);
	}

	/**
	 * Items are matched with equals on the label and the first match wins. A label the spinner
	 * does not offer fails the test instead of silently keeping the old selection.
	 */
	private void select(int id, String item) {
		Spinner spinner = spinner(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(item)) {
				spinner.setSelection(i);
				// The selection listener fires through the looper, so idling lets the form react,
				// for example by refilling other lists, before the next step.
				idle();
				return;
			}
		}
		throw new AssertionError(item + " not offered");
	}

	private AlertDialog pressSave() {
		screen().findViewById(R.id.tv_save_button).performClick();
		idle();
		// This is the save's dialog only because pressing save opens one; otherwise it would be
		// whatever dialog was shown last.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void saveKPN() {
		select(R.id.tv_country_spinner, "Netherlands");
		select(R.id.tv_broadcaster_spinner, "KPN");
		select(R.id.tv_subscription_type_spinner, "Digitenne");
		// The positive button of the dialog that follows save is what confirms the save; the test
		// reads the stored values only after that click has run.
		pressSave().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void confirmedSaveStoresTheChoiceAndLocksTheForm() {
		saveKPN();
		// The form's preferences live in this file, which is separate from the one the time sync
		// tests read.
		SharedPreferences prefs = controller.get().getSharedPreferences("com.example.playoutdiff", Context.MODE_PRIVATE);
		assertEquals("Netherlands", prefs.getString("COUNTRY", null));
		assertEquals("KPN", prefs.getString("BROADCASTER", null));
		// No channel spinner is touched, so this value is what the form stores for the channel by
		// itself.
		assertEquals("BBC One", prefs.getString("CHANNEL", null));
		assertEquals("Digitenne", prefs.getString("SUBSCRIPTION_TYPE", null));
		// HD is stored as the string "false", so it must be read with getString; getBoolean on a
		// string value throws ClassCastException.
		assertEquals("false", prefs.getString("HD", null));
		// Next to each name, the form stores the index of that name in its spinner.
		assertEquals(1, prefs.getInt("COUNTRY_POS", -1));
		assertEquals(6, prefs.getInt("BROADCASTER_POS", -1));
		assertEquals(1, prefs.getInt("SUBSCRIPTION_TYPE_POS", -1));
		assertTrue(TVDataFragment.lockedTVData);
		assertFalse(spinner(R.id.tv_country_spinner).isEnabled());
		assertEquals("Change", ((Button) screen().findViewById(R.id.tv_save_button)).getText());
		// GPS is the default time source: the time sync step comes next
		assertEquals(1, controller.get().getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void placeholderRefusesTheSave() {
		// On a fresh form, pressing save is refused with a message and leaves the lock off.
		AlertDialog dialog = pressSave();
		assertEquals("Provide your TV information first", shadowOf(dialog).getMessage().toString());
		assertFalse(TVDataFragment.lockedTVData);
	}

	@Test
	public void countryBackOnItsPlaceholderRefusesTheSave() {
		select(R.id.tv_country_spinner, "Netherlands");
		select(R.id.tv_broadcaster_spinner, "KPN");
		select(R.id.tv_subscription_type_spinner, "Digitenne");
		// Returning the country to its placeholder after the rest is filled undoes the earlier
		// valid choice, so the check depends on the current country.
		select(R.id.tv_country_spinner, "Select one");
		AlertDialog dialog = pressSave();
		assertEquals("Provide your TV information first", shadowOf(dialog).getMessage().toString());
		assertFalse(TVDataFragment.lockedTVData);
	}

	@Test
	public void otherCountryAsksForItsNameAndPutsItFirst() {
		select(R.id.tv_country_spinner, "Other");
		// Choosing Other opens a text prompt at once, while the broadcaster list shows "Please
		// specify ..." at its top.
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Country", shadowOf(prompt).getTitle().toString());
		assertEquals("Please specify ...", spinner(R.id.tv_broadcaster_spinner).getItemAtPosition(0));
		((EditText) shadowOf(prompt).getView()).setText("Denmark");
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The typed name goes to the top of the country list, and Other ends up at index 6.
		assertEquals("Denmark", spinner(R.id.tv_country_spinner).getItemAtPosition(0));
		assertEquals("Other", spinner(R.id.tv_country_spinner).getItemAtPosition(6));

		// A listed country taken from this sorted list comes back after recreation
		saveKPN();
		// recreate() builds a new activity and fragment, and screen() finds the new form again, so
		// the restored selection is read from fresh views.
		controller.recreate();
		idle();
		assertEquals("Netherlands", spinner(R.id.tv_country_spinner).getSelectedItem());
	}

	@Test
	public void touchingAChosenCountryKeepsIt() {
		select(R.id.tv_country_spinner, "Netherlands");
		// A touch-down on the spinner with all times, coordinates and meta state at 0 must not
		// reset its selection.
		spinner(R.id.tv_country_spinner).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		idle();
		assertEquals("Netherlands", spinner(R.id.tv_country_spinner).getSelectedItem());
	}

	@Test
	public void ownActivityHoldsOneFormThatASaveLocks() {
		// Runs the form as its own activity; after a recreate, its simple_fragment container must
		// still hold exactly one child.
		controller = Robolectric.buildActivity(TVDataFragment.class).setup();
		controller.recreate();
		idle();
		assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.simple_fragment)).getChildCount());
		saveKPN();
		assertTrue(TVDataFragment.lockedTVData);
		assertFalse(spinner(R.id.tv_country_spinner).isEnabled());
	}

	@Test
	public void secondPressUnlocks() {
		saveKPN();
		// There is no idle and no dialog here: the second press unlocks the form within the click
		// itself.
		screen().findViewById(R.id.tv_save_button).performClick();
		assertFalse(TVDataFragment.lockedTVData);
		assertTrue(spinner(R.id.tv_subscription_type_spinner).isEnabled());
		assertEquals("Save", ((Button) screen().findViewById(R.id.tv_save_button)).getText());
	}

	@Test
	public void savedChoiceIsRestoredAfterRecreation() {
		saveKPN();
		controller.recreate();
		idle();
		assertEquals("Netherlands", spinner(R.id.tv_country_spinner).getSelectedItem());
		assertEquals("KPN", spinner(R.id.tv_broadcaster_spinner).getSelectedItem());
		assertEquals("Digitenne", spinner(R.id.tv_subscription_type_spinner).getSelectedItem());
		// The restored form comes back locked, as it was when it was saved.
		assertFalse(spinner(R.id.tv_broadcaster_spinner).isEnabled());
	}
}

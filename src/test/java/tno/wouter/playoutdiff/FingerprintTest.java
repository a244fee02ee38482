/*
 * Tests the app's fingerprint tab under Robolectric. The SDK licence is refused at start-up, so
 * tests either build their own GnAcr whose delegate is the activity's Fingerprinter, or hand the
 * Fingerprinter a result built from Gdo trees. After either, they run the main looper so that
 * posted UI work takes effect. Outcomes are read from the result and status fields, the dialogs
 * shown and the app's preferences. pref_mode selects what follows a result: "0" asks for
 * confirmation, "1" stores without asking, "2" looks up again until the position is valid, and "3"
 * repeats lookups and stores arrays.
 */
package tno.wouter.playoutdiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.ixdavan.gnsdk.Acr.GnAcr;
import com.ixdavan.gnsdk.Acr.GnAcrAudioConfig;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import gnsdkstub.Gdo;
import jni.manager.GnsdkHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

	static final int RATE = 8000;

	private MeasurePlayOutDiff activity;
	private SharedPreferences results;

	@Before
	public void start() {
		// A static flag outlives a single test in the same JVM, so it is reset before each
		// activity is built.
		TVDataFragment.lockedTVData = false;
		// External storage counts as mounted, so the app can write its log file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Points SNTP queries at the local machine.
		settings().edit().putString("pref_ntp_server", "localhost").commit();
		activity = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup().get();
		// Tab 2 is the fingerprint step; tests check that the selection stays there.
		activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(2));
		idle();
		results = activity.getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);
	}

	private static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static void idle() {
		// Runs everything posted to the main looper; results, dialogs and field updates appear
		// only after this.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	/** Start: the licence is refused, but startACR has prepared the result arrays. */
	private void pressStart(String mode) {
		// The mode is read when Start is pressed, so it is committed first.
		settings().edit().putString("pref_mode", mode).commit();
		activity.findViewById(R.id.fingerprint_start).performClick();
		idle();
	}

	/** What the code after the licence check does: a user of its own and a GnAcr for the app's Fingerprinter. */
	private GnAcr behindTheLicence() throws GnException {
		GnUser user = new GnUser("1234567", "ABCDEF", "1.0", GnTypes.GnUserRegistrationType.newUser);
		// Its delegate is the activity's own Fingerprinter, so results reach the app as if from
		// its own ACR.
		GnAcr acr = new GnAcr(user, activity.fingerprinter);
		acr.audioInit(new GnAcrAudioConfig(GnAcrAudioConfig.GnAcrAudioSourceMic, GnAcrAudioConfig.GnAudioSampleFormatPCM16, RATE, 1));
		return acr;
	}

	/** One second of lead-in, then a lookup over three seconds of a tone, or of silence. */
	private static void lookup(GnAcr acr, int amplitude) throws GnException {
		// 2 * RATE bytes is one second. The result arrives during the third second written after
		// doManualLookup.
		acr.writeBytes(tone(1, amplitude), 2 * RATE);
		acr.doManualLookup();
		for (int i = 0; i < 3; i++) {
			acr.writeBytes(tone(1, amplitude), 2 * RATE);
		}
		idle();
	}

	private static byte[] tone(int seconds, int amplitude) {
		byte[] bytes = new byte[seconds * RATE * 2];
		for (int i = 0; i < bytes.length / 2; i++) {
			short sample = (short) (amplitude * Math.sin(2 * Math.PI * 440 * i / RATE));
			bytes[2 * i] = (byte) sample;
			bytes[2 * i + 1] = (byte) (sample >> 8);
		}
		return bytes;
	}

	/** A result with these matches, handed to the app as the ACR hands one on. */
	private void answer(Gdo... matches) throws GnException {
		Gdo response = new Gdo("ctx_response_acr");
		for (Gdo match : matches) {
			// Each match is added as a child under "ctx_match_acr!".
			response.child("ctx_match_acr!", match);
		}
		GnsdkHandle handle = new GnsdkHandle();
		Gdo.handOut(response, handle);
		// Delivered straight to the Fingerprinter, with no audio involved.
		activity.fingerprinter.acrResultReady(new GnResult(handle));
		idle();
	}

	/** A match at one second, with a title and a channel's airing where they are given. */
	private static Gdo match(String title, String channel) {
		// The same positions as the ACR results used in the other tests.
		Gdo match = new Gdo("ctx_match_acr").value("gnsdk_val_acr_match_position_actual", "1000")
				.value("gnsdk_val_acr_match_position_adjusted", "4000");
		if (title != null) {
			match.child("gnsdk_ctx_title!off", new Gdo("gnsdk_ctx_title").value("gnsdk_val_display", title));
		}
		if (channel != null) {
			match.child("gnsdk_ctx_tvairing!", new Gdo("gnsdk_ctx_tvairing").child("gnsdk_ctx_tvchannel!",
					new Gdo("gnsdk_ctx_tvchannel").value("gnsdk_val_channel_name", channel).value("gnsdk_val_channel_callsign", channel)));
		}
		return match;
	}

	private static AlertDialog latest(String title) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Only the latest dialog is returned, and checking its title guards against reading the
		// wrong one.
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private static int warnings() {
		int count = 0;
		// getShownDialogs keeps every dialog shown during the test, so this count only grows.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && "Warning".equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void tabOpensWithTheLicenceRefused() {
		assertEquals("Unable to start SDK...\n", ShadowToast.getTextOfLatestToast());
		pressStart("0");
		assertFalse(activity.fingerprinter.isListening());
		// Without a started SDK there is no user to listen for, and Start says so
		String status = text(R.id.fingerprint_status);
		// The status reports the null user and ends with the ACR version line.
		assertTrue(status, status.contains("\"user\" is null") && status.endsWith("ACR Version: 1.0.0-standin"));
		assertEquals(View.GONE, activity.findViewById(R.id.fingerprint_progress).getVisibility());
		assertEquals(2, activity.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void listeningLocksTheTabsOnTheFingerprintStep() {
		activity.showProgressBarFingerprint(true);
		activity.enableGUINavigation(false);
		activity.enableFingerprintTab(false);
		idle();
		// With navigation disabled, the action bar leaves tab mode while the fingerprint fragment
		// stays visible and Start is disabled.
		assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, activity.getSupportActionBar().getNavigationMode());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Fingerprint").isVisible());
		assertFalse(activity.findViewById(R.id.fingerprint_start).isEnabled());

		activity.enableGUINavigation(true);
		idle();
		// Re-enabling brings the tabs back with the selection still on index 2.
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, activity.getSupportActionBar().getNavigationMode());
		assertEquals(2, activity.getSupportActionBar().getSelectedNavigationIndex());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Fingerprint").isVisible());
		assertFalse(activity.getSupportFragmentManager().findFragmentByTag("TV data").isVisible());
	}

	@Test
	public void confirmedMatchStoresThePositionAndProgramme() throws Exception {
		pressStart("0");
		GnAcr acr = behindTheLicence();
		lookup(acr, 8000);
		assertTrue(text(R.id.fingerprint_result), text(R.id.fingerprint_result).startsWith("ACR: BBC News at Six("));
		// The callsign appears with a space on each side.
		assertTrue(text(R.id.fingerprint_result).contains(" BBC1 "));

		// Confirming stores the match position and the programme title.
		latest("Confirm match").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(1000, results.getLong("FINGERPRINT_ACTUAL_POSITION", -1));
		assertEquals("BBC News at Six", results.getString("PROGRAM", null));
		// The TV data are not saved yet: that tab comes first
		assertEquals(0, activity.getSupportActionBar().getSelectedNavigationIndex());

		lookup(acr, 8000);
		latest("Confirm match").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// Rejecting a later match keeps the position stored earlier.
		assertTrue(text(R.id.fingerprint_result).startsWith("Please try again"));
		assertEquals(1000, results.getLong("FINGERPRINT_ACTUAL_POSITION", -1));
	}

	@Test
	public void silenceIsNoMatch() throws Exception {
		pressStart("0");
		lookup(behindTheLicence(), 0);
		assertTrue(text(R.id.fingerprint_result), text(R.id.fingerprint_result).startsWith("ACR: No match ("));
		latest("No match");
		// A no-match result stores nothing.
		assertFalse(results.contains("FINGERPRINT_ACTUAL_POSITION"));
	}

	@Test
	public void meanModeRepeatsLookupsAndStoresTheArrays() throws Exception {
		settings().edit().putString("pref_repeat_amount", "3").commit();
		// Preset values that the stored arrays are expected to repeat.
		results.edit().putLong("PREF_KEY_SNTP_RTT", 12).putLong("PREF_KEY_SNTP_TIME_AT_FP_START", 1765562400000L).commit();
		pressStart("3");
		GnAcr acr = behindTheLicence();
		for (int i = 0; i < 3; i++) {
			lookup(acr, 8000);
		}
		// After the first two results the Fingerprinter asked for the next lookup itself
		String status = text(R.id.fingerprint_status);
		// split with limit -1 keeps trailing empty strings, so the count is the number of pieces
		// minus one even when the message ends the text.
		assertEquals(status, 2, status.split("Error: ACR not running.", -1).length - 1);
		assertTrue(text(R.id.fingerprint_result).startsWith("Succesfully finished fingerprinting"));

		latest("Confirm match").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// These equal, times 1000, the 1, 5 and 9 seconds written before each doManualLookup on
		// this GnAcr, listed newest first.
		assertEquals("9000 5000 1000", results.getString("PREF_KEY_FINGERPRINT_ACTUAL_POSITIONS_ARRAY", null));
		assertEquals("12 12 12", results.getString("PREF_KEY_SNTP_RTT_ARRAYS", null));
		assertEquals("1765562400000 1765562400000 1765562400000", results.getString("PREF_KEY_SNTP_TIME_AT_FP_START_MULTIPLE", null));
	}

	@Test
	public void autoModeStoresThePositionWithoutAsking() throws Exception {
		pressStart("1");
		lookup(behindTheLicence(), 8000);
		assertEquals(1000, results.getLong("FINGERPRINT_ACTUAL_POSITION", -1));
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// The cast assumes every dialog shown is an AlertDialog.
			assertFalse("Confirm match".equals(shadowOf((AlertDialog) dialog).getTitle().toString()));
		}
	}

	@Test
	public void autoUntilValidLooksUpAgainUntilThePositionKeepsPaceWithTheClock() throws Exception {
		pressStart("2");
		GnAcr acr = behindTheLicence();
		// Advances the clock ten seconds before the first lookup.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
		lookup(acr, 8000);
		// No earlier lookup to compare with: not valid, stored, and the Fingerprinter asks for another
		assertFalse(results.getBoolean("VALID_MATCH_POS_FOUND", false));
		assertEquals(1000, results.getLong("FINGERPRINT_ACTUAL_POSITION", -1));
		assertTrue(text(R.id.fingerprint_status).startsWith("Error: ACR not running."));

		// Four seconds of broadcast in four seconds of clock: valid, and confirmed
		ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
		lookup(acr, 8000);
		// 5000 - 1000 = 4000, the same as the four seconds the clock moved between lookups, so the
		// match counts as valid.
		assertTrue(results.getBoolean("VALID_MATCH_POS_FOUND", false));
		latest("Confirm match").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(5000, results.getLong("FINGERPRINT_ACTUAL_POSITION", -1));
	}

	@Test
	public void aFinishedAutoUntilValidRunLeavesModeOneToOneLookup() throws Exception {
		pressStart("2");
		GnAcr acr = behindTheLicence();
		lookup(acr, 8000);
		ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
		lookup(acr, 8000);
		assertTrue(results.getBoolean("VALID_MATCH_POS_FOUND", false));

		// After a valid run, mode "1" must not ask for another lookup.
		pressStart("1");
		lookup(behindTheLicence(), 8000);
		assertFalse(text(R.id.fingerprint_status), text(R.id.fingerprint_status).contains("Error: ACR not running."));
	}

	@Test
	public void aMatchWithoutTitleIsOfferedAndOneWithoutAiringIsNoMatch() throws Exception {
		pressStart("0");
		answer(match(null, "BBC One"));
		// A missing title is shown as "N/A".
		assertEquals("Fingerprinted \"N/A\" on channel \"BBC One\", is this correct?", shadowOf(latest("Confirm match")).getMessage().toString());
		// Without an airing the match is treated as no match, even though it has a title.
		answer(match("Film", null));
		assertTrue(text(R.id.fingerprint_result), text(R.id.fingerprint_result).startsWith("ACR: No match ("));
		latest("No match");
	}

	@Test
	public void aSecondMatchLetsMeanModeGoOn() throws Exception {
		settings().edit().putString("pref_repeat_amount", "3").commit();
		pressStart("3");
		answer(match("Film", "BBC One"), match("Film", "BBC Two"));
		assertTrue(text(R.id.fingerprint_result).contains("Multiple matches"));
		// Mean mode asked for the next lookup despite the two matches.
		assertTrue(text(R.id.fingerprint_status), text(R.id.fingerprint_status).contains("Error: ACR not running."));
	}

	@Test
	public void resultsAreLoggedWhenLoggingIsOn() throws Exception {
		settings().edit().putBoolean("pref_log", true).commit();
		pressStart("1");
		lookup(behindTheLicence(), 8000);
		String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "playoutDiffLog.txt").toPath()));
		// The log starts with a format header, names entry 0 and ends with the " tm: 1" line.
		assertTrue(log, log.startsWith("Format:\n") && log.contains("\nre #0: ") && log.endsWith(" tm: 1\n"));
	}

	@Test
	public void newsTitleRaisesTheRegionalWarningOnce() throws Exception {
		pressStart("0");
		GnAcr acr = behindTheLicence();
		lookup(acr, 8000);
		// This programme title raises exactly one warning.
		assertEquals(1, warnings());
		AlertDialog warning = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && "Warning".equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
				warning = (AlertDialog) dialog;
			}
		}
		((CheckBox) warning.findViewById(R.id.doNotShowAgainCheckbox)).setChecked(true);
		// The checkbox is ticked before confirming, so the choice is saved.
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		lookup(acr, 8000);
		// The count is cumulative, so staying at 1 means no second warning was shown.
		assertEquals(1, warnings());
	}

	@Test
	public void obtainSNTPStoresTheRoundTripAndServerTime() throws Exception {
		long before = System.currentTimeMillis();
		// The result comes back asynchronously, and the loop polls for it for up to ten seconds.
		activity.obtainSNTP();
		long deadline = before + 10000;
		while (!results.contains("PREF_KEY_SNTP_TIME_AT_FP_START") && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		long rtt = results.getLong("PREF_KEY_SNTP_RTT", -1);
		// The round trip to the local server must be between 0 and 1 second.
		assertTrue("rtt " + rtt, rtt >= 0 && rtt < 1000);
		long serverTime = results.getLong("PREF_KEY_SNTP_TIME_AT_FP_START", 0);
		// The server time must lie within five seconds of the clock when the call began.
		assertTrue("server time " + serverTime, Math.abs(serverTime - before) < 5000);
	}
}

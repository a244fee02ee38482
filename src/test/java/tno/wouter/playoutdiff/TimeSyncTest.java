/*
 * Exercises the time sync tab's GPS button against Robolectric's shadow location manager. With a
 * last known GPS fix, it checks the time shown, the stored values and a vibration. With no fix, it
 * checks a no-signal text and that nothing is stored. With GPS off, it checks a dialog that leads
 * to the location settings. Setup opens the second tab and keeps the shadow location manager, so
 * each test can set the provider state before pressing the button.
 */
package tno.wouter.playoutdiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

import tno.wouter.playoutdiff.gps.GPS;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncTest {

	private MeasurePlayOutDiff activity;
	private ShadowLocationManager locations;

	@Before
	public void start() {
		TVDataFragment.lockedTVData = false;
		activity = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup().get();
		// Tab index 1 is the time sync tab; idling lets its fragment be added so that the lookup
		// by tag in pressGPS finds it.
		activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(1));
		shadowOf(Looper.getMainLooper()).idle();
		locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
	}

	private View pressGPS() {
		// The fragment is looked up by tag on each press; if it is not attached, this throws
		// NullPointerException.
		View screen = activity.getSupportFragmentManager().findFragmentByTag("Time sync").getView();
		screen.findViewById(R.id.gps_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void gpsFixIsShownStoredAndVibrates() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setTime(1386695090000L);
		// The fix is 4.5 s old: the time shown is the fix's time plus its age
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - 4500000000L);
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		View screen = pressGPS();
		String shown = ((TextView) screen.findViewById(R.id.gps_text)).getText().toString();
		// 1386695090000 + 4500 ms of age gives 1386695094500. Formatting that value with the app's
		// own GPS helper keeps the check independent of the machine's time zone and format.
		assertEquals(new GPS(activity).getStringDate(1386695094500L), shown);
		SharedPreferences prefs = activity.getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);
		assertEquals(1386695090000L, prefs.getLong("LOCAL_TIME_AT_GPS_FIX", 0));
		// The elapsed time is stored in milliseconds: the fix's nanoseconds divided by 1,000,000,
		// truncated.
		assertEquals(fix.getElapsedRealtimeNanos() / 1000000, prefs.getLong("ELAPSED_MS_AT_GPS_FIX", 0));
		assertEquals(250, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void withoutAFixItSaysNoGPSSignal() {
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// The provider is on but has no last known fix, and the clock is moved two hours forward.
		// The press must then show no signal and store no fix time.
		ShadowSystemClock.advanceBy(Duration.ofHours(2));
		View screen = pressGPS();
		assertEquals("No GPS signal", ((TextView) screen.findViewById(R.id.gps_text)).getText().toString());
		assertTrue(!activity.getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE).contains("LOCAL_TIME_AT_GPS_FIX"));
	}

	@Test
	public void disabledGPSOffersTheLocationSettings() {
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		View screen = pressGPS();
		assertEquals("GPS not enabled", ((TextView) screen.findViewById(R.id.gps_text)).getText().toString());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("GPS not enabled", shadowOf(dialog).getTitle().toString());
		// The positive button must start the system location settings through the intent action
		// checked below.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void ownActivityRunsItsLifecycle() {
		// TimeSyncFragment also runs as an activity; setup takes it through create to resume, and
		// its layout must contain the simple_fragment container.
		TimeSyncFragment own = Robolectric.buildActivity(TimeSyncFragment.class).setup().get();
		assertTrue(own.findViewById(R.id.simple_fragment) != null);
	}
}

package tno.wouter.playoutdiff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import tno.wouter.playoutdiff.fingerprint.Fingerprinter;

/**
 * The start: one action-bar tab per measuring step, in the order the steps are taken. Every tab's
 * fragment stays added and is only hidden while another tab is shown, so a step can write to its
 * screen while that tab is not selected (startGPS after the TV data save).
 */
public class MeasurePlayOutDiff extends SherlockFragmentActivity {

	// The SDK licence and client id. No working values ship: without them the SDK refuses to start.
	public static String licenseId = null;
	public static String signature = null;
	public static String clientIdPrefix = null;
	public static String clientIdSuffix = null;

	/**
	 * The index is the step: 0 TV data, 1 time sync, 2 fingerprint. onCreate builds each fragment
	 * by this index and tags it with the title.
	 */
	private static final String[] TAB_TITLES = { "TV data", "Time sync", "Fingerprint" };
	private static final int MENU_SETTINGS = 1;

	/**
	 * Indexed by the same step numbers as TAB_TITLES.
	 */
	private final ActionBar.Tab[] tabs = new ActionBar.Tab[TAB_TITLES.length];
	private TimeSyncFragment.TimeSyncMenuFragment timeSyncFragment;
	/**
	 * TabListener reads this: while it is false, the fragment of an unselected tab stays shown.
	 */
	private boolean navigationEnabled = true;
	/** The one Fingerprinter, made by the fingerprint tab when its views are first made. */
	Fingerprinter fingerprinter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// false writes the XML defaults only where no value is stored yet, so the user's settings
		// are kept.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment[] fragments = new Fragment[TAB_TITLES.length];
		for (int i = 0; i < TAB_TITLES.length; i++) {
			// After a recreation the fragment manager has put the fragments back already
			fragments[i] = fm.findFragmentByTag(TAB_TITLES[i]);
			// Only missing fragments are made and added. Restored ones are only hidden again.
			if (fragments[i] == null) {
				fragments[i] = i == 0 ? TVDataFragment.TVDataMenuFragment.newInstance()
						: i == 1 ? TimeSyncFragment.TimeSyncMenuFragment.newInstance() : new FingerprintMenuFragment();
				ft.add(android.R.id.content, fragments[i], TAB_TITLES[i]);
			}
			// Every fragment starts hidden; the tab selected below shows its own.
			ft.hide(fragments[i]);
		}
		ft.commit();
		// The cast holds because index 1 is always the time sync fragment, whether new or restored
		// by its tag.
		timeSyncFragment = (TimeSyncFragment.TimeSyncMenuFragment) fragments[1];

		ActionBar bar = getSupportActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int i = 0; i < TAB_TITLES.length; i++) {
			tabs[i] = bar.newTab().setText(TAB_TITLES[i]).setTabListener(new TabListener(fragments[i]));
			// false selects no tab here; switchToLeftMostIncompleteTab picks one.
			bar.addTab(tabs[i], false);
		}
		switchToLeftMostIncompleteTab();
	}

	/**
	 * Selects the first tab whose step has not stored its result yet: the TV data until it is
	 * saved, the time sync until a GPS fix is stored (only when GPS is the time source), then the
	 * fingerprint, the last step, until FINGERPRINT_ACTUAL_POSITION is stored and after.
	 */
	public void switchToLeftMostIncompleteTab() {
		// Step results live in this private file, apart from the default preferences that the
		// settings screen writes.
		SharedPreferences prefs = getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);
		// A missing setting counts as GPS.
		boolean gpsTime = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_timesource", "gps").equals("gps");
		// When GPS is not the time source, the time sync tab is passed over once the TV data is
		// locked.
		int tab = tabs.length - 1;
		if (!TVDataFragment.lockedTVData) {
			tab = 0;
		} else if (gpsTime && !prefs.contains("LOCAL_TIME_AT_GPS_FIX")) {
			tab = 1;
		}
		getSupportActionBar().selectTab(tabs[tab]);
	}

	public void startGPS(Context context) {
		// Works while the time sync tab is hidden, because its fragment stays added.
		timeSyncFragment.startGPS(context);
	}

	public void showProgressBarFingerprint(boolean show) {
		// Looked up across the whole activity, so the view is reached while the fingerprint tab is
		// hidden.
		findViewById(R.id.fingerprint_progress).setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** Hides the tabs while off, so that no other step can be chosen; the shown tab stays. */
	public void enableGUINavigation(boolean enable) {
		// Set before the mode change. Standard mode unselects the current tab, and TabListener
		// reads this flag to keep that step on screen.
		navigationEnabled = enable;
		getSupportActionBar().setNavigationMode(enable ? ActionBar.NAVIGATION_MODE_TABS : ActionBar.NAVIGATION_MODE_STANDARD);
	}

	public void enableFingerprintTab(boolean enable) {
		// Changes only the start button; the tab itself can still be chosen.
		findViewById(R.id.fingerprint_start).setEnabled(enable);
	}

	/** An OK dialog; icon is a drawable resource, or -1 for none. */
	public void showDialog(String title, String message, int icon) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null);
		// -1 means no icon.
		if (icon != -1) {
			builder.setIcon(icon);
		}
		builder.show();
	}

	/**
	 * Asks the NTP server of the pref_ntp_server setting for its time, off the UI thread, and
	 * stores the round trip (PREF_KEY_SNTP_RTT) and the server's time when it received the request
	 * (PREF_KEY_SNTP_TIME_AT_FP_START), both in ms.
	 */
	public void obtainSNTP() {
		// The default server is used while the setting is unset.
		final String server = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_ntp_server", "pool.ntp.org");
		final SharedPreferences prefs = getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);
		// The network request runs on its own thread. The results go only to preferences, not to
		// views.
		new Thread(new Runnable() {
			public void run() {
				NTPUDPClient client = new NTPUDPClient();
				// Waits at most 5000 ms for a reply; a timeout arrives as an IOException.
				client.setDefaultTimeout(5000);
				try {
					TimeInfo info = client.getTime(InetAddress.getByName(server));
					// getDelay stays null until details are computed, and unboxing null for
					// putLong would throw.
					info.computeDetails();
					// commit writes synchronously, which this background thread allows.
					prefs.edit().putLong("PREF_KEY_SNTP_RTT", info.getDelay())
							.putLong("PREF_KEY_SNTP_TIME_AT_FP_START", info.getMessage().getReceiveTimeStamp().getTime()).commit();
				} catch (IOException e) {
					// A failure is only logged. Values stored by an earlier run stay.
					Log.w("MeasurePlayOutDiff", "No SNTP time from " + server + ": " + e);
				} finally {
					// Closes the socket whether or not a reply came.
					client.close();
				}
			}
		}).start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected matches this id.
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, "Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_SETTINGS) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		// Other items are left to the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The fingerprint step. Start listens to the TV and looks its sound up; the tab is locked
	 * until the Fingerprinter stops.
	 */
	public static class FingerprintMenuFragment extends SherlockFragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fingerprint, container, false);
			final MeasurePlayOutDiff mpod = (MeasurePlayOutDiff) getActivity();
			EditText status = (EditText) view.findViewById(R.id.fingerprint_status);
			EditText result = (EditText) view.findViewById(R.id.fingerprint_result);
			Button startButton = (Button) view.findViewById(R.id.fingerprint_start);
			// When the views are made again for the same activity, the Fingerprinter is kept and
			// given the new fields, so a running lookup writes to the views on screen.
			if (mpod.fingerprinter == null) {
				mpod.fingerprinter = new Fingerprinter(mpod, status, result, startButton, mpod);
			} else {
				mpod.fingerprinter.resetGUIFields(status, result, startButton);
			}
			startButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Auto until valid (mode 2) looks up again until a match is valid
					if (PreferenceManager.getDefaultSharedPreferences(mpod).getString("pref_mode", "0").equals("2")) {
						mpod.fingerprinter.setAutoLookup();
					}
					mpod.fingerprinter.startACR();
					// startACR may not start listening. Only when it does are navigation and the
					// start button locked and a lookup requested.
					if (mpod.fingerprinter.isListening()) {
						mpod.showProgressBarFingerprint(true);
						mpod.enableGUINavigation(false);
						mpod.enableFingerprintTab(false);
						mpod.fingerprinter.doManualLookup();
					}
				}
			});
			return view;
		}
	}

	private class TabListener implements ActionBar.TabListener {
		private final Fragment fragment;

		TabListener(Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			// Only shown, never added: fragments stay added, so their views and state outlive tab
			// switches.
			ft.show(fragment);
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			// Turning navigation off unselects the shown tab: its step stays on screen
			if (navigationEnabled) {
				ft.hide(fragment);
			}
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}
	}
}

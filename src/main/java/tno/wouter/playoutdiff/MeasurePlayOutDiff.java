package tno.wouter.playoutdiff;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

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

	private static final String[] TAB_TITLES = { "TV data", "Time sync" };
	private static final int MENU_SETTINGS = 1;

	private final ActionBar.Tab[] tabs = new ActionBar.Tab[TAB_TITLES.length];
	private TimeSyncFragment.TimeSyncMenuFragment timeSyncFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment[] fragments = new Fragment[TAB_TITLES.length];
		for (int i = 0; i < TAB_TITLES.length; i++) {
			// After a recreation the fragment manager has put the fragments back already
			fragments[i] = fm.findFragmentByTag(TAB_TITLES[i]);
			if (fragments[i] == null) {
				fragments[i] = i == 0 ? TVDataFragment.TVDataMenuFragment.newInstance()
						: TimeSyncFragment.TimeSyncMenuFragment.newInstance();
				ft.add(android.R.id.content, fragments[i], TAB_TITLES[i]);
			}
			ft.hide(fragments[i]);
		}
		ft.commit();
		timeSyncFragment = (TimeSyncFragment.TimeSyncMenuFragment) fragments[1];

		ActionBar bar = getSupportActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int i = 0; i < TAB_TITLES.length; i++) {
			tabs[i] = bar.newTab().setText(TAB_TITLES[i]).setTabListener(new TabListener(fragments[i]));
			bar.addTab(tabs[i], false);
		}
		switchToLeftMostIncompleteTab();
	}

	/**
	 * Selects the first tab whose step has not stored its result yet: the TV data until it is
	 * saved, the time sync until a GPS fix is stored (only when GPS is the time source).
	 */
	public void switchToLeftMostIncompleteTab() {
		SharedPreferences prefs = getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);
		boolean gpsTime = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_timesource", "gps").equals("gps");
		int tab = tabs.length - 1;
		if (!TVDataFragment.lockedTVData) {
			tab = 0;
		} else if (gpsTime && !prefs.contains("LOCAL_TIME_AT_GPS_FIX")) {
			tab = 1;
		}
		getSupportActionBar().selectTab(tabs[tab]);
	}

	public void startGPS(Context context) {
		timeSyncFragment.startGPS(context);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, "Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_SETTINGS) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private static class TabListener implements ActionBar.TabListener {
		private final Fragment fragment;

		TabListener(Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			ft.show(fragment);
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			ft.hide(fragment);
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		}
	}
}

package tno.wouter.playoutdiff;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows res/xml/preferences.xml; the values land in the default shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MeasurePlayOutDiff.onCreate sets its defaults from this same XML, so a key changed here
		// changes both.
		addPreferencesFromResource(R.xml.preferences);
	}
}

/*
 * Shows GPS-derived time in an activity whose only work is to set the fragment_stack layout, with
 * a nested fragment that inflates the timesync layout and wires the GPS button. A click creates a
 * GPS object and branches on canGetLocation. If a fix exists, the fragment shows its time and
 * debug values, may vibrate when the pref allows and the fix is at most 5000 ms old, and stores
 * the fix time and its elapsed-realtime stamp in a private preferences file. If location is off, a
 * dialog offers the system location settings.
 */
package tno.wouter.playoutdiff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import tno.wouter.playoutdiff.gps.GPS;

public class TimeSyncFragment extends SherlockFragmentActivity {
	
	private TimeSyncMenuFragment newFragment; 
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_stack);
	}
	
	@Override
	public void onSaveInstanceState(final Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onResume() {
		super.onResume();
	}
	
	
	
	@Override
	public void onPostResume() {
		super.onPostResume();
	}
	
	@Override
	public void onPostCreate(final Bundle bundle) {
		super.onPostCreate(bundle);
	}
	
	
	
	/**
	 * Static and public with the implicit no-argument constructor, as Android requires so it can
	 * re-create the fragment after a configuration change.
	 */
	public static class TimeSyncMenuFragment extends SherlockFragment {

		private TextView gpsText;
		SharedPreferences prefs;
		private Button ntpButton;
		
		// GPS and NTP members:
		GPS gps;
		Button ntp_button;
		Button sntp_button;
		Button gps_button;
		String ntpServer_address;
		EditText output;
		private EditText timeSyncOutput;
		private Vibrator vibrator;
		View view;
		

	static TimeSyncMenuFragment newInstance() {
		return new TimeSyncMenuFragment();
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched once here so every later click reuses it; the fragment must be attached, since
		// getSherlockActivity is used.
		vibrator = (Vibrator) getSherlockActivity().getSystemService(Context.VIBRATOR_SERVICE);
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is kept in a field because initGUIElements looks up widgets through this field,
		// not through a parameter.
		view = inflater.inflate(R.layout.timesync, container, false);
		// Fix data goes to this named file, while pref_vibrate is read from the default
		// preferences, a different store.
		prefs = getActivity().getSharedPreferences("wouter.tno.playoutdiff", Context.MODE_PRIVATE);		
 		return view;
	}
		
		
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) { 
	    // Runs after onCreateView, so the view field is already set when the widgets are looked
	    // up.
	    initGUIElements();
	}
		
    public void initGUIElements() {
        gpsText = (TextView) view.findViewById(R.id.gps_text);
        timeSyncOutput = (EditText) view.findViewById(R.id.time_sync_output);
        gps_button = (Button) view.findViewById(R.id.gps_button);
        gps_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startGPS(getSherlockActivity());
            }
        });
    }
    

     
    public void startGPS(Context context) {
        // A fresh GPS object is built on every click rather than reused.
        gps = new GPS(context);
       
        // check if GPS enabled     
        if(gps.canGetLocation()){
          
            timeSyncOutput.setText("Getting GPS time ...");
            
            // Both values are on the elapsedRealtime clock, so wall-clock changes do not skew the
            // age: a fix stamped at 200000 ms read at 203200 ms is 3200 ms old.
            long millisSincePacket = SystemClock.elapsedRealtime() - gps.getElapsedRealtimeMillis();
            // The GPS time now: the fix's time plus its age, e.g. a 4500 ms old fix adds 4500.
            long gpsTime = gps.getTime() + millisSincePacket;

            // "No GPS signal" shows whenever there is no fix (fix time -1), however long the
            // device has been up.
            if (gps.getElapsedRealtimeMillis() == -1) {
            	gpsText.setText("No GPS signal");
            } else {
	           	gpsText.setText(gps.getStringDate(gpsTime));
	           	timeSyncOutput.setText("System.currentTimeMills(): " + gps.getStringDate(System.currentTimeMillis())
	           			+ "\ngetTime(): " + gps.getStringDate(gps.getTime()) 
	           			+ "\nandroid.os.SystemClock.elapsedRealtimeNanos(): " + SystemClock.elapsedRealtimeNanos()
	           			+ "\ngetElapsedRealtimeMillis: "
	           			+ gps.getElapsedRealtimeMillis()
	           			+ "\nmillisSincePacket: " 
	           			+ millisSincePacket
	           			+ "\nSeconds since last timestamp: " + millisSincePacket / 1000);
	           	
	           	// Vibrates only if the preference is on (default false) and the fix age is at most
	           	// 5000 ms: 5000 vibrates, 5001 does not.
	           	if (PreferenceManager.getDefaultSharedPreferences(getSherlockActivity().getApplicationContext()).getBoolean("pref_vibrate", false) && millisSincePacket <= 5000) {
	           		vibrator.vibrate(250);
	           	}
	           	
	           	
	           	// The raw fix time and its elapsed stamp are stored instead of gpsTime, so the
	           	// current GPS time can be rebuilt later as stored time plus elapsedRealtime minus
	           	// stored stamp.
	           	SharedPreferences.Editor editor = prefs.edit();
	            editor.putLong("LOCAL_TIME_AT_GPS_FIX", gps.getTime());
	            editor.putLong("ELAPSED_MS_AT_GPS_FIX", gps.getElapsedRealtimeMillis());
	            editor.commit();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only opens location settings; startGPS is not called again from here, so
                        // the button must be pressed again.
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),0);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });  
            builder.setTitle("GPS not enabled");
            builder.setMessage("GPS must be enabled. Press OK to go to the settings menu");
            builder.create();
            builder.show();
            
            // Null checks allow startGPS, a public method, to be called before initGUIElements has
            // found the widgets.
            if (gpsText != null) {
            	gpsText.setText("GPS not enabled");
            }
            if (timeSyncOutput != null) {
            	timeSyncOutput.setText("Unable to get GPS time");
            }
        }
    }
	
	
	}

}

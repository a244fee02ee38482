/*
 * Captures microphone audio, sends it to the GnAcr recognition engine, and records where in a
 * broadcast each match falls, so that play-out positions can be stored in shared preferences and
 * compared with SNTP data. The constructor starts the SDK and user; startACR builds the engine,
 * audio config, circular buffer and microphone source. Each doManualLookup opens the audio gate
 * that audioBytesReady checks, and its result arrives in acrResultReady. That method updates
 * history arrays, checks the match, stores positions and may post the next lookup. Those arrays
 * come from initArrays, which startACR calls first, and every view update is posted through
 * runOnUiThread.
 */
package tno.wouter.playoutdiff.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdavan.gnsdk.Acr.GnAcr;
import com.ixdavan.gnsdk.Acr.GnAcrAudioConfig;
import com.ixdavan.gnsdk.Acr.GnAcrStatus;
import com.ixdavan.gnsdk.Acr.IGnAcrDelegate;
import com.ixdavan.gnsdk.Android.GnAudioSourceMic;
import com.ixdavan.gnsdk.Android.IGnAudioSourceDelegate;
import com.ixdavan.gnsdk.FpCache.GnFpCache;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.GnTypes;
import com.ixdavan.gnsdk.MetadataACR.IGnAcrMatch;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvAiring;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvChannel;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoTitle;
import com.ixdavan.gnsdk.StorageSqlite.GnStorageSqlite;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tno.wouter.playoutdiff.MeasurePlayOutDiff;
import tno.wouter.playoutdiff.R;



/**
 * Registered as the delegate for both the engine and the microphone source, so status, result and
 * audio-byte callbacks all land on this object; anything that touches views is posted through
 * runOnUiThread.
 */
public class Fingerprinter implements  IGnAcrDelegate, IGnAudioSourceDelegate {

	/**
	 * Tag for most log lines here; the playout and mean-mode lines log under "MeasurePlayOutDiff"
	 * instead.
	 */
	private static  final String LOG_TAG = "IXDAVAN";
	
	/**
	 * Key in the private "wouter.tno.playoutdiff" preference file under which loadOrCreateUser
	 * stores the serialized user.
	 */
	private static final String WEB_SERVICE_VIDEO_USER_ID_FLAG = "Ixdavan ACR Service Video User ID";
	/**
	 * Static, so every instance shares these; initSDK overwrites them on each construction.
	 */
	private static 		String 	client_id_video = null;
	private static 		String 	client_tag_video = null;
	/**
	 * initSDK declares locals with these two names, so it fills only client_id_video,
	 * client_tag_video and license_data among these statics.
	 */
	private static 		String	license_id = null;
	private static 		String	signature  = null;
	private static 		String 	license_data = null;

	
	/**
	 * Built lazily by setupAudioConfig on the first start and kept across later starts, so the
	 * sample-rate probe runs once per instance.
	 */
	private 	GnAcrAudioConfig	acrAudioConfig = null;
	private		GnAudioSourceMic	audioSource = null;
	/**
	 * Non-null only between a successful start and stopListening, which releases it and sets it
	 * back to null.
	 */
	private 	GnAcr 				acr = null;
	private		GnCircularBuffer  	audioCache = null;	 // This will buffer last 10s of audio bytes
	private 	GnUser 				user = null;		// Default user for all queries

	private Activity				activity = null;
	/**
	 * Toggled by startACR and stopListening; doManualLookup refuses to query while it is false.
	 */
	private	boolean 				isListening = false;
	/**
	 * Gate for audio: audioBytesReady forwards bytes to the engine and the cache only while this
	 * is true. doManualLookup sets it and acrResultReady clears it after each result.
	 */
	private	boolean					manualReqOngoing = false;
	/**
	 * Numbers the "re #" log lines in modes 1 to 3; reset to 0 only when the finished dialog at
	 * the end of a run is built.
	 */
	private	int						acrResultCount = 0;
	
	private EditText textViewStatus = null;
	private EditText textViewResult = null;
	private Button startButton = null;
	/**
	 * Set by setAutoLookup and cleared by stopListening; together with the count below it decides
	 * whether acrResultReady posts another lookup outside mode 3.
	 */
	private boolean autoLookup = false;
	/**
	 * -1 means no counted run; startACR sets it from pref_repeat_amount, and mode 3 counts it down
	 * by one per result.
	 */
	private	int autoLookupsRemaining = -1;
	
	/**
	 * Seconds since boot, appended by acrStatusReady for each network and query phase; the lists
	 * exist only after the first FINGERPRINT_STARTED status and are emptied on each later one.
	 */
	public ArrayList<Long> sendMoments;
	public ArrayList<Long> transitionMoments;
	public ArrayList<Long> queryMoments;
	public ArrayList<Long> connectingMoments;
	public ArrayList<Long> receivingMoments;
	/**
	 * Milliseconds spent in lookups so far; -1 means none timed yet, the first result sets 0, and
	 * later results add the time since the newest lookup start.
	 */
	private long 	fingerprintingDuration = -1;
	private MeasurePlayOutDiff 	mainclass;
	/**
	 * All six history arrays have remember_amount slots with index 0 newest; each result shifts
	 * them one place right and drops the last slot.
	 */
	private long[] startTimeLastLookupArray;
	private int[] previousPositionArray;
	private int[] positionDifferenceArray;
	/**
	 * -1 marks an empty slot, so a last slot other than -1 means the history is full, which is the
	 * completion test mode 3 uses.
	 */
	private long[] playouts;
	private long[] sntps;
	private long[] rtts;
	
	/**
	 * Parsed from pref_repeat_amount; a value that fails to parse leaves the previous count, 0 on
	 * first use, which gives zero-length history arrays.
	 */
	private int remember_amount;
	/**
	 * Counts doManualLookup calls since startACR, refused ones included; mode 3 stops adding extra
	 * lookups once it reaches 18.
	 */
	private	int curr_attempts = 0;
	
	/**
	 * Keeps a second regional-warning dialog from opening while one is shown; the dialog's OK
	 * button clears it.
	 */
	boolean RegionalWarningVisible = false;
	/**
	 * Flipped by the dialog's checkbox, so a ticked box suppresses the warning for the rest of
	 * this object's life.
	 */
	boolean showAgainRegionalWarning = true;
	
	private enum CallbackType {
        STATUS,
        RESULT,
	}
	
	/**
	 * Runnable posted to the UI thread that writes one message into the status or result view
	 * chosen by its CallbackType.
	 */
	private class MainThread implements Runnable {
		
		boolean clear = false;
		String msg = null;
		CallbackType callbackType = null;
		
		public MainThread(String inMsg, boolean inClear, CallbackType inCallbackType) {
			this.clear = inClear;
			this.msg = inMsg;
			this.callbackType = inCallbackType;
		}
		
		@Override
		public void run() {
			// A CallbackType other than STATUS or RESULT leaves no view, and then nothing is
			// written or logged.
			TextView updateTextView = null;
			if (this.callbackType == CallbackType.STATUS) 
				updateTextView = textViewStatus;
			else if (this.callbackType == CallbackType.RESULT) 
				updateTextView = textViewResult;
			
			if (updateTextView != null) {
				// With clear the text is replaced; otherwise the new line goes on top, so the
				// newest message is shown first.
				if (this.clear) 
					updateTextView.setText(msg);
				else 
					updateTextView.setText(this.msg + "\n" + updateTextView.getText());
				
				Log.i(LOG_TAG, this.msg);
			}
		}
	};
	

	/**
	 * Runs initSDK straight away but not initArrays, so the history arrays stay null until
	 * startACR has run.
	 */
	public Fingerprinter(Activity inActivity, EditText inTextViewStatus, EditText inTextViewResult, 
			Button startButton, MeasurePlayOutDiff mpod) {
		activity = inActivity;
		textViewStatus = inTextViewStatus;
		textViewResult = inTextViewResult;
		this.startButton = startButton;
		this.mainclass = mpod;
		initSDK();
	}
	
	/**
	 * Sizes and resets the history arrays from pref_repeat_amount; for "5" each array gets five
	 * slots, with start times, playouts, RTTs and SNTPs at -1 and positions and differences at 0.
	 */
	public void initArrays()
	{	
		SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		
		
		String remember_amount_string     = mySharedPreferences.getString("pref_repeat_amount", "error");
		try {
			// On a parse failure a toast is shown and the previous remember_amount is used; a
			// negative value makes the array creation below throw NegativeArraySizeException.
			this.remember_amount = Integer.parseInt(remember_amount_string); 
		} catch (NumberFormatException nfe) {
			Toast.makeText(activity, "Error while reading out preferences" , Toast.LENGTH_LONG).show();
		}
		
		this.startTimeLastLookupArray = new long[remember_amount];
		this.previousPositionArray    = new int[remember_amount];
		this.positionDifferenceArray  = new int[remember_amount];
		this.playouts                 = new long[remember_amount];
		this.rtts                = new long[remember_amount];
		this.sntps                = new long[remember_amount];
		
		
		for (int i = 0; i < remember_amount; i++) {
			startTimeLastLookupArray[i] = -1;
			previousPositionArray[i] = 0;
			positionDifferenceArray[i] = 0;
			playouts[i] = -1;
			rtts[i] = -1;
			sntps[i] = -1;
		}
	}
	
	/**
	 * Swaps in new view and button references; MainThread runs and doManualLookup write to
	 * whichever views are set when they execute.
	 */
	public void resetGUIFields(EditText textViewStatus, EditText textViewResult, Button startButton) {
		this.textViewStatus = textViewStatus;
		this.textViewResult = textViewResult;
		this.startButton = startButton;
	}
	
	//Initializing SDK with SDK init string
	public void initSDK() {

		client_id_video = MeasurePlayOutDiff.clientIdPrefix;
		client_tag_video = MeasurePlayOutDiff.clientIdSuffix;
		String license_id = MeasurePlayOutDiff.licenseId;
		String signature = MeasurePlayOutDiff.signature;
		// Assembles the license text from the main class's fields; both the text and its length go
		// to GnSdk.initialize.
		license_data = "-- BEGIN LICENSE v1.0 " + license_id + " --\n" + 
				"licensee: Ixdavan, Inc.\n" + 
				"name: \n" + 
				"notes: Lic Gen 2.1\n" + 
				"start_date: 0000-00-00\n" + 
				"client_id: " + MeasurePlayOutDiff.clientIdPrefix + "\n" +
				"videoid_explore: enabled\n" +
				"acr: enabled\n" + 
				"epg: enabled\n" +
				"-- SIGNATURE " + license_id + " --" + "\n" + 
				signature + "\n" + 
				"-- END LICENSE " + license_id + " --";
		
		// Initialize SDK with license
		try {
			// If initialization or the user load throws GnException, only a toast and a log line
			// follow, and user stays null for later queries.
			GnSdk.initialize(license_data, license_data.length());

			// Load or create a user, and set as active user for products
			user = loadOrCreateUser(client_id_video, client_tag_video, WEB_SERVICE_VIDEO_USER_ID_FLAG);
			// Made the SDK default so queries need not pass the user, though startACR still passes
			// it to the GnAcr constructor.
			GnSdk.setDefaultUser(user);
		}
		catch (GnException e) {
			Log.i(LOG_TAG, "Unable to initialize SDK");
			Toast.makeText(activity.getApplicationContext(), "Unable to start SDK...\n", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Returns a user rebuilt from the serialized string stored under the given key, or registers a
	 * new one and stores its serialized form. Later runs therefore reuse the first registration.
	 * An empty or null ID or tag throws before preferences are touched.
	 */
	private GnUser loadOrCreateUser(String clientId, String clientIdTag, String webServiceUserIdFlag ) throws GnException {
		GnUser gnUser = null;

		if ( clientId == null || clientId.length() == 0 || clientIdTag == null || clientIdTag.length() == 0 ) {
			throw new GnException("No client ID or tag provided.");
		}

		// Check if a serialized user has already been saved in preferences
		SharedPreferences gnsdkSamplePrefs = activity.getSharedPreferences("wouter.tno.playoutdiff",
		        Context.MODE_PRIVATE);
		String serializedUser = gnsdkSamplePrefs.getString(webServiceUserIdFlag, null);

		if ( serializedUser == null ) {
			gnUser = new GnUser(clientId, clientIdTag, "1.0", GnTypes.GnUserRegistrationType.newUser);
			serializedUser	= gnUser.getSerializedUser();

			SharedPreferences.Editor editor = gnsdkSamplePrefs.edit();
			editor.putString(webServiceUserIdFlag, serializedUser);
			
			// Written synchronously before returning, so the next launch finds the stored user.
			editor.commit();
		}else {
			gnUser = new GnUser(new String(serializedUser));
		}

		return gnUser;
	}
	
	/**
	 * Works as a toggle: while not listening it builds and starts the engine and microphone
	 * source, otherwise it stops them. Every call first resets the lookup count, history arrays
	 * and attempt count, even when the call ends up stopping. External storage must be mounted
	 * because the engine storage and caches live there.
	 */
	public void startACR() {
			
		if (	Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){

			setRemainingStartValue(); 
			initArrays();
			curr_attempts = 0;
			// The LISTENING flag put below is committed only when no exception occurs before the
			// commit at the end of the try block.
			SharedPreferences mySharedPreferences = activity.getSharedPreferences("wouter.tno.playoutdiff",Context.MODE_PRIVATE);
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();

			try {
				//If ACR is not running, start ACR and audio source
				if (!isListening) {
	
					myEditor.putBoolean("LISTENING", true);
					updateStatusScreenInMainThread("ACR Version: " + GnSdk.getProductVersion(), true);
					updateResultScreenInMainThread("", true);
					acr = new GnAcr(user, this);
					
					// Example of setting no match mode triggering and values.
					acr.setNoMatchModeTriggerLimit(0); 
					// 30*24*60*60 is 2,592,000, the number of seconds in thirty days; the same
					// value is used for the no-match increment, the preferred query interval and
					// the no-match maximum time.
					acr.setNoMatchModeTimeIncrement(30*24*60*60);
					acr.setPreferredMaxQueryInterval(30*24*60*60);
					acr.setNoMatchModeMaxTime(30*24*60*60);

					//Use sqlite storage provider
					GnStorageSqlite gnStorage = new GnStorageSqlite();
					// If getExternalFilesDir returns null, the exception lands in the generic
					// catch below and its message is shown as status.
					gnStorage.setStorageFolder(activity.getExternalFilesDir(null).getAbsolutePath());
					
					// Size of persistent storage in  kilobytes.
					gnStorage.setStorageFileSize(5 * 1024);
					
					// Size of memory storage in  kilobytes.
					gnStorage.setStorageMemorySize(512);
					
					// Create fingerprint cache
                    GnFpCache gnFpCache =new GnFpCache();
                    
                    //Set the storage location for fingerprint caching
                    gnFpCache.storageLocationSet(GnFpCache.GnFpCacheStorageMetadata, activity.getExternalFilesDir(null).getAbsolutePath());
					
					// Create the audio configuration
					if(acrAudioConfig == null)
					{
						setupAudioConfig();
					}
					
					//Create the audio buffer holding the last 10s of audio bytes
					int maxAudioBufferSize = acrAudioConfig.getSampleRate() * acrAudioConfig.getAudioSampleFormat() * acrAudioConfig.getChannel() * 10;
					audioCache = new GnCircularBuffer(maxAudioBufferSize);
					
					// The engine is configured before the microphone source starts, so the first
					// bytes passed to audioBytesReady already have a configured engine.
					acr.audioInit(acrAudioConfig);
					
					//Set optimization mode
					acr.setOptimizationMode(getAcrOptimizationMode());

					updateStatusScreenInMainThread(String.format("Optimization Mode: %s",acr.getOptimizationMode()), false);				
					
					// Create a new ixdavan audio source
					audioSource = new GnAudioSourceMic();
					// The source delivers its bytes to this object's audioBytesReady; they reach
					// the engine only while a manual request is ongoing.
					audioSource.init(acrAudioConfig, this);

					audioSource.start();
					
					// Set last, so if any step above throws the flag stays false and the next call
					// takes the start branch again.
					isListening = true;
					
				}else {	
					//If system is listening stop listening
					stopListening();
					
				}
				
				myEditor.commit();
			}catch(GnException e) {
				updateStatusScreenInMainThread(e.getLocalizedMessage(), false);
			} catch (Exception ge) {
				updateStatusScreenInMainThread(ge.getLocalizedMessage(), false);
			}
			
		} else {
		    updateStatusScreenInMainThread("Unable to start ACR. The external storage is not available.", false);
		}
	}
			
	public boolean isListening() {
		return isListening;
	}
	
	//Stop audio source and ACR
	public void stopListening() {
		// An auto until valid run ends here; Start sets it again in mode 2
		autoLookup = false;
		
		// Stopping requires both the audio source and ACR to exist; if either is null, the rest
		// of the call has no effect and the listening flag is not reset.
		if(audioSource != null && acr != null) {
			
			isListening = false;

			// The source is stopped before the engine is released, and both references are then
			// nulled, so the null check in audioBytesReady skips any later write.
			audioSource.stop();
			acr.release();

			audioSource = null;
			acr = null;
			
			SharedPreferences mySharedPreferences = activity.getSharedPreferences("wouter.tno.playoutdiff",Context.MODE_PRIVATE);
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();
			myEditor.putBoolean("LISTENING", false);
		    myEditor.commit();	  	
			
		    // The progress bar and navigation controls are restored on the UI thread because this
		    // method is also reached from result callbacks.
		    activity.runOnUiThread(new Runnable() {
                public void run() {
                	mainclass.showProgressBarFingerprint(false);
                	mainclass.enableGUINavigation(true);
        			mainclass.enableFingerprintTab(true);

                }
            });
			
			
			//Reset values for next manual fingerprint
			fingerprintingDuration = -1;
			// -1 ends the counted run, so a later start without setRemainingStartValue would not
			// chain lookups in mode 3.
			autoLookupsRemaining = -1;
			updateStatusScreenInMainThread("Listening stopped", false);
		
		}	
	}
	
	//Example of manual lookup with ACR
	public void doManualLookup() {
		// Counted before the listening check, so refused calls also count toward the 18-attempt
		// cap in mode 3.
		curr_attempts++;

		SharedPreferences mySharedPreferences = activity.getSharedPreferences("wouter.tno.playoutdiff",Context.MODE_PRIVATE);
		
		//Cancel request if ACR is not started with valid audio source
		if (!isListening) {
			// NOT connected to audio source 
			updateStatusScreenInMainThread("Error: ACR not running.", false);
			// The refusal path writes the start button and progress bar directly, so this method
			// is meant to run on the UI thread; the follow-up lookups in acrResultReady are posted
			// there.
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();
			myEditor.putBoolean("LISTENING", false);
			myEditor.commit();
			startButton.setClickable(true);
			mainclass.showProgressBarFingerprint(false);

			
			return;
		}
		
		try {
			// Set before the query so audioBytesReady starts feeding microphone bytes into the
			// engine for this lookup.
			manualReqOngoing = true;
			Log.i(LOG_TAG, "timestamp saved for fingerprint");
			SharedPreferences.Editor myEditor = mySharedPreferences.edit();
			// Stores the boot-relative time in milliseconds when the lookup was issued; obtainSNTP
			// is called between the put and the commit.
			myEditor.putLong("TIME_FINGERPRINT_ISSUED", SystemClock.elapsedRealtime());
			
			mainclass.obtainSNTP();
			
			myEditor.commit();	  	
			// do an acr query over the buffered audio
			acr.doManualLookup();
			updateStatusScreenInMainThread("Manual Lookup requested", false);

		}
		catch(GnException e) {
			updateStatusScreenInMainThread(e.getMessage(), false);
		}
	}

	@Override
	public void acrStatusReady(GnAcrStatus acrStatus) {
		String statusMessage = null;
		boolean doShowStatus = true;
		switch(acrStatus.getStatusType()) {
		
			case GnAcrStatus.QUERY_BEGIN:
				statusMessage = "Query begin...";
				// These lists are created on FINGERPRINT_STARTED, so a status that comes before the
				// first one would hit a null list.
				this.queryMoments.add(SystemClock.elapsedRealtime()/1000);
				break;
		
			case GnAcrStatus.NETWORK_CONNECTING:
				statusMessage = "Connecting...";
				this.connectingMoments.add(SystemClock.elapsedRealtime()/1000);
				break;
			
			case GnAcrStatus.NETWORK_SENDING:
				statusMessage = "Sending...";
				this.sendMoments.add(SystemClock.elapsedRealtime()/1000);
				break;
			
			case GnAcrStatus.NETWORK_RECEIVING:
				statusMessage = "Receiving...";
				this.receivingMoments.add(SystemClock.elapsedRealtime()/1000);
				break;
		
			case GnAcrStatus.FINGERPRINT_STARTED:
				statusMessage = "Fingerprint started...";
				// The first FINGERPRINT_STARTED creates all five lists; later ones empty them, so
				// the lists only hold moments since the latest fingerprint started.
				if (this.sendMoments == null ) {
					this.sendMoments = new ArrayList<Long>();
					this.transitionMoments = new ArrayList<Long>();
					this.queryMoments = new ArrayList<Long>();
					this.connectingMoments = new ArrayList<Long>();
					this.receivingMoments = new ArrayList<Long>();
				}
				else {
					this.sendMoments.clear();
					this.transitionMoments.clear();
					this.queryMoments.clear();
					this.connectingMoments.clear();
					this.receivingMoments.clear();
				}
				break;
		
			case GnAcrStatus.FINGERPRINT_GENERATED:
				statusMessage = "Fingerprint generated...";
				break;
		
			case GnAcrStatus.LOCAL_LOOKUP_COMPLETE:
				statusMessage = "Local lookup complete...";
				break;
		
			case GnAcrStatus.ONLINE_LOOKUP_COMPLETE:
				statusMessage = "Online lookup complete...";
				break;
		
			case GnAcrStatus.NO_MATCH_MODE:
				statusMessage = "No match mode...";
				break;
		
			case GnAcrStatus.NORMAL_MATCH_MODE:
				statusMessage = "Normal match mode...";
				break;
		
			case GnAcrStatus.CLASSIFICATION_MUSIC:
				statusMessage = "Music...";
				break;
		
			case GnAcrStatus.CLASSIFICATION_NOISE:
				statusMessage = "Noise...";
				break;
		
			case GnAcrStatus.CLASSIFICATION_SPEECH:
				statusMessage = "Speech...";
				break;
		
			case GnAcrStatus.SILENCE_DETECTED:
				// getValue is shown with two decimals, for example 0.5 as "Silence 0.50".
				statusMessage = String.format("Silence %.2f", acrStatus.getValue());
				break;
		
			case GnAcrStatus.SILENCE_RATIO:
				statusMessage = String.format("Silence ratio %.2f", acrStatus.getValue());
				break;
		
			case GnAcrStatus.ERROR:
				// Shows the engine's error description followed by its numeric code in
				// hexadecimal.
				statusMessage = String.format("Error %s(0x%x)", acrStatus.getErrorDescpription(), acrStatus.getError());
				break;
		
			case GnAcrStatus.TRANSITION_DETECTED:
				statusMessage = "Transition detected...";
				this.transitionMoments.add(SystemClock.elapsedRealtime()/1000);
				break;
		
			default:
				// Show debug message on status screen
				statusMessage = "Debug: " + acrStatus.getMessage();
				break;
		}
			
		//Update user status
		if( statusMessage != null & doShowStatus & statusMessage.length() > 0) {
			updateStatusScreenInMainThread(statusMessage, false);
		}
	}	


	/**
	 * Handles one lookup result. It updates the history arrays, judges the position by comparing
	 * its change with the elapsed time, and stores or asks to confirm the match. It then chains,
	 * ends or reports the run according to the "pref_mode" preference. Mode "3" counts lookups
	 * until the playout history is full. Modes "1" and "2" store positions directly, and a valid
	 * match in mode "2" or any match in mode "0" goes to a confirmation dialog. Afterwards
	 * manualReqOngoing is cleared, which stops audio reaching the engine until the next lookup.
	 */
	@Override
	public void acrResultReady(GnResult acrResult) {
		boolean validMatchPos = false;
		
		SharedPreferences mySharedPreferences = activity.getSharedPreferences("wouter.tno.playoutdiff",Context.MODE_PRIVATE);
		SharedPreferences.Editor myEditor = mySharedPreferences.edit();
		SharedPreferences mySharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
   		// Read from the default preferences as a string; "error" stands for a missing value and
   		// gets its own toast branches below.
   		final String mode = mySharedPreferences2.getString("pref_mode", "error");  
		Log.i(LOG_TAG, "Received results. Mode: " + mode );
		
		// Iterate through the match results
		DateFormat formatter2 = new SimpleDateFormat("HH:mm:ss:SSS"); 
		String results = "";
		// Boot-relative milliseconds; serves both as the end of the duration sums and validation
		// windows and as the next lookup's start time in auto mode.
		long resultTime = SystemClock.elapsedRealtime();
		
		int nMatch = 0;
		try {
			String matchPosition;
			int temp_diff[];
			long temp_val[];
			long temp_sntps[];
			long temp_rtt[];
		
			// Stays in the log line only when the mode is "error", since every other path
			// overwrites it.
			results = "Error while accessing external storage";
			// First result: 0. Later: if the newest lookup started at 28,000 ms and this result
			// arrives at 40,000 ms, 12,000 ms is added; an unset start slot (-1) adds nothing.
			if (fingerprintingDuration < 0) {
				fingerprintingDuration = 0;			
			} else {
				if (startTimeLastLookupArray[0] > 0) { //check if manual lookup was done before or not
					fingerprintingDuration += resultTime - startTimeLastLookupArray[0];
				}
			}
			GnIterator matches = acrResult.getAcrMatch();
			Log.i(LOG_TAG, "looping matches");
			while (matches.hasNext()) {
				// Any second match ends the loop: only the first match is handled, and the rest of
				// the result goes on as usual.
				if (nMatch >= 1) {
					updateResultScreenInMainThread("Multiple matches, a correct fingerprint might not be obtained." +
							"If this keeps happening please try a different channel or try again later when a new program is on.", false);
					break;			
				}
								
				final IGnAcrMatch acrMatch = (IGnAcrMatch) matches.next();
				// Positions arrive as strings of milliseconds; getPositionInt yields -1 for a
				// string that is not an integer.
				matchPosition = getFormattedPosition(getPositionInt(acrMatch.getAdjustedPosition()));
				String matchActualPosition = getFormattedPosition(getPositionInt(acrMatch.getActualPosition()));

				// Shift stored values one place to the right
				temp_diff = new  int[positionDifferenceArray.length];
				temp_val = new  long[playouts.length];
				temp_sntps = new  long[sntps.length];
				temp_rtt = new  long[rtts.length];
				for (int i = 0; i < positionDifferenceArray.length; i++) {
					temp_diff[i] = positionDifferenceArray[i];
					temp_val[i] = playouts[i];
					temp_rtt[i] = rtts[i];
					temp_sntps[i] = sntps[i];
				} 
				
				for (int i = 1; i < positionDifferenceArray.length; i++) {
					positionDifferenceArray[i] = temp_diff[i-1];
					playouts[i] = temp_val[i-1];
					rtts[i] = temp_rtt[i-1];
					sntps[i] = temp_sntps[i-1];
				}  
				
				playouts[0] = getPositionInt(acrMatch.getActualPosition());
				// RTT and SNTP time are read from the private preferences at this moment,
				// defaulting to 0 when the keys are absent.
				rtts[0] = mySharedPreferences.getLong("PREF_KEY_SNTP_RTT", 0l);
				sntps[0] = mySharedPreferences.getLong("PREF_KEY_SNTP_TIME_AT_FP_START", 0l);
				String print_playouts = "";
				String print_rtts = "";
				String print_sntps = "";
				
				for (int i = 0; i < playouts.length;i++) {
					print_playouts += playouts[i];
					print_rtts += rtts[i];
					print_sntps += sntps[i];
					if (i != playouts.length - 1) print_playouts += " ";
					if (i != rtts.length - 1) print_rtts += " ";
					if (i != sntps.length - 1) print_sntps += " ";
				}
				Log.i("MeasurePlayOutDiff", "Mean mode playouts: " + print_playouts);
				Log.i("MeasurePlayOutDiff", "Mean mode rtts: " + print_rtts);
				Log.i("MeasurePlayOutDiff", "Mean mode sntps: " + print_sntps);
				
				
	
				// A zero newest previous position is treated as "no earlier result", so no
				// difference is measured for the first match.
				if (previousPositionArray[0] == 0) {
					//result is returned for the first time
					positionDifferenceArray[0] = 0;
				} else {
					//get position diff
					positionDifferenceArray[0] = getPositionInt(acrMatch.getActualPosition()) - previousPositionArray[0];
				}
				
				// Adds the new difference to each older non-zero slot, so slot i becomes the
				// position change across i+1 results; with newest 5,000 and slot 1 at 4,000, slot
				// 1 becomes 9,000. Zero slots stay zero.
				for (int i = 1; i < positionDifferenceArray.length; i++) {
						if (positionDifferenceArray[i] != 0) {
							positionDifferenceArray[i] = positionDifferenceArray[i] + positionDifferenceArray[0];
						}
				} 
			
					
				//Decide whether a match is valid or not
				int j;
				// Valid when any slot's position change lies within 250 ms of the time elapsed
				// since the matching stored lookup start. A 12,100 ms change over 12,000 ms
				// deviates by 100 and is valid. The loop stops at the first valid slot, so j-1
				// names that slot.
				for (j = 0; (!validMatchPos &&  j < startTimeLastLookupArray.length); j++) {
					if (deviatesMoreThan(positionDifferenceArray[j],resultTime - startTimeLastLookupArray[j], 250)) {
						validMatchPos = false;
					} else {
						validMatchPos = true;
					}
				}
				
				
				if (validMatchPos) {
		
					// Remember that a valid match was found
					Log.i(LOG_TAG, "VALID MATCH: positionDifference (j=" + (j-1) + ") (ms): " + positionDifferenceArray[0]);
					// Committed at once so other readers of the private preferences see it; the
					// confirmation dialog's Yes button sets it back to false.
					myEditor.putBoolean("VALID_MATCH_POS_FOUND", true);
					myEditor.commit();	  	
					

				} else {					
					Log.i(LOG_TAG, "INVALID MATCH: positionDifference (ms): " + positionDifferenceArray[0]);					
				}

				
				//Shift previousPosition array to the right and add the position
				int[] tempArray = new int[previousPositionArray.length];
				for (int i = 0; i < previousPositionArray.length; i++) {
					tempArray[i] = previousPositionArray[i];
				}
				
				for (int i = 1; i < previousPositionArray.length; i++) 
					previousPositionArray[i] = tempArray[i-1];
				
				// The new position becomes slot 0 only after the difference has been computed
				// against the old slot 0.
				previousPositionArray[0] = getPositionInt(acrMatch.getActualPosition());
				
				if(mode.equalsIgnoreCase("3") || mode.equalsIgnoreCase("1") || mode.equalsIgnoreCase("2")) {
					// A "-" means there was no earlier position (tempArray[0] is 0). Since the
					// loop breaks before handling a second match, nMatch is 0 here and the count
					// always advances.
					results = "re #" + this.acrResultCount + ": " + formatter2.format(new Date(resultTime)) + " " + "pos: " + matchActualPosition
							+ " pos diff: " + ((tempArray[0] == 0) ? "-" : getFormattedPositionWithMs(positionDifferenceArray[0]) + ((validMatchPos) ? " (valid)" : " (invalid) ")); 
					if (nMatch < 1)
	 	    		    acrResultCount++;
				} else {					
					if(mode.equalsIgnoreCase("error")) {
						Toast.makeText(activity, "Error while accessing external storage", Toast.LENGTH_LONG).show();
					} else {
		  	  		    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
		  	  		    boolean writeLog = sharedPref.getBoolean("pref_log", false);
		  	  		    // Outside modes 1 to 3 a log line is built only when pref_log is on;
		  	  		    // otherwise the error text set earlier stays.
		  	  		    if (writeLog)
		  	  		    	results = "re (normal): " + formatter2.format(new Date(resultTime)) + " " + "pos: " + matchActualPosition;
				  	  		
					} 
				}
		
				
				IGnTvAiring tvAiring = acrMatch.getTvAiring();
				// A match without an airing has no channel and is skipped
				if (tvAiring == null) {
					continue;
				}
				
				final IGnTvChannel tvChannel = tvAiring.getChannel();
                final IGnVideoTitle title = acrMatch.getTitle();
                IGnVideoTitle subTitle = acrMatch.getSubTitle();

				// Shows title and subtitle ("N/A" when absent), channel callsign, adjusted and
				// actual positions, the raw actual-position string and the 1-based match number.
				String msg = String.format("ACR: %s(%s) %s %s %s (%s ms) (Match #%d)",
		    			(title != null ? title.getDisplay() : "N/A"),
		    			(subTitle != null ? subTitle.getDisplay() : "N/A"),
						tvChannel.getCallsign(), 
						matchPosition, 
						matchActualPosition, 
						acrMatch.getActualPosition(), 
						nMatch+1 );

				updateResultScreenInMainThread(msg, false);
				
				// Show a warning for regional programs
				String title_lower = title != null ? title.getDisplay().toLowerCase(Locale.ENGLISH) : "";
				// A case-insensitive keyword check on the title; the dialog opens only when none
				// is showing and the user has not ticked "do not show again".
				if ((title_lower.contains("news") || title_lower.contains("weather") || title_lower.contains("politics")
						|| title_lower.contains("breakfast") || title_lower.contains("regional") )  && showAgainRegionalWarning && !RegionalWarningVisible ) {
					
						RegionalWarningVisible = true;
						
		                activity.runOnUiThread(new Runnable() {
							
					@Override
					public void run() {
							// The dialog is built with the main class as context and inflated on
							// the UI thread.
							View checkBoxView = View.inflate(mainclass, R.layout.dialog_checkbox, null);
							CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.doNotShowAgainCheckbox);
							checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									if (isChecked) {
										showAgainRegionalWarning = false;
									} else {
										showAgainRegionalWarning = true;
									}
								}
							});
							checkBox.setText("Do not show again this session.");
					  	  	
						    AlertDialog.Builder myBuilder = new AlertDialog.Builder(mainclass);
						    myBuilder.setTitle("Warning");
						    
						    myBuilder.setMessage(mainclass.getString(R.string.regional_warning))
						        .setView(checkBoxView)
						        .setCancelable(false)
						       	.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
		                         public void onClick(DialogInterface dialog,int which) {
		                        	RegionalWarningVisible = false;
		                         }
		                      });
						        
		                    myBuilder.setCancelable(false);
		                   	myBuilder.show();
					}
		                });
					}
				
				
				
		
				if (title != null)
					results += " c: " +  tvChannel.getName() +  " t: "  + (title != null ? title.getDisplay() : "N/A");
				
		        // Enters the branch when the mode is not "0", mode "3" still has an empty last
		        // slot, and mode "2" lacks a valid match. The else branch asks for confirmation in
		        // mode "0", in mode "3" once the history is full, and in mode "2" after a valid
		        // match. Modes other than those four reach the "Invalid mode" toast.
		        if (!((mode.equalsIgnoreCase("0"))) && (!(mode.equalsIgnoreCase("3")) || (playouts[playouts.length - 1] == -1)) && (validMatchPos == false || !mode.equalsIgnoreCase("2"))) {
		        	
		        	if(mode.equalsIgnoreCase("1") || mode.equalsIgnoreCase("2")) { 	

				       	SharedPreferences.Editor myEditor3 = mySharedPreferences.edit();
				       	
				       	try {
				       		// Modes "1" and "2" store the actual position without asking; mode "3"
				       		// stores nothing until its history is full.
				       		myEditor3.putLong("FINGERPRINT_ACTUAL_POSITION", getPositionInt(acrMatch.getActualPosition()));
				       	} catch (GnException ge) {
				       		updateResultScreenInMainThread("Error processing match results", false);
				       	}
				       	
						myEditor3.commit();	  	
		        	} else if(!mode.equalsIgnoreCase("3")) {
							Toast.makeText(activity, "Invalid mode selected" , Toast.LENGTH_LONG).show();
		        	}
				
				} else {
						
					//Vibrate to inform user match was found		
					AudioManager audioManager = (AudioManager)activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
			        // Vibrates for 500 ms only when the ringer is not silent and pref_vibrate is
			        // on.
			        if(audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
			           SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
			    	   boolean vibrate = sharedPref.getBoolean("pref_vibrate", false);
			    	   if (vibrate) {    			
							Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
							v.vibrate(500);
			    	   }
					}
					
					//GIVE OPPORTUNITY TO CONFIRM / REJECT
					Log.i(LOG_TAG, "Asking for match confirmation ...");
					final String dialogText = "Fingerprinted \"" + (title != null ? title.getDisplay() : "N/A") + "\" on channel \"" 
							+ tvChannel.getName() +"\""+ ", is this correct?";
					activity.runOnUiThread(new Runnable() {
						public void run() {
				    		AlertDialog.Builder myBuilder = new AlertDialog.Builder(activity)
		           	        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		           	            @Override
		           	            public void onClick(DialogInterface dialog, int which) {
		           	            	// On Yes, mode "3" stores the three histories as
		           	            	// space-separated strings, for example "90500 78400 66300";
		           	            	// other modes store only this match's position. The title and
		           	            	// the commit result are then reported and the main class moves
		           	            	// to its next incomplete tab.
		           	            	SharedPreferences mySharedPreferences = activity.getSharedPreferences("wouter.tno.playoutdiff",Context.MODE_PRIVATE);
		           	            	SharedPreferences.Editor myEditor2 = mySharedPreferences.edit();
		           	            	myEditor2.putBoolean("VALID_MATCH_POS_FOUND", false);
		           	            	if(mode.equalsIgnoreCase("3")) {
			           	            	String all_actual_positions = "";
			           	            	String all_actual_sntps = "";
			           	            	String all_actual_rtts = "";
			        	            	for (int i = 0; i < playouts.length;i++) {
			        	            	   	all_actual_positions += playouts[i];
			        		    		
			        		    		   	all_actual_sntps += sntps[i];
			        		    		   	all_actual_rtts += rtts[i];
			        		    		   	
			        		    		   	if (i != playouts.length - 1) {
			        		    		   		all_actual_positions += " ";
			        		    		   		all_actual_sntps += " ";
			        		    		   		all_actual_rtts += " ";
			        		    		   	}
			        	            	}

			        	            	Log.i("MeasurePlayOutDiff", "Done with mean mode! matches: " + all_actual_positions);
			        	            	Log.i("MeasurePlayOutDiff", "Done with mean mode! SNTPS  : " + all_actual_sntps);
			        	            	Log.i("MeasurePlayOutDiff", "Done with mean mode! RTTS   : " + all_actual_rtts);
			        	            	fingerprintingDuration = -1;
			        	            	autoLookupsRemaining = -1;
			        	            	myEditor2.putString("PREF_KEY_FINGERPRINT_ACTUAL_POSITIONS_ARRAY", all_actual_positions);
			        	            	myEditor2.putString("PREF_KEY_SNTP_TIME_AT_FP_START_MULTIPLE", all_actual_sntps);
			        	            	myEditor2.putString("PREF_KEY_SNTP_RTT_ARRAYS", all_actual_rtts);
		           	            	} else {
		           	            		try {
		           	            			myEditor2.putLong("FINGERPRINT_ACTUAL_POSITION", getPositionInt(acrMatch.getActualPosition()));
		           	            		} catch (GnException ge) {
		           	            			updateResultScreenInMainThread("Error processing match results", false);
		           	            		}
		           	            	}
		           	            
					            	try {
					            		myEditor2.putString("PROGRAM", title != null ? title.getDisplay() : "N/A");
					            	} catch (GnException ge) {
						       			updateResultScreenInMainThread("Error processing match results", false);
						       		}
					            	
		           	            	if (!myEditor2.commit()) {
		           	            		updateResultScreenInMainThread("Error while saving fingerprint", false);
		           	            	}
		           	            	else {
		           	            		updateResultScreenInMainThread("Fingerprint position saved", false);		    		
		           	            	}
									activity.runOnUiThread(new Runnable() {
												public void run() {
												   	mainclass.switchToLeftMostIncompleteTab();
												}
									});
			
		           	            }
		           	        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
		           	            @Override
		           	            public void onClick(DialogInterface dialog, int which) {
		           	            	updateResultScreenInMainThread("Please try again until a match of the current channel is obtained. " +
		           	            			"For a list of available channels, see the help menu", false);
		           	            }
		           	        });
							// These resets happen when the posted runnable runs, not at the moment
							// the match is handled.
							fingerprintingDuration = -1;
							autoLookupsRemaining = -1;
				    		myBuilder.setTitle("Confirm match");
				       	    myBuilder.setMessage(dialogText);
				       	   	myBuilder.setCancelable(false);
				            myBuilder.create();
				            myBuilder.show();
						}
					});
				}
				
				// Only matches with an airing reach this count, and it decides whether the
				// no-match branch runs.
				nMatch++;
	
			} 
			
			if (nMatch  == 0) {
	
				//Give feedback if no match was found, but don't use a toast
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");                  
				Calendar c2 = Calendar.getInstance(); 
				updateResultScreenInMainThread(String.format("ACR: No match (%s)", dateFormat.format(c2.getTime())), false);
				
				// Modes 1 to 3 only log the miss, while other modes besides "error" show a dialog
				// asking the user to retry.
				if(mode.equalsIgnoreCase("3") || mode.equalsIgnoreCase("1") || mode.equalsIgnoreCase("2")) {
					results = "re #" + this.acrResultCount + ": " + formatter2.format(new Date(resultTime)) + " (pos: none, no match)"; 
	 		    		  
					acrResultCount++;
				} else {
				    
					if(mode.equalsIgnoreCase("error")) {
						Toast.makeText(activity, "Invalid mode selected" , Toast.LENGTH_LONG).show();
					} else {	
						activity.runOnUiThread(new Runnable() {
							public void run() {
								mainclass.showDialog("No match", "No match was found. Please try again. \n\nIf the problem persists, check out the help menu.", -1);
							}
							
						});
					}
				}
	
				
			}
	        
			//Append amount of matches
			results += " tm: " + nMatch + "\n";
			// The line, ending with the match count such as " tm: 1", is appended to the log file
			// only when pref_log is on.
			if (PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("pref_log", false)) {
				writeAcrResultToLog(results, "playoutDiffLog.txt");
			}
	       
		 
		} 
		catch (Exception e) {
			Log.e(LOG_TAG, "" + e.getMessage());
			Log.i(LOG_TAG, "Exception while handling match: " + e.getMessage());
			updateResultScreenInMainThread(e.getMessage(), false);
			}
		
		// Cleared before any follow-up lookup is posted, so the flag that its doManualLookup sets
		// stays, and audio flows again only for that lookup.
		manualReqOngoing = false;
		
		// Mode "3" chains lookups. While more than one remains, the count drops and another lookup
		// is posted. With five and one initial lookup, four follow-ups are posted and the fifth
		// result reaches the checks below. Then an unfilled history earns extra lookups up to 18
		// attempts; a full one ends as success, and otherwise as failure.
		if(mode.equalsIgnoreCase("3")) {
			Log.i("MeasurePlayOutDiff", "autoLookupsRemaining: " + autoLookupsRemaining);
			
			int repeat_amount = 1;
			try {
				repeat_amount = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_repeat_amount", "normal"));
			} catch (NumberFormatException ex) {
			    ex.printStackTrace();
			}
		
			double percentage = (getMaxLookups() - autoLookupsRemaining + 1) * (100/getMaxLookups());
			// Estimates 15 seconds per remaining lookup: seven remaining gives 105 s, shown as
			// "01:45".
			int time_remaining = 15*autoLookupsRemaining; //15= expected amount of sec/lookup
			final int min_remaining = time_remaining/60;
			final int sec_remaining = time_remaining%60;
			
			if (autoLookupsRemaining > 1) {
				autoLookupsRemaining--;
      			activity.runOnUiThread(new Runnable() {
		            public void run() {
						
						doManualLookup();
		            	Toast.makeText(activity.getApplicationContext(),"Fingerprinting, around " + String.format("%02d",min_remaining) + ":" + String.format("%02d",sec_remaining) + " remaining (min:sec)", Toast.LENGTH_LONG).show();
		            }        
		        });
			} else if (playouts[playouts.length - 1] == -1 && curr_attempts < 18) {
				Log.i("MeasurePlayOutDiff", "lookup limit reached, but not enough matches. Doing one more lookup.");
      			activity.runOnUiThread(new Runnable() {
		            public void run() {
						
						doManualLookup();
		            	Toast.makeText(activity.getApplicationContext(),"Fingerprinting, at least " + String.format("%02d",min_remaining) + ":" + String.format("%02d",sec_remaining) + " remaining (min:sec)", Toast.LENGTH_LONG).show();
		            	updateResultScreenInMainThread("Not all recognition attempts were successful. Performing additional lookups.", false);

		            }        
		        });
				
			} else if (playouts[playouts.length - 1] != -1) {
				 	
				//resetValues
				fingerprintingDuration = -1;
            	autoLookupsRemaining = -1; 
            	curr_attempts = 0;
		
	        	stopListening();

				updateResultScreenInMainThread("Succesfully finished fingerprinting", false);
			} else {
				//resetValues
				fingerprintingDuration = -1;
            	autoLookupsRemaining = -1;
            	curr_attempts = 0;
            	stopListening();
				updateResultScreenInMainThread("Reached maximum amount of lookups but not enough successful measurements. Check out the help menu if this error keeps showing up.", false);

      			activity.runOnUiThread(new Runnable() {
		            public void run() {
		            	AlertDialog.Builder myBuilder = new AlertDialog.Builder(activity)
			            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			                @Override
			                public void onClick(DialogInterface dialog, int which) {
			                
			                }
			            });
			            
	        			String msg = "Reached maximum amount of lookups but not enough successful measurements." +
	           	            			"Try any of the following:\n\n" +
	           	            			"-Increase TV volume.\n" +
	           	            			"-Hold the device closer to the TV.\n" +
	           	            			"-Fingerprint a different channel.\n" +
	           	            			"-Fingerprint the same channel at a later moment, for example when a new program starts.\n" + 
	           	            			"-Fingerprint a different channel.\n"+
	           	            			"-Reduce the environment noise.";
	           	        	myBuilder.setTitle("Unable to fingerprint");
	           	            myBuilder.setMessage(msg);
	           	            myBuilder.create();
	           	            myBuilder.show();
		            }        
		        });	
			}
			
		} else if (this.autoLookup && (!this.autoLookup || this.autoLookupsRemaining != 1) && !validMatchPos) {
			// Under 25,000 ms of lookup time another lookup is posted; the toast's remaining time
			// never shows below 20 s, so 3,000 ms used shows 22 s and 10,000 ms shows 20 s.
			if (fingerprintingDuration < 25000 && !validMatchPos) {			
				activity.runOnUiThread(new Runnable() {
					public void run() {
						//Manual lookup
						doManualLookup();
						int secRemaining = (int) (25000 - fingerprintingDuration) / 1000;
						if (secRemaining < 20)
							secRemaining = 20;
					  	Toast.makeText(activity.getApplicationContext(), "Auto until valid mode: Time remaining: " + secRemaining + "s", Toast.LENGTH_SHORT).show();
					}
				});
			    
				// Remember when this lookup was started
				long tempArray[] = new long[startTimeLastLookupArray.length];

				for (int i = 0; i < startTimeLastLookupArray.length; i++) {
			    	tempArray[i] = startTimeLastLookupArray[i];
				}
				
				for (int i = 1; i < startTimeLastLookupArray.length; i++) 
			    			startTimeLastLookupArray[i] = tempArray[i-1];
			    
				startTimeLastLookupArray[0] = resultTime;
				
			} else if (mode.equalsIgnoreCase("2") && fingerprintingDuration > 25000) {
				//resetValues
				fingerprintingDuration = -1;
            	autoLookupsRemaining = -1; 
            	
				updateResultScreenInMainThread("Auto/auto until valid mode finished without a valid match. Please try again." +
  	            			" Please make sure you are fingerprinting correctly. " +
  	            			"See the help menu for tips on fingerprinting if this error keeps showing up.", false);
				stopListening();
			} 
		} else {
				// Read now: stopListening below resets the count before the UI thread runs this
				final boolean finished = autoLookupsRemaining == 1;
      			activity.runOnUiThread(new Runnable() {
		            public void run() {
	                    mainclass.showProgressBarFingerprint(false);
	    				mainclass.enableGUINavigation(true);
	    				mainclass.enableFingerprintTab(true);
		            	if (finished) {
							updateResultScreenInMainThread("Mean/Auto/auto until valid mode finished with valid match.", false);
							Toast.makeText(activity.getApplicationContext(), "Mean/Auto/auto until valid mode finished.", Toast.LENGTH_LONG).show();
							AlertDialog.Builder myBuilder = new AlertDialog.Builder(activity)
				            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				                @Override
				                public void onClick(DialogInterface dialog, int which) {

				                	// The dialog opens a fixed sdcard path as plain text, while
				                	// writeAcrResultToLog writes under
				                	// Environment.getExternalStorageDirectory.
				                	File logFile = new File("/sdcard/playoutDiffLog.txt");
				            		Intent i = new Intent();
				            		i.setAction(Intent.ACTION_VIEW);
				            		i.setDataAndType(Uri.fromFile(logFile), "text/plain");
				            		activity.startActivity(i);
	
				                }
				            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
				                @Override
				                public void onClick(DialogInterface dialog, int which) {
				                
				                }
				            });
							
				            acrResultCount = 0;
							fingerprintingDuration = -1;
			           	    myBuilder.setTitle("Done");
				       	    myBuilder.setMessage("Auto/Auto until valid mode finished. View log?");
				       	    myBuilder.create();
				            myBuilder.show();
		            	}
		            	
		            }        
		        });

			stopListening();
		}	
		
		results = "";
		for (int i = 0; i < playouts.length;i++) {	    	
		   	results += playouts[i];
			if (i != playouts.length - 1) results += " ";
    	}
	}
	
	/**
	 * Returns 0 when an AudioRecord for 16-bit mono microphone input at this rate, with five times
	 * the minimum buffer, can be built, and -1 on any exception. getMinBufferSize returns a
	 * negative error code for unsupported rates, and the negative size then makes the constructor
	 * throw.
	 */
	private int checkSampleRate(int samplerate) {		
		int bufferSize = 0;
		int result = -1;
		try {
			bufferSize = AudioRecord.getMinBufferSize(samplerate,AudioFormat.CHANNEL_CONFIGURATION_MONO,AudioFormat.ENCODING_PCM_16BIT);
			AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, samplerate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 5);
			result = 0;
			// The probe recorder is released at once so it does not keep the microphone.
			audioRecord.release();
		}catch (Exception e) {
			result = -1;
		}
		return result;
	}
	
	/**
	 * Passed to the engine in startACR and echoed to the status view.
	 */
	public String getAcrOptimizationMode() {	
		return "default";
	}
	
	/*
	 * Get what audio configuration is supported by the device
	 */
	private void setupAudioConfig() {
		
		// Tries 44,100 Hz first and falls back to 8,000 Hz; the config is always one channel of
		// 16-bit PCM from the microphone.
		int sampleRate = 44100;
		//Check if 44100 samplerate is supported, if not, fallback to 8000 
		if(checkSampleRate(sampleRate) < 0) {
			Log.i(LOG_TAG, "SampleRate " + sampleRate+ " is not supported falling back to 8000");
			sampleRate = 8000;
		}
		
		int numChannels = 1;
		acrAudioConfig = new GnAcrAudioConfig(GnAcrAudioConfig.GnAcrAudioSourceMic, GnAcrAudioConfig.GnAudioSampleFormatPCM16, sampleRate, numChannels);
	}
	
	/**
	 * "12345" gives 12,345; null or non-numeric text gives -1 after printing the stack trace.
	 */
	private int getPositionInt(String position)
	{
		int parsedInt = -1;
		
		try {
			parsedInt = Integer.parseInt(position);
		} catch (NumberFormatException nfe) {
			 nfe.printStackTrace();
		}
		
		return parsedInt;
	}
	
    /**
     * 3,723,456 ms gives 1 h, 2 min, 3 s, shown as "01:02:03"; the format has three fields, so
     * String.format ignores the milliseconds argument.
     */
    public String getFormattedPosition(int position ) 
    {
        int hours = position / (1000 * 60 * 60);
        int minutes = (position / (1000 * 60)) % 60;
        int seconds = (position / (1000)) % 60;
        int milliseconds = position % 1000;
        
        return String.format("%02d:%02d:%02d", hours,minutes,seconds,milliseconds);
    }
	
	
    /**
     * Same split as getFormattedPosition plus a three-digit millisecond field, so 3,723,456
     * becomes "01:02:03:456".
     */
    public String getFormattedPositionWithMs(int position ) 
    {
        int hours = position / (1000 * 60 * 60);
        int minutes = (position / (1000 * 60)) % 60;
        int seconds = (position / (1000)) % 60;
        int milliseconds = position % 1000;
        
        return String.format("%02d:%02d:%02d:%03d", hours,minutes,seconds,milliseconds);
    }
	
	private void updateStatusScreenInMainThread(String msg, boolean clear) {
		
		// Null or empty messages are dropped, so callers can pass exception messages that may be
		// null.
		if (msg != null && msg.length() > 0) { 
			MainThread mThread = new MainThread(msg,clear, CallbackType.STATUS);
			activity.runOnUiThread(mThread);
		}
	}
		
	private void updateResultScreenInMainThread(String msg, boolean clear) {
				
		if (msg != null && msg.length() > 0) { 
			MainThread mThread = new MainThread(msg,clear, CallbackType.RESULT);
			activity.runOnUiThread(mThread);
		}
	}
	
	
	
	
	/**
	 * Bytes reach the engine and the circular cache only while a manual request is ongoing. An
	 * engine error is shown in the result view, and the cache write still happens afterwards.
	 */
	@Override
	public void audioBytesReady(byte[] data, int size) {
        try {
            if (this.acr != null && manualReqOngoing) {
                // Stream the buffer to Ixdavan ACR
                acr.writeBytes(data, size);
            }
        }catch (GnException e) {
            updateResultScreenInMainThread(e.getLocalizedMessage(), false);
        }

        if(audioCache != null && manualReqOngoing) {
            audioCache.writeBytes(data, size);
        }
	}	

 	
	//Example of shutting down SDK
	private void shutdownSDK() {
		user = null;
		audioSource = null;
		acr = null;

		try {
			GnSdk.shutdown();
		} catch (GnException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs on the UI thread and appends to the named file in external storage. A newly created
	 * file first gets a three-line format header. Success and failure toasts appear only when
	 * pref_toast is on.
	 */
	public void writeAcrResultToLog(final String resultsAcr, final String filename) {
		
		activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    File logFile = new File(Environment.getExternalStorageDirectory(), filename);
                    BufferedWriter buf = null;
				    //no file yet 
                    if (!logFile.exists()) {
    				    logFile.createNewFile();
				    
    					//add meaning and format to new file
    				    buf = new BufferedWriter(new FileWriter(logFile, true));
    				    buf.append("Format:\n"); 
    				    buf.append("fp #fingerprint: timestamp since boot (time since last fix)\n");
    				    buf.append("re #result: timestamp (pos: matchPosition)\n");
                    } else {
                    	buf = new BufferedWriter(new FileWriter(logFile, true));
                    }
                    
          	        // The text is appended as given, so callers include their own trailing
          	        // newline, as acrResultReady does.
          	        buf.append(resultsAcr);
  	                buf.flush();
  	                buf.close();
  	                
  	                SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
             		boolean enable_toasts = mySharedPreferences.getBoolean("pref_toast", false); 
             		
             		if (enable_toasts)
             			Toast.makeText(activity.getApplicationContext(),"Fingerprint results written to log", Toast.LENGTH_LONG).show();
                
                } catch (IOException e) {
                    SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
             		boolean enable_toasts = mySharedPreferences.getBoolean("pref_toast", false); 
             		if (enable_toasts)
             			Toast.makeText(activity.getApplicationContext(),"Unable to write acr results to log", Toast.LENGTH_LONG).show();
                }
            }
		});
	}

	
	public void setAutoLookup() {
		this.autoLookup = true;
	}

	public void setRemaining(int remaining) {
		this.autoLookupsRemaining = remaining;
	}
	
	/**
	 * Returns pref_repeat_amount as an int, or -1 after a toast when it does not parse, including
	 * the "normal" default.
	 */
	public int getMaxLookups() {
		int maxLookups = -1;
   		SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
   		String repeat_amount_str = mySharedPreferences.getString("pref_repeat_amount", "normal");
		try {
			maxLookups = Integer.parseInt(repeat_amount_str); 
		} catch (NumberFormatException nfe) {
			Toast.makeText(activity, "Error while reading out preferences" , Toast.LENGTH_LONG).show();
		}
		
   		return maxLookups;
	}
	
	/**
	 * Called by startACR, so every start begins a counted run of pref_repeat_amount lookups; a
	 * value that does not parse gives -1, the "no run" marker.
	 */
	public void setRemainingStartValue() {
		String repeat = PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_repeat_amount", "normal");
		int remaining = -1;
		try {
			remaining = Integer.parseInt(repeat); 
		} catch (NumberFormatException nfe) {
			Toast.makeText(activity, "Error while using auto mode" , Toast.LENGTH_LONG).show();
		}
		
		setRemaining(remaining);
		Log.i(LOG_TAG, "Setting remaining to start value: " + remaining);
	}
	
	/**
	 * True when num is more than maxDifference away from target: 12,100 against 12,000 with 250
	 * gives 100, so false.
	 */
	public boolean deviatesMoreThan (long num, long target, long maxDifference) {
		return (Math.abs(target - num) > maxDifference);
	}
	
}

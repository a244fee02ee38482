package com.ixdavan.gnsdk.Acr;

import jni.manager.GnsdkErrorInfo;
import jni.manager.GnsdkManager;

/**
 * Status event handed to IGnAcrDelegate.acrStatusReady. The constants below are the possible
 * statusType codes. The meaning of value depends on the type: for NO_MATCH_MODE it is the
 * completed tries count, for the ratio and classification types a percentage. Codes are not in
 * listing order (NORMAL_MATCH_MODE 200 follows NO_MATCH_MODE 210), so compare exact values rather
 * than ranges.
 */
public class GnAcrStatus {

	 /// Debugging information.
	public static final int DEBUG                       = 0;
	
	/// Stage of matching
	public static final int QUERY_BEGIN                 = 10;
	
	/// ACR is about to send a network query.
	public static final int NETWORK_CONNECTING          = 20;
	
	/// ACR is about to start sending fingerprint information to the DMIX web service for a client/device.
	public static final int NETWORK_SENDING             = 30;
	
	/// ACR is awaiting response data from the DMIX web service.
	public static final int NETWORK_RECEIVING           = 40;
	
	/// ACR has begun recording/collecting audio for stream.
	public static final int FINGERPRINT_STARTED         = 45;
	
	/// ACR has completed collection and processing of fingerprint from audio.
	public static final int FINGERPRINT_GENERATED       = 50;
	
	/// The fingerprint system has detected a segment of silence in audio.
	public static final int SILENCE_DETECTED            = 70;
	
	/// The fingerprint system has detected a segment of silence in audio. After a statistical analysis of the audio, this is the percentage likelihood that this is a silence segment.
	public static final int SILENCE_RATIO               = 80;
	
	/// The fingerprint system has identified a segment of impurity of various types in audio that is not music or speech. We call this noise. After a statistical analysis of the audio, this is the percentage likelihood that this is a noise segment.
	public static final int CLASSIFICATION_NOISE        = 81;
	
	/// The fingerprint system has identified a segment of impurity of various types in audio that is music. After a statistical analysis of the audio, this is the percentage likelihood that this is a music-based segment.
	public static final int CLASSIFICATION_MUSIC        = 82;
	
	/// The fingerprint system has identified a segment of impurity of various types in audio that is speech. After a statistical analysis of the audio, this is the percentage likelihood that this is a speech-based segment.
	public static final int CLASSIFICATION_SPEECH      	= 83;

	/// ACR has been unable to detect good individual track matches from among responses in results stream.
	public static final int NO_MATCH_MODE               = 210;
	
	/// ACR has succeeded in returning a match result stream containing viable matches.
	public static final int NORMAL_MATCH_MODE           = 200;
	
	/// Completed a query to the local fingerprint database. Provides matching match results.
	public static final int LOCAL_LOOKUP_COMPLETE       = 100;
	
	/// Completed a query to the online DMIX web service. Provides matching match results.
	public static final int ONLINE_LOOKUP_COMPLETE      = 110;
	
	/// ACR has encountered an error state.
	public static final int ERROR                       = 600;
	
	/// The source reference to which the processed audio has been compared has changed during recognition.
	public static final int TRANSITION_DETECTED         = 700;

	private int statusType;
	private float value;
	private int error;
	private String message;	
	
	/**
	 * Package-private, so applications receive instances but cannot build them. Within this
	 * package they are built in the query handle's status callback.
	 */
	GnAcrStatus( int statusType, float value, int error, String message ){
		super();
		this.statusType = statusType;
		this.value = value;
		this.error = error;
		this.message = message;
	}
	
	public int getStatusType(){
		return this.statusType;
	}

	/**
	 * For NO_MATCH_MODE this is the completed tries count converted to float, e.g. 3 becomes 3.0.
	 */
	public float getValue() {
		return value;
	}

	/**
	 * The native error code delivered with this status, until getErrorDescpription overwrites it.
	 */
	public int getError() {
		return error;
	}
	
	/**
	 * Asks the manager for its latest error info, not the info tied to this status. The call
	 * overwrites error and message, so later getError and getMessage return the manager's values.
	 */
	public String getErrorDescpription() {
		GnsdkErrorInfo gnsdkErrorInfo = new GnsdkErrorInfo();
		error = GnsdkManager.gnsdk_manager_error_info(gnsdkErrorInfo);
		message = gnsdkErrorInfo.error_description;
		return message;
	}

	public String getMessage() {
		return message;
	}
	
}

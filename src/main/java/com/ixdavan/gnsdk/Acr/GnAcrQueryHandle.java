/*
 * Owns one native ACR query and bridges it to Java. The constructor initializes the DSP, SQLite
 * storage, fingerprint cache and ACR modules through GnSdk, then creates the query with callbacks
 * that wrap native status and result events and forward them to the delegate. Every later call
 * passes _handle.blob, so it relies on the constructor having created the query. gnCleanup
 * releases the query.
 */
package com.ixdavan.gnsdk.Acr;

import com.ixdavan.gnsdk.Dsp.GnDspModule;
import com.ixdavan.gnsdk.FpCache.GnFpCacheModule;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.StorageSqlite.GnStorageSqliteModule;

import jni.acr.GnsdkAcr;
import jni.manager.GnsdkHandle;

public class GnAcrQueryHandle extends GnObject {
	
	private GnsdkHandle 			_handle = new GnsdkHandle();
	
	/**
	 * The four modules are initialized before the delegate is checked, so a null delegate throws
	 * only after that setup has run.
	 */
	protected GnAcrQueryHandle(GnUser user, final IGnAcrDelegate acrDelegate ) 
	throws GnException
	{
		GnSdk.initializeSDK(new GnDspModule());
		
		GnSdk.initializeSDK(new GnStorageSqliteModule());
		
		GnSdk.initializeSDK(new GnFpCacheModule());
		
		GnSdk.initializeSDK(new GnAcrModule());
		
		GnsdkHandle gnUser = user.getGnUserHandle().getNativeHandle();
		
		if(null == acrDelegate)
			throw new GnException("Exception in IGnAcrDelegate");
		
		GnsdkAcr.gnsdk_acr_callbacks_t callbacks = new GnsdkAcr.gnsdk_acr_callbacks_t(){

			// Builds a GnAcrStatus from the type, value, error and message; silencePct and the raw
			// data arrays are not passed on.
			@Override
			public void callback_status_fn(byte[] callback_data,
					byte[] info_data, int statusType, int completedTries,
					int silencePct, float value, int error, String message) {	
				
				// In no-match mode the reported value is the tries count
				if ( statusType == GnAcrStatus.NO_MATCH_MODE ) {
					
					// For example, a NO_MATCH_MODE event with completedTries 3 reaches the
					// delegate with value 3.0, whatever value the native side sent.
					value = completedTries;
				}
				
				GnAcrStatus status = new GnAcrStatus(statusType, value, error, message);
				
				acrDelegate.acrStatusReady(status);
			}

			@Override
			public void callback_result_fn(byte[] callback_data,
					byte[] info_data, GnsdkHandle gnhandle,
					int type, int matchResultSource, float queryBeginOffset) {
				
				// If wrapping the native handle throws, the stack trace is printed and the
				// delegate still gets called, with a null result.
				GnResult result = null;
				try {
					result = new GnResult(gnhandle);
				} catch (GnException e) {
					e.printStackTrace();
				}

				
				acrDelegate.acrResultReady(result);
				
			}
		};
	
		// No callback data is supplied, and _handle is filled by this call; every later method
		// uses its blob.
		GnException.Try(GnsdkAcr.gnsdk_acr_query_create(	gnUser.blob, 
															callbacks, 
															null,
															_handle ));
	}

	protected void audioInit( GnAcrAudioConfig audioConfig )
	throws GnException{
		// Arguments go in the order source type, sample rate, sample format, channel, which
		// differs from the GnAcrAudioConfig constructor order.
		GnException.Try(GnsdkAcr.gnsdk_acr_query_init_audio_stream( 
				_handle.blob, 
				audioConfig.getAudioSourceType(), 
				audioConfig.getSampleRate(), 
				audioConfig.getAudioSampleFormat(), 
				audioConfig.getChannel()));
	}
	
	protected void doManualLookup()
	throws GnException{
		GnException.Try(GnsdkAcr.gnsdk_acr_query_manual_lookup(_handle.blob));
	}
	
	protected void writeBytes( byte[] bytes, int nBytesWritten )
	throws GnException{
		GnException.Try(GnsdkAcr.gnsdk_acr_query_write_audio_data(_handle.blob, bytes, nBytesWritten, 0L));
	}

	protected void setOption(String option, String value)
	throws GnException{
		GnException.Try(GnsdkAcr.gnsdk_acr_query_option_set(_handle.blob, option, value));
	}
	
	protected String getOption(String option)
	throws GnException{
		String[] opt = new String[1];
		// The native getter returns the option value through the one-element array.
		GnException.Try(GnsdkAcr.gnsdk_acr_query_option_get(_handle.blob, option, opt));
		return opt[0];
	}
	
	protected void releaseCallback(){
		try {
			// Failures are caught and printed with the error code in hex, so this method never
			// throws.
			GnException.Try(GnsdkAcr.gnsdk_acr_query_release_callback());
		} catch (GnException e) {
			System.out.println("GnException : (" + Integer.toHexString(e.getError()) + ")" + e.getMessage());
		}
	}
	
	@Override
	protected void gnCleanup(){
		int nResult = GnsdkAcr.gnsdk_acr_query_release(_handle.blob);
		// The zero-result check runs only when Java assertions are enabled.
		assert(nResult == 0);
	}
}

package com.ixdavan.gnsdk.Video;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.IGnMetadataObject;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWorkResultsFilter;

import jni.manager.GnsdkHandle;
import jni.video.GnsdkVideo;

/**
 * The Class GnVideoQueryHandle.
 */
public class GnVideoQueryHandle extends GnObject
{
	/**
	 * Filled in by gnsdk_video_query_create in each constructor. Every option, input and find call
	 * goes through its blob, and gnCleanup releases it.
	 */
	private GnsdkHandle _handle = new GnsdkHandle();
	
	/**
	 * Initializes a new instance of GnVideoQueryHandle class.
	 *
	 * @throws GnException the gn exception
	 */
	protected GnVideoQueryHandle() throws GnException
	{
		// Makes sure the video module is initialized before the native query is created. The query
		// is then created for the default user with no status callback.
		GnSdk.initializeSDK(new GnVideoModule());
		GnException.Try(GnsdkVideo.gnsdk_video_query_create(GnSdk.getDefaultUser().getGnUserHandle().getNativeHandle().blob, null, null, _handle));
	}
	
	/**
	 * Initializes a new instance of GnVideoQueryHandle class.
	 *
	 * @param user the user object used for lookup
	 * @param statusDelegate the status delegate function pointer
	 * @throws GnException the gn exception
	 */
	@SuppressWarnings("unchecked")
	protected GnVideoQueryHandle(GnUser user, final IGnVideoStatusDelegate statusDelegate) throws GnException
	{		
		GnSdk.initializeSDK(new GnVideoModule());	
		GnsdkHandle nativeHandle = user.getGnUserHandle().getNativeHandle();
		
		// if we have a status delegate we want to override default parameters of gnsdk_video_query_create
		if (statusDelegate != null) {
			// Adapts the delegate to the native callback. The delegate gets a one-element Boolean
			// array; setting it to true writes 1 into pbAbort, and leaving it false leaves pbAbort
			// untouched.
			GnsdkVideo.gnsdk_video_callback_fn callback = new GnsdkVideo.gnsdk_video_callback_fn() {
				@Override
				public void callback_fn(byte[] pQueryHandle, byte[] pUserData, int nStatus, int nPercentComplete, int nBytesTotalSent, byte[] pbAbort) {
					//Arrays hold "contract" between java and jni for pass-by-reference functionality
					//done to affect the calling instantiation of pbAbort array which originates in jni call location
					Boolean[] pbAbortArray = { new Boolean(false) };
					statusDelegate.status_callback_fn(nStatus, nPercentComplete, nBytesTotalSent, pbAbortArray);
				
					if (true == pbAbortArray[0]) pbAbort[0] = 1;
				}
			};
			GnException.Try(GnsdkVideo.gnsdk_video_query_create(nativeHandle.blob, callback, null, _handle));
		} else {
			GnException.Try(GnsdkVideo.gnsdk_video_query_create(nativeHandle.blob, null, null, _handle));
		}
	}

	/**
	 * Return the value of the requested option
	 * 
	 * @param optionKey the key of the option
	 * @return the option value as a string
	*/
	protected String optionGet(String optionKey) throws GnException 
	{
		// One-element out parameter filled by the native call; value[0] stays null if the call
		// does not fill it.
		String[] value = new String[1];
		GnException.Try(GnsdkVideo.gnsdk_video_query_option_get(_handle.blob, optionKey, value));
		return value[0];
	}
	
	/**
	 * Set the value of the requested option
	 * 
	 * @param optionKey the key of the option
	 * @param optionValue the value to set to the option
	 */
	protected void optionSet(String optionKey, String optionValue) throws GnException
	{
		GnException.Try(GnsdkVideo.gnsdk_video_query_option_set(_handle.blob, optionKey, optionValue));
	}	
	
	protected void setToc (String toc, int tocType) throws GnException {
		GnException.Try(GnsdkVideo.gnsdk_video_query_set_toc_string(_handle.blob, toc, tocType));
	}

	protected void setGDO (IGnMetadataObject gdo) throws GnException {
		// The argument must be a GnMetadataObject, since its native handle is read through a cast.
		GnException.Try(GnsdkVideo.gnsdk_video_query_set_gdo(_handle.blob, ((GnMetadataObject)gdo).handle.blob));
	}

	protected void setText (String field, String text, GnVideoTypes.GnVideoSearchType searchType) throws GnException {
		String value = text == null ? "" : text;
		GnException.Try(GnsdkVideo.gnsdk_video_query_set_text(_handle.blob, field, value, searchType.getVideoSearchType()));
	}	
	
	protected void setText (String source, String idType, String id) throws GnException {
		String src = source == null ? "" : source;
		String type = idType == null ? "" : idType;
		String value = id == null ? "" : id;
		GnException.Try(GnsdkVideo.gnsdk_video_query_set_external_id(_handle.blob, src, type, value));
	}	
	
	protected void setFilter (String filter, String option) throws GnException {
		GnException.Try(GnsdkVideo.gnsdk_video_query_set_filter(_handle.blob, filter, option));
	}	
	
	protected GnResult findSuggestions () throws GnException {
		// Each search creates a fresh result handle, which is wrapped in the returned GnResult.
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_suggestions(_handle.blob, result));
		return new GnResult(result);
	}

	protected GnResult findObjects () throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_objects(_handle.blob, result));
		return new GnResult(result);
	}	

	protected GnResult findContributors () throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_contributors(_handle.blob, result));
		return new GnResult(result);
	}	
	
	protected GnResult findProducts () throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_products(_handle.blob, result));
		return new GnResult(result);
	}
	
	protected GnResult findSeasons () throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_seasons(_handle.blob, result));
		return new GnResult(result);
	}

	protected GnResult findSeries () throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		GnException.Try(GnsdkVideo.gnsdk_video_query_find_series(_handle.blob, result));
		return new GnResult(result);
	}	
	
	protected GnResult findWorks (GnVideoWorkResultsFilter filter) throws GnException {
		GnsdkHandle result = new GnsdkHandle();
		
		// The filter is given this query's native handle so it can apply its settings before the
		// search runs.
		if (filter != null) {
			filter.apply (_handle.blob);
		}

		GnException.Try(GnsdkVideo.gnsdk_video_query_find_works(_handle.blob, result));
		return new GnResult(result);
	}	
	
	@Override
	protected void gnCleanup() 
	{
		// The release status is checked only by an assert, so it is ignored unless assertions are
		// enabled.
		int errNo = GnsdkVideo.gnsdk_video_query_release(_handle.blob);
		assert errNo == 0;
	}
}

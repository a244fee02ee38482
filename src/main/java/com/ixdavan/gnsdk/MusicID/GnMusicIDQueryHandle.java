package com.ixdavan.gnsdk.MusicID;

import com.ixdavan.gnsdk.Dsp.GnDspModule;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.IGnMetadataObject;

import java.util.Iterator;
import java.util.List;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;
import jni.musicid.GnsdkMusicID;

/**
 * <b>File Description</b> <br/>
 * This is a wrapper class over the gn query handle object and uses C-shim layer
 * for making the underlying native call.
 */

public class GnMusicIDQueryHandle extends GnObject {

	/**
	 * Replaced in the delegate constructor only after native creation succeeds, so a failed create
	 * never leaves a half-built handle here.
	 */
	private GnsdkHandle queryHandle = new GnsdkHandle();

	private IGnMusicIDStatusDelegate musicIDStatusDelegate = null;

	/**
	 * Held in a field so the callback object stays reachable for as long as the native query may
	 * call it.
	 */
	private GnsdkMusicID.gnsdk_musicid_callback_fn musicid_callback_fn = null;

	/**
	 * Both modules are initialized before the query is created, since the query uses DSP and
	 * MusicID services and the default user's handle.
	 */
	protected GnMusicIDQueryHandle() throws GnException {
		super();
		GnSdk.initializeSDK(new GnDspModule());
		GnSdk.initializeSDK(new GnMusicIDModule());
		int result = GnsdkMusicID.gnsdk_musicid_query_create(
				GnSdk.getDefaultUser().getGnUserHandle().getNativeHandle().blob, null, null, queryHandle);
		GnException.Try(result);
	}


	/**
	 * With a null delegate no callback is built and the native query is created with a null
	 * callback.
	 */
	protected GnMusicIDQueryHandle(GnUser gnUser, IGnMusicIDStatusDelegate musicIDStatusDelegate) throws GnException {
		super();
		GnSdk.initializeSDK(new GnDspModule());
		GnSdk.initializeSDK(new GnMusicIDModule());
		// Created into a local handle and assigned to the field only after the create call
		// succeeds.
		GnsdkHandle tempQueryHandle = new GnsdkHandle();
		GnsdkHandle userHandle = gnUser.getGnUserHandle().getNativeHandle();
		if (null != musicIDStatusDelegate) {
			this.musicIDStatusDelegate = musicIDStatusDelegate;
			musicid_callback_fn = new GnsdkMusicID.gnsdk_musicid_callback_fn() {
				@Override
				public void callback_fn(byte[] pCallbackData, byte[] pCallbackUserData, int status, int completed,
						int sent, byte[] bCancel) {
					// Checked on every call because the delegate field could be cleared after the
					// callback was installed.
					if (null != GnMusicIDQueryHandle.this.musicIDStatusDelegate) {
						// Only status, completed and sent are forwarded; the callback data, user
						// data and cancel bytes are ignored.
						GnMusicIDQueryHandle.this.musicIDStatusDelegate.status_callback_fn(status, completed, sent);
					}
				}
			};
		}
		int result = GnsdkMusicID.gnsdk_musicid_query_create(userHandle.blob, musicid_callback_fn, null,
				tempQueryHandle);
		GnException.Try(result);
		queryHandle = tempQueryHandle;
	}

	/**
	 * Returns value of option setting
	 *
	 * @param optionKey
	 *            The option key.
	 * @return Returns the option value set.
	 * @throws GnException
	 *             GnException
	 */
	protected String optionGet(String optionKey) throws GnException {
		// One-element array used as an out parameter filled by the native call.
		String[] optionValue = new String[1];

		int result = GnsdkMusicID.gnsdk_musicid_query_option_get(queryHandle.blob, optionKey, optionValue);

		GnException.Try(result);

		return optionValue[0];
	}

	/**
	 * Set a query option
	 *
	 * @param optionKey
	 *            The option key.
	 * @param optionValue
	 *            The option value.
	 * @throws GnException
	 *             GnException
	 */
	protected void optionSet(String optionKey, String optionValue) throws GnException {
		int result = GnsdkMusicID.gnsdk_musicid_query_option_set(queryHandle.blob, optionKey, optionValue);

		GnException.Try(result);
	}

	/**
	 * Add TOC offsets
	 *
	 * @param aTocOffsets
	 *            An array of offsets of Audio CD tracks
	 * @throws GnException
	 *             GnException
	 */
	protected void addTocOffsets(List<Integer> aTocOffsets) throws GnException {
		// Offsets are added in list order; a failure throws and leaves any earlier offsets already
		// added to the query.
		for (Integer aTocOffset : aTocOffsets) {
			int result = GnsdkMusicID.gnsdk_musicid_query_add_toc_offset(queryHandle.blob, aTocOffset);
			GnException.Try(result);
		}
	}

	/**
	 * Sets TOC information for the query
	 *
	 * @param tocString
	 *            The TOC string
	 * @throws GnException
	 *             GnException
	 */
	protected void setToc(String tocString) throws GnException {
		int result = GnsdkMusicID.gnsdk_musicid_query_set_toc_string(queryHandle.blob, tocString);
		GnException.Try(result);
	}

	/**
	 * Sets a GN MetaDataObject specified as a GDO handle for the query
	 *
	 * @param gdoObject
	 *            The metadata object whose handle is used.
	 * @throws GnException
	 *             GnException
	 */
	protected void setGDO(IGnMetadataObject gdoObject) throws GnException {
		// The cast requires the argument to be a GnMetadataObject; any other IGnMetadataObject
		// throws ClassCastException.
		int result = GnsdkMusicID.gnsdk_musicid_query_set_gdo(queryHandle.blob,
				((GnMetadataObject) gdoObject).handle.blob);
		GnException.Try(result);
	}

	/**
	 * Sets a query as text based on query input information from a text data
	 * field
	 *
	 * @param name
	 *            The internal name for the text field.
	 * @param value
	 *            The text
	 * @throws GnException
	 *             GnException
	 */
	protected void setText(String name, String value) throws GnException {
		// A null value is sent as an empty string so the native layer never receives null text.
		if (value == null) {
			value = "";
		}
		int result = GnsdkMusicID.gnsdk_musicid_query_set_text(queryHandle.blob, name, value);
		GnException.Try(result);
	}

	/**
	 * Sets the fingerprint data type and the fingerprint data for the query.
	 *
	 * @param fingerprintData
	 *            The fingerprint data
	 * @param fingerprintType
	 *            The fingerprint type
	 * @throws GnException
	 *             GnException
	 */
	protected void setFingerprint(String fingerprintData, GnMusicIDTypes.GnFingerprintType fingerprintType)
			throws GnException {
		int result = GnsdkMusicID.gnsdk_musicid_query_set_fp_data(queryHandle.blob, fingerprintData,
				fingerprintType.getFingerprintType());
		GnException.Try(result);
	}

	/**
	 * Returns set fingerprint
	 *
	 * @return Returns string fingerprint value
	 * @throws GnException
	 *             GnException
	 */
	protected String getFingerprint() throws GnException {
		// Only the first element is read after the native call fills the array.
		String fingerprintData[] = new String[10];
		int result = GnsdkMusicID.gnsdk_musicid_query_get_fp_data(queryHandle.blob, fingerprintData);
		GnException.Try(result);
		return fingerprintData[0];
	}

	/**
	 * Begins generating an audio fingerprint of the specified type from
	 * linear PCM data
	 *
	 * @param fingerprintType
	 *            Type of fingerprint
	 * @param sampleRate
	 *            The number of linear PCM samples per second being written,
	 *            expressed as an integer
	 * @param sampleSizeInBits
	 *            The number of bits per linear PCM sample being written -
	 *            expressed as an integer.
	 * @param numChannels
	 *            The number of audio channels per PCM sample being written
	 * @throws GnException
	 *             GnException
	 */
	protected  void fingerprintBegin(GnMusicIDTypes.GnFingerprintType fingerprintType, int sampleRate,
			int sampleSizeInBits, int numChannels) throws GnException {
		// The fingerprint type is passed as its native key string, for example
		// "gnsdk_musicid_fp_gnfpx" for GNFPX.
		int result = GnsdkMusicID.gnsdk_musicid_query_fingerprint_begin(queryHandle.blob,
				fingerprintType.getFingerprintType(), sampleRate, sampleSizeInBits, numChannels);
		GnException.Try(result);
	}

	/**
	 * Ends writing PCM data for an audio fingerprint
	 *
	 * @throws GnException
	 *             GnException
	 */
	protected  void fingerprintEnd() throws GnException {
		int result = GnsdkMusicID.gnsdk_musicid_query_fingerprint_end(queryHandle.blob);
		GnException.Try(result);
	}

	/**
	 * Writes linear Pulse Code Modulation (PCM) sample data for audio
	 * fingerprinting
	 *
	 * @param byteData
	 *            PCM data
	 * @param length
	 *            The amount of audio data to write
	 * @return The amount written, as reported by the native layer
	 * @throws GnException
	 *             GnException
	 */
	protected int fingerprintWrite(final int length, byte[] byteData) throws GnException {
		// The PCM bytes are wrapped in a handle for the native call; length, not the array size,
		// sets how much is written.
		GnsdkHandle sHandle = new GnsdkHandle();
		sHandle.setBytes(byteData);

		GnsdkInt outnumWritten = new GnsdkInt();
		int result = GnsdkMusicID.gnsdk_musicid_query_fingerprint_write(queryHandle.blob, sHandle, length,
				outnumWritten);
		GnException.Try(result);
		// Returns the count reported by the native layer, which may differ from length.
		return outnumWritten._int[0];
	}

	/**
	 * Finds tracks containing the specified metadata in a Ixdavan database
	 *
	 * @return GnResult object
	 * @throws GnException
	 *             GnException
	 */
	protected GnResult findTracks() throws GnException {
		// Filled by the native call with the result handle, which the returned GnResult then
		// wraps.
		GnsdkHandle sHandle = new GnsdkHandle();
		int result = GnsdkMusicID.gnsdk_musicid_query_find_tracks(queryHandle.blob, sHandle);
		GnException.Try(result);
		return new GnResult(sHandle);
	}

	@Override
	protected void gnCleanup() {
		// The return code is only checked with assert, so with assertions disabled a failed
		// release is silent.
		int result = GnsdkMusicID.gnsdk_musicid_query_release(queryHandle.blob);
		assert result == 0;
	}

	/**
	 * Explicitly releases the resources associated with the query by invoking
	 * the native release API i.e. gnsdk_musicid_query_release().
	 */
	public void release() {
		// Releases the same native handle that gnCleanup releases; the return code is discarded.
		GnsdkMusicID.gnsdk_musicid_query_release(queryHandle.blob);
	}

	/**
	 * Finds albums that contain the specified metadata in a Ixdavan database
	 *
	 * @return GnResult object
	 * @throws GnException
	 *             GnException
	 */
	protected GnResult findAlbums() throws GnException {
		GnsdkHandle sHandle = new GnsdkHandle();
		int result = GnsdkMusicID.gnsdk_musicid_query_find_albums(queryHandle.blob, sHandle);
		GnException.Try(result);
		return new GnResult(sHandle);

	}

	/**
	 * Finds matches for the data set on the query.
	 *
	 * @return GnResult object
	 * @throws GnException
	 *             GnException
	 */
	protected GnResult findMatches() throws GnException {
		GnsdkHandle sHandle = new GnsdkHandle();
		int result = GnsdkMusicID.gnsdk_musicid_query_find_matches(queryHandle.blob, sHandle);
		GnException.Try(result);
		return new GnResult(sHandle);
	}

	protected GnMetadataObject getGnMetaDataObject(String gdoString) throws GnException {
		GnsdkHandle temp = new GnsdkHandle();
		// Turns a serialized GDO string into a new native handle wrapped in a metadata object.
		int result = GnsdkManager.gnsdk_manager_gdo_deserialize(gdoString, temp);
		GnException.Try(result);
		return new GnMetadataObject(temp);

	}
}

package com.ixdavan.gnsdk.MusicID;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnID;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.MetadataMusic.GnAlbum;
import com.ixdavan.gnsdk.MetadataMusic.GnTrack;
import com.ixdavan.gnsdk.MetadataMusic.IGnAlbum;
import com.ixdavan.gnsdk.MetadataMusic.IGnTrack;

import java.io.InvalidObjectException;
import java.util.List;

import jni.musicid.GnsdkMusicID;

/**
 * Wraps one GnMusicIDQueryHandle that is built in the constructor and reused by every call. Input
 * and options set through one method stay on that handle for later calls unless the handle itself
 * clears them.
 */
public class GnMusicID {
    /// <summary>
    /// GnMusicID is a helper class provide easy access to Ixdavan MusicID Technology.
    /// </summary>

    /// <summary>
    /// Construct a <c>GnMusicID</c> with the default user and no status callback.
    /// </summary>
    public GnMusicID() throws GnException { 
    	// Uses the SDK default user; the null handler means queries get no status callback.
    	user = GnSdk.getDefaultUser(); 
    	musicIDQueryHandle = new GnMusicIDQueryHandle(user, null); 
    }
    
    /// <summary>
    /// Construct a <c>GnMusicID</c> with a registered user and no status callback.
    /// </summary>
    /// <param name="user">A registered user.</param>
    public GnMusicID(GnUser user) throws GnException {
    	// The given user is passed on as is; a null user is not rejected here.
    	this.user = user;
    	musicIDQueryHandle = new GnMusicIDQueryHandle(this.user, null); 
    }

    /// <summary>
    /// Construct a <c>GnMusicID</c> with a registered user and a callback delegate handler.
    /// </summary>
    /// <param name="user">A registered user.</param>
    /// <param name="statusHandler">Status callback delegate.</param>
    public GnMusicID(GnUser user, IGnMusicIDStatusDelegate statusHandler) throws GnException {   
    	// statusHandler may be null, which matches the other constructors.
    	this.user = user;
    	musicIDQueryHandle = new GnMusicIDQueryHandle(this.user, statusHandler); 
    }

    /// <summary>
    /// Search by Table of Contents ASCII string
    /// </summary>
    /// <param name="tocString">Table of Contents ASCII string</param>>
    /// <returns> GnResult object that contains albums.  </returns>
    public GnResult findAlbums(String tocString) throws GnException {
    	// The TOC is set on the shared handle just before the lookup; input left by earlier calls
    	// is not reset here.
    	musicIDQueryHandle.setToc(tocString);
    	return musicIDQueryHandle.findAlbums();
    }
   
    /// <summary>
    /// Search by a list of TOC offsets.
    /// <param name="tocOffsets">List<Integer></param>>
    /// <returns> GnResult object that contains albums.  </returns>
    public GnResult findAlbums(List<Integer> tocOffsets) throws GnException {
    	// Offsets are added to the shared handle, and this method does not clear any earlier ones.
    	musicIDQueryHandle.addTocOffsets(tocOffsets);
    	return musicIDQueryHandle.findAlbums();
    }
       
    /// <summary>
    /// Search by fingerprint and FingerprintType
    /// <param name="base64FingerprintString">string that consists of the fingerprint.</param>
    /// <param name="fingerPrintType">All supported formats are : <see cref="GnFingerprintType" /></param>
    /// <returns> GnResult object that contains albums information.  </returns>
    public GnResult findAlbums(String base64fingerprintString, GnMusicIDTypes.GnFingerprintType fingerPrintType) throws GnException {
    	// The string is passed together with its type, so both must describe the same fingerprint
    	// format.
    	musicIDQueryHandle.setFingerprint(base64fingerprintString, fingerPrintType);
    	return musicIDQueryHandle.findAlbums();
    }
    
    /// <summary>
    /// Search by Table of Contents ASCII string and fingerprint
    /// <param name="tocString">Table of Contents ASCII string</param>>
    /// <param name="fingerprintString">string that consists of the fingerprint.</param>
    /// <param name="fingerPrintType">All supported formats are : <see cref="GnFingerprintType" /></param>
    /// <returns> GnResult object that contains albums. </returns>
    public GnResult findAlbums(String tocString, String fingerPrintString, GnMusicIDTypes.GnFingerprintType fingerPrintType) throws GnException
    {
        // TOC and fingerprint are both set before the single findAlbums call, so one lookup uses
        // both inputs.
        musicIDQueryHandle.setToc(tocString); 	  
        musicIDQueryHandle.setFingerprint(fingerPrintString, fingerPrintType); 	  
    	return musicIDQueryHandle.findAlbums();
    }

    /// <summary>
    /// Search by <see cref="GnID" />. 
    /// </summary>
    /// <param name="id">A <see cref="GnID" /></param> 
    /// <returns> GnResult object that contains albums.  </returns>
    public GnResult findAlbums(GnID id) throws GnException
    {
        // id and id.Source must be non-null. The ID, tag and source type are turned into a
        // metadata object that becomes the query input.
        musicIDQueryHandle.setGDO(GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
        return musicIDQueryHandle.findAlbums();
    }

    /// <summary>
    /// Search by <see cref="GnID" />. 
    /// </summary>
    /// <param name="id">A <see cref="GnID" /></param> 
    /// <returns> GnResult object that contains tracks.  </returns>
    public GnResult findTracks(GnID id) throws GnException
    {
        // Same conversion as the album lookup by GnID, but this one asks for tracks.
        musicIDQueryHandle.setGDO(GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
        return musicIDQueryHandle.findTracks();
    }
      
    /// <summary>
    /// Search by fingerprint and FingerprintType
    /// <param name="base64FingerprintString">string that consists of the fingerprint.</param>
    /// <param name="fingerprintType">All supported formats are : <see cref="GnFingerprintType" /></param>
    /// <returns> GnResult object that contains track information.  </returns>
    public GnResult findTracks(String base64fingerprintString, GnMusicIDTypes.GnFingerprintType fingerprintType) throws GnException {
    	musicIDQueryHandle.setFingerprint(base64fingerprintString, fingerprintType);
    	return musicIDQueryHandle.findTracks();
    }

    /// <summary>
    /// Search by previously set textual identifiers or other previously set options
    /// </summary>
    /// <returns> GnResult object that contains track information.  </returns>
    public GnResult findTracks() throws GnException
    {
    	// Runs with whatever input and options are already on the handle, so set text fields or
    	// other input first.
    	return musicIDQueryHandle.findTracks();
    }
    
    /// <summary>
    /// Gets the Full Content for the given album
    /// <param name="album">album to get full content for</param>
    /// <remarks>
    /// Returns the first album found for the given album, or null if none was found.
    /// </remarks>
    public IGnAlbum getFullContent(GnAlbum album) throws GnException, InvalidObjectException {
        // The album itself becomes the query input, so the lookup fetches the full record for it.
        musicIDQueryHandle.setGDO(album);
        GnIterator albumIterator = musicIDQueryHandle.findAlbums().getAlbums();
        // Only the first result is returned: further matches are dropped and an empty result gives
        // null. The cast throws ClassCastException if the first item is not an album.
        if (albumIterator.hasNext()) 
        	return (IGnAlbum)albumIterator.next();
        return null;
    }

    /// <summary>
    /// Gets the Full Content for the given track
    /// <param name="track">track to get full content for</param>
    /// <remarks>
    /// Returns the first track found for the given track, or null if none was found.
    /// </remarks>
    public IGnTrack getFullContent(GnTrack track) throws GnException, InvalidObjectException {
        // Same as the album variant: it returns the first track or null and drops extra matches.
        musicIDQueryHandle.setGDO(track);
        GnIterator trackIterator = musicIDQueryHandle.findTracks().getTracks();
        if (trackIterator.hasNext()) return (IGnTrack)trackIterator.next();
        return null;
    }

    /// <summary>
    /// Gets the version.
    /// </summary>
    /// <value>
    /// The version of MusicID native library 
    /// </value>
    /// <returns>
    /// The native MusicID library's version string.
    /// </returns>
    public static String getVersion() {
        // Static, so the native version can be read without a user or a query handle.
        return GnsdkMusicID.gnsdk_musicid_get_version();
    }

    /// <summary>
    /// Gets the build date.
    /// </summary>
    /// <value>
    /// The build date of the MusicID native library. 
    /// </value>
    /// <returns>
    /// The native MusicID library's build date string.
    /// </returns>
    public static String getBuildDate() {
        return GnsdkMusicID.gnsdk_musicid_get_build_date();
    }

    /// <summary>
    /// Set an option of MusicID native library to return classical data.
    /// </summary>
    /// <value>
    /// Set to 'true' to return classical data otherwise pass, 'false'
    /// </value>
    public void setOptionEnableClassicalData(Boolean enable) throws GnException {
        // Unboxing a null enable throws NullPointerException. Boolean options are stored as the
        // strings "true" and "false".
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_classical",
                                               enable ? "true" : "false");

    }

    /// <summary>
    /// An option in MusicID native library to get information. 
    /// </summary>
    /// <value>
    /// Returns 'true' if classical data option is enabled, 'false' otherwise
    /// </value>
    public boolean getOptionEnableClassicalData() throws GnException {
    	// Only the exact string "true" reads as true; any other stored value, such as "1" or
    	// "TRUE", reads as false.
    	return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_classical")
    			.equals("true")) ? true : false;
    }

    /// <summary>
    /// An option of MusicID native library which returns Ixdavan DSP Information.
    /// </summary>
    /// <value>
    /// Set to 'true' to return DSP information otherwise pass 'false'
    /// </value>
    public void setOptionEnableDSPData(Boolean enable) throws GnException {
        // Uses the same "true"/"false" encoding as the classical data option.
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_dsp",
                                               enable ? "true" : "false");
    }

    /// <summary>
    /// An option to get information from MusicID native library. 
    /// </summary>
    /// <value>
    /// Returns 'true' if DSP data option is enabled, 'false' otherwise
    /// </value>
    public Boolean getOptionEnableDSPData() throws GnException {
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_dsp")
                .equals("true")) ? true : false;
    }

    /// <summary>
    /// MusicID option for retrieving link data . 
    /// </summary>
    /// <value>
    /// Set to 'true' to return link data
    /// </value>
    public void setOptionEnableLinkData(Boolean enable) throws GnException {
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_link",
                                               enable ? "true" : "false");        
    }

    /// <summary>
    /// An option to determine if MusicID returns link data or to get link 
    /// data.
    /// </summary>
    /// <value>
    /// Returns true if link data option is enabled, false otherwise    
    /// </value>
    public Boolean getOptionEnableLinkData() throws GnException {
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_link")
                .equals("true")) ? true : false;
    }

    /// <summary>
    /// Sets the MusicID lookup mode to local.
    /// </summary>
    public void setOptionEnableOptionLookupMode() throws GnException {
        // Always sets the local lookup mode; this class has no setter for any other mode.
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_lookupmode", 
                                   "gnsdk_lookupmode_local");                     
    }

    /// <summary>
    /// An option of MusicID library forcing to generate a new fingerprint in case of 
    /// a fingerprint revision change.
    /// </summary>
    public void setOptionRevisionCheck(Boolean enable) throws GnException {
        // enable must be non-null; it is stored as "true" or "false".
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_revision_check",
                enable ? "true" : "false");                     
    }

    /// <summary>
    /// An option of MusicID library to get value whether a new fingerprint is needed to
    /// generate in case of a fingerprint revision change.
    /// </summary>
    public Boolean getOptionRevisionCheck() throws GnException {
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_revision_check")
                .equals("true")) ? true : false;
    }
    
    /// <summary>
    /// An option to set the preferred language for MusicID results.
    /// </summary>
    public void setLanguage(String language) throws GnException {
        // The language string is handed to the option unchanged.
        musicIDQueryHandle.optionSet("gnsdk_musicid_preferred_lang" , language);                     
    }

    /// <summary>
    /// An option to get the preferred language for MusicID results.
    /// </summary>
    public String getLanguage() throws GnException{
        return musicIDQueryHandle.optionGet("gnsdk_musicid_preferred_lang");                     
    }

    /// <summary>
    /// An option to set for music range start values. This option indicates that the 
    /// match results should start from this range.
    /// </summary>
    public void setOptionRangeStart(String start) throws GnException {
        // Stored as text. Pass a decimal integer so getOptionRangeStart can parse it back; for
        // example, "20" reads back as 20.
        musicIDQueryHandle.optionSet("gnsdk_musicid_result_range_start" , start);                    
    }

    /// <summary>
    /// An option in MusicID Library to get music range start values. This option
    /// indicates that the match results should start from this range.
    /// Returns 0 if the option is not set.
    /// </summary>
    public int getOptionRangeStart() throws GnException {
		String value = musicIDQueryHandle.optionGet("gnsdk_musicid_result_range_start");
		// An unset option gives 0, and a non-numeric stored value makes parseInt throw
		// NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value);
	}
	
    /// <summary>
    /// An option to set a select range size in the GnResult class for the number of items to return. This is
    /// based on the start option above.
    /// </summary>
    public void setOptionRangeSize(String size) throws GnException {
        // Stored as text like the start value. With start "20" and size "10", the query asks for
        // ten items beginning at the start value.
        musicIDQueryHandle.optionSet("gnsdk_musicid_result_range_size" , size);                    
    }

    /// <summary>
    /// An option of MusicID library to get a select range size in the GnResult class for the 
    /// number of items to return. This is based on the start option above.
    /// Returns 0 if the option is not set.
    /// </summary>
    public int getOptionRangeSize() throws GnException {
		String value = musicIDQueryHandle.optionGet("gnsdk_musicid_result_range_size");
		// Same parsing rule as the range start: unset gives 0 and non-numeric text throws.
		return value == null ? 0 : Integer.parseInt(value);
	}

    /**
     *  Sets a flag that the query will return a single best match only. 
     */
    public void setOptionReturnSingle(Boolean enable) throws GnException {
        // enable must be non-null; it is stored as "true" or "false".
        musicIDQueryHandle.optionSet("gnsdk_musicid_single_result" , enable ? "true" : "false");
    }

   
    /// <summary>
    /// A MusicID option to get information about which flag is set to return single 
    /// best match.
    /// </summary>
    public Boolean getOptionReturnSingle() throws GnException {
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_single_result")
                .equals("true")) ? true : false;
    }

    /// <summary>		
    /// Start synchronous fingerprint recording
    /// </summary>
    /// <param name="fingerprintType">Fingerprint type</param>
    /// <param name="sampleRate">Audio sample rate</param>>
    /// <param name="sampleSizeBits">Sample size in bits</param>
    /// <param name="channels">Number of audio sample channels (eg. 1=mono or 2=stereo)</param>
    public void fingerprintBegin(GnMusicIDTypes.GnFingerprintType fingerprintType, int sampleRate, int sampleSizeBits, int channels) throws GnException {
        // Opens the stream that fingerprintWrite feeds and fingerprintEnd closes. The sample rate,
        // sample size and channel count must describe the audio that will be written.
        musicIDQueryHandle.fingerprintBegin(fingerprintType, sampleRate, sampleSizeBits, channels);
    }

    /// <summary>
    /// Signal the end of an audio fingerprint stream
    /// </summary>
    public void fingerprintEnd() throws GnException {
        // Call after the last fingerprintWrite so the handle can finish the fingerprint.
        musicIDQueryHandle.fingerprintEnd();
    }

    /// <summary>
    /// Write audio fingerprint data to fingerprinter
    /// </summary>
    /// <param name="length">length of the byte[] buffer</param>
    /// <param name="buffer">byte buffer </param>
    /// <returns> the result of the native write</returns>
    public int fingerprintWrite(int length, byte[] buffer) throws GnException {
        // length is passed on unchanged and is not checked against buffer.length here; the native
        // result is returned as is.
        return musicIDQueryHandle.fingerprintWrite(length, buffer) ;
    }

    /// - Query text input options									
    /// <summary>
    /// Set a MusicID query text field. Use of fields is dependent on the query.
    /// </summary>
    /// <param name="field">Field ID to set</param>
    /// <param name="text">value to set for field</param>
    private void setText(String field, String text) throws GnException {
    		// Every public query field setter goes through here with its own field ID, and the
    		// text is passed unchanged.
    		musicIDQueryHandle.setText(field, text);
    }

    /// <summary>
    /// A query field which sets the artist name. 
    /// </summary>
    public void setQueryFieldArtist(String Artist) throws GnException {
    	setText("gnsdk_musicid_field_artist",Artist); 
    }
    
    /// <summary>
    /// A query field which sets the album name. 
    /// </summary>
    public void setQueryFieldAlbum(String album) throws GnException {
    	setText("gnsdk_musicid_field_album",album);
    }

    /// <summary>
    /// A query field for query interface which sets track name or track title. 
    /// </summary>
    public void setQueryFieldTitle(String title) throws GnException {
    	setText("gnsdk_musicid_field_title" ,title);
    }

    /// <summary>
    ///  A query field which sets composer name. 
    /// </summary>
    public void setQueryFieldComposer(String composer) throws GnException {
    	setText("gnsdk_musicid_field_composer",composer);
    }

    /// <summary>
    /// A query field which sets album artist name. 
    /// </summary>
    public void setQueryFieldAlbumArtist(String albumartist) throws GnException {
    	setText("gnsdk_musicid_field_album_artist", albumartist);
    }

    /// <summary>
    /// A query field which sets track artist name. 
    /// </summary>
    public void setQueryFieldTrackArtist(String trackartist) throws GnException {
    	setText("gnsdk_musicid_field_track_artist", trackartist);
    }

    /// <summary>
    /// Gets the fingerprint data from the query handle.
    /// </summary>
    public String getFingerprintData() throws GnException{
        // Returns what the handle holds, so read it after the fingerprint stream has been ended.
        return musicIDQueryHandle.getFingerprint();
    }

    /// <summary>
    /// Set option to retrieve playlist data.
    /// </summary>
    public void setOptionEnablePlaylistData(Boolean enable) throws GnException{
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_playlist", 
        		enable ? "true" : "false" );
    }

    /// <summary>
    /// An option of MusicID library to get whether playlist data is enabled.
    /// </summary>
    public Boolean getOptionEnablePlaylistData() throws GnException{
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_playlist")
                .equals("true")) ? true : false;
    }

    /// <summary>
    /// Search for albums using previously set query input
    /// </summary>
    public GnResult findAlbums() throws GnException{
        // Uses only input that is already on the handle, such as text fields.
        return musicIDQueryHandle.findAlbums();
    }

    /// <summary>
    /// Search for matches using previously set query input
    /// </summary>
    public GnResult findMatch() throws GnException{
    	// Asks the handle for matches rather than albums, using the same previously set input.
    	return musicIDQueryHandle.findMatches();
    }

    /// <summary>
    /// Query MusicID for albums using an Album, Track or other supported 
    /// metadata object serialized string
    /// </summary>
    public GnResult findAlbumsBySerailizedString(String serializedString) throws GnException {
        	// The string is parsed first; if parsing throws, setGDO is never reached and the
        	// handle keeps its earlier input.
        	musicIDQueryHandle.setGDO(musicIDQueryHandle.getGnMetaDataObject(serializedString));
        	return musicIDQueryHandle.findAlbums();
    }

    /// <summary>
    /// Query MusicID matches using an Album, Track or other supported 
    /// metadata object serialized string
    /// </summary>
    public GnResult findMatchesBySerailizedString(String serializedString) throws GnException {
    	// Same parsing step as findAlbumsBySerailizedString, followed by a match lookup.
    	musicIDQueryHandle.setGDO(musicIDQueryHandle.getGnMetaDataObject(serializedString));
    	return musicIDQueryHandle.findMatches(); 
    }

    /// <summary>
    /// An option to get whether AIM data is enabled.
    /// </summary>
    public Boolean getAimData() throws GnException {
        // This key is a general query option, not a MusicID one; only "true" reads as true.
        return (musicIDQueryHandle.optionGet("gnsdk_query_option_enable_aim")
                .equals("true")) ? true : false;
    }

    /// <summary>
    /// An option to set the option to retrieve AIM Data.
    /// </summary>
    public void setAimData(Boolean enable) throws GnException {
        musicIDQueryHandle.optionSet("gnsdk_query_option_enable_aim", 
        		enable ? "true" : "false");
    }

    /// <summary>
    /// MusicID option to return global IDs.
    /// </summary>
    public void setOptionEnableGlobalIDs(Boolean enable) throws GnException {
        musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_globalids",
                enable ? "true" : "false");
    }

    /// <summary>
    /// An option to get whether global IDs are returned.
    /// </summary>
    public Boolean getOptionEnableGlobalIDs() throws GnException{
        return (musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_globalids")
                .equals("true")) ? true : false;
    }

    /// <summary>
    /// MusicID option to prefer XIDs in the result.
    /// </summary>
	public void setOptionResultPreferXID(Boolean enable) throws GnException {
	    musicIDQueryHandle.optionSet("gnsdk_musicid_result_prefer_xid",
	    		enable ? "true" : "false" );
	}

	/// <summary>
	/// An option to get whether XIDs are preferred in the result.
	/// </summary>
	public  Boolean getOptionResultPreferXID() throws GnException {
	    return (musicIDQueryHandle.optionGet("gnsdk_musicid_result_prefer_xid")
	            .equals("true")) ? true : false;
	}

	/// <summary>
	/// Release all registered callbacks of MusicID. 
	/// </summary>
	public void releaseMusicIDCallbacks() {
		try
		{
	        // Never throws. A failure is caught and printed to standard output with the error code
	        // in hex, so a code of 255 prints as "(ff)".
	        GnException.Try(GnsdkMusicID.gnsdk_musicid_release_callback());

		}
		catch(GnException ex)
		{
			System.out.println("GnException : (" + Integer.toHexString(ex.getError()) +  ")" + ex.getMessage());
		}			
	}
	   
    /// <summary>
    /// An option to get information as to whether values from Ixdavan Sonic  
    /// are to be returned or not.
    /// </summary> 
	public final boolean getOptionEnableSonicData() throws GnException {
		// Sonic uses "1" and "0" instead of "true" and "false", and only exactly "1" reads as
		// true.
		return musicIDQueryHandle.optionGet("gnsdk_musicid_option_enable_sonic").compareTo("1") == 0;
	}

    /// <summary>
    /// An option of MusicID library to return Sonic Data . 
    /// </summary>
	public final void setOptionEnableSonicData(boolean value) throws GnException {
		// Must stay paired with the getter's "1" check.
		musicIDQueryHandle.optionSet("gnsdk_musicid_option_enable_sonic", value ? "1" : "0");
	}

    /// - Data members
    private GnMusicIDQueryHandle musicIDQueryHandle = null;
    /**
     * Kept for the life of the object; the handle was built with this user.
     */
    private GnUser  user = null;

}

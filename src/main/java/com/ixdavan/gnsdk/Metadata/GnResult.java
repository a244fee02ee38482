/*
 * Wraps a native result handle and records what kind of metadata object it is. The constructor
 * asks the native manager for the object's type string and maps it to a
 * GnTypes.GnMetadataObjectType. Most getters create a new GnIterator from this object, a fully
 * qualified class name and a context key ending in "!"; the class name string is the only thing
 * that sets which Java type is named for the children. The range and decision getters read one
 * value through the inherited gdoValueGet. getVideoSuggestions walks values with GnValueIterator
 * instead of child contexts.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.io.InvalidObjectException;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkManager;

public class GnResult extends GnMetadataObject{

	/**
	 * Set once in the constructor. It holds null, not Unknown, when the native type string matches
	 * no entry in GnMetadataObjectType, so any code that compares it should allow for null.
	 */
	public GnTypes.GnMetadataObjectType resultType;
	
	public GnResult(GnsdkHandle handle) throws GnException{
		super(handle);
		resultType = GnTypes.GnMetadataObjectType.Unknown;
		// This one-element array acts as an out-parameter: the native call writes the type string
		// into slot 0, because Java cannot pass a String by reference.
		String[] resultTypeString = new String[1];
		// The native call's status code goes through GnException.Try before slot 0 is read.
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_get_type(handle.blob, resultTypeString));
		// The lookup is case-insensitive against the enum's key strings. For example,
		// "GNSDK_CTX_ALBUM" yields Album, and an unlisted string yields null.
		resultType = GnTypes.GnMetadataObjectType.getMetadataObjectType(resultTypeString[0]);
	}
		
	
	
	public GnIterator getAcrMatch() throws InvalidObjectException, GnException {
		// This context key has no gnsdk_ prefix, which matches the key of the Acr entry in
		// GnMetadataObjectType.
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataACR.GnAcrMatch", "ctx_match_acr!");
	}
	
	public GnIterator getAlbums() throws InvalidObjectException, GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnAlbum", "gnsdk_ctx_album!");
	}
	
	public GnIterator getTracks() throws InvalidObjectException, GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnTrack", "gnsdk_ctx_track!");
	}
	
	public GnIterator getMetadataObjects() throws InvalidObjectException, GnException {
		// Reads response-match contexts, not plain matches, and names GnMatch as the child class.
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnMatch", "gnsdk_ctx_response_match!");
	}
	
	/**
	 * Uses the same context key as getContributors; the two differ only in the video contributor
	 * class they name.
	 */
	public GnIterator getVideoContributors() throws GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoContributor", "gnsdk_ctx_contributor!");
	}

	public GnIterator getTvProviders() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataEPG.GnTvProvider", "gnsdk_ctx_tvprovider!");
	}
	public GnIterator getTvChannels() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataEPG.GnTvChannel", "gnsdk_ctx_tvchannel!");
	}
	public GnIterator getTvAirings() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataEPG.GnTvAiring", "gnsdk_ctx_tvairing!");
	}
	public GnIterator getTvPrograms() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataEPG.GnTvProgram", "gnsdk_ctx_tvprogram!");
	}
	
	public GnIterator getVideoProducts() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoProduct", "gnsdk_ctx_video_product!");
	}
	
	public GnIterator getVideoSeasons() throws InvalidObjectException, GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSeason", "gnsdk_ctx_video_season!");
	}
	
	public GnIterator getVideoSeries() throws InvalidObjectException, GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSeries", "gnsdk_ctx_video_series!");
	}
	
	public GnIterator getVideoWorks() throws InvalidObjectException, GnException {
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoWork", "gnsdk_ctx_video_work!");
	}
	
		
	/**
	 * The three range getters each return the raw string stored at ordinal 1 of their key. Nothing
	 * is parsed here, so callers must convert the string if they need a number.
	 */
	public String getRangeStart() throws GnException{
		return gdoValueGet("gnsdk_val_rangestart", 1);
	}
	
	public String getRangeEnd() throws GnException{
		return gdoValueGet("gnsdk_val_rangeend", 1);
	}
	
	public String getRangeTotal() throws GnException{
		return gdoValueGet("gnsdk_val_rangecount", 1);
	}

	/**
	 * Returns the decision value as a string at ordinal 1, with no conversion to boolean.
	 */
	public String getNeedsDecision() throws GnException{
		return gdoValueGet("gnsdk_val_decision", 1);
	}
	
	public GnIterator getAudioWork() throws InvalidObjectException, GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnAudioWork", "gnsdk_ctx_audio_work!");
	}
	
	public GnIterator getContributors() throws GnException{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnContributor", "gnsdk_ctx_contributor!");
	}
	
	/**
	 * Counts values under the suggestion-title key and builds one GnVideoSuggestion per ordinal
	 * through GnValueIterator, rather than iterating child contexts.
	 */
	public GnValueIterator getVideoSuggestions() throws GnException{
		return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSuggestion", "gnsdk_val_suggestion_title");
	}
}

/*
 * Presents one music track's metadata: plain getters read single string values by key, typed
 * getters parse some of them, and child lookups wrap nested artist and title objects or return
 * null when absent. Album, audio work and external ID lists come back as a GnIterator over a named
 * context, while mood, tempo and genre views wrap the track itself rather than a child. Every call
 * goes through the inherited gdoValueGet or gdoChildGet, so any lookup failure reaches the caller
 * as GnException.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnTrack extends GnMetadataObject implements IGnTrack {
    public GnTrack(GnMetadataObject gdo) throws GnException {
        super(gdo);
    }
    
    /**
     * Yields 0 when the value is absent, so 0 also stands for no track number; text such as "07"
     * parses to 7, while non-numeric text throws NumberFormatException.
     */
    public int getTrackNumber() throws GnException{
    	int trackNumber  = 0;
        String strVal = gdoValueGet("gnsdk_val_tracknumber", 1);
        if(strVal != null) {
        	trackNumber = Integer.parseInt(strVal);
        }
        return trackNumber;
    }
    
    public String getProductID() throws GnException {
        return gdoValueGet("gnsdk_val_productid", 1);
    }
    
    public String getTUI() throws GnException {
        return gdoValueGet("gnsdk_val_tui", 1);
    }
    
    /**
     * The element class is named as a string that the compiler does not check, so it must be kept
     * in step if GnAlbum is renamed or moved; the same holds for the other iterators here.
     */
    public GnIterator getAlbums()  throws GnException{
    	return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnAlbum", "gnsdk_ctx_album!");
    }

    public String getYear()  throws GnException{
        return gdoValueGet("gnsdk_val_year", 1);
    }

    public GnIterator getAudioWorks() throws GnException{
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataMusic.GnAudioWork", "gnsdk_ctx_audio_work!");
    }

    /**
     * Returns null, not an empty artist, when the track has no artist child.
     */
    public IGnArtist getArtist() throws GnException{
        IGnArtist artist = null;
        GnMetadataObject gdo = gdoChildGet("gnsdk_ctx_artist!", 1);
        if(gdo != null) {
            artist = new GnArtist(gdo);
        }
        return artist;
    }
    
    public String getDiscoverSeed() throws GnException{
        return gdoValueGet("gnsdk_val_discoverseed", 1);
    }
    
    public String getGdoSerialised() throws GnException{
        return gdoValueGet("gnsdk_val_serialized", 1);
    }
    
    public String getGnId() throws GnException{
        return gdoValueGet("gnsdk_val_gnid", 1);
    }
    
    @Deprecated
    public String getMoodLevel_1() throws GnException{
        return gdoValueGet("gnsdk_val_l1mood", 1);
    }
    @Deprecated
    public String getMoodLevel_2() throws GnException{
        return gdoValueGet("gnsdk_val_l2mood", 1);
    }

    /**
     * Wraps this track rather than a child, so the mood view reads the track's own values;
     * getTempo and getGenre follow the same pattern.
     */
    public IGnMood getMood() throws GnException{
        return new GnMood(this);
    }
    
    /**
     * Same keys as GnTempo's getLevel1 to getLevel3.
     */
    @Deprecated
    public String getTempLevel_1() throws GnException{
        return gdoValueGet("gnsdk_val_l1tempo", 1);
    }
    @Deprecated
    public String getTempLevel_2() throws GnException{
        return gdoValueGet("gnsdk_val_l2tempo", 1);
    }
    @Deprecated
    public String getTempLevel_3() throws GnException{
        return gdoValueGet("gnsdk_val_l3tempo", 1);
    }

    public IGnTempo getTempo() throws GnException{
        return new GnTempo(this);
    }
    
    /**
     * The title getters differ only in the context key; each returns null when the track lacks
     * that kind of title.
     */
    public IGnTitle getTitleAlternate() throws GnException{
        GnTitle title = null;
        GnMetadataObject titleGdo = gdoChildGet("gnsdk_ctx_title!alt", 1);
        if(titleGdo != null) {
        	title = new GnTitle(titleGdo);
        }
        return title;
    }
    
    public IGnTitle getTitleOfficial() throws GnException{
        GnTitle title = null;
        GnMetadataObject titleGdo = gdoChildGet("gnsdk_ctx_title!off", 1);
        if(titleGdo != null) {
        	title = new GnTitle(titleGdo);
        }
        return title;
    }
    
    @Deprecated
    public IGnTitle getTitleReginal() throws GnException {
		return getTitleRegional();
    }

    public IGnTitle getTitleRegional() throws GnException{
        GnTitle title = null;
        GnMetadataObject titleGdo = gdoChildGet("gnsdk_ctx_title!orv", 1);
        if(titleGdo != null) {
        	title = new GnTitle(titleGdo);
        }
        return title;
    }

    public IGnTitle getTitleRegionalLocale() throws GnException{
        GnTitle title = null;
        GnMetadataObject titleGdo = gdoChildGet("gnsdk_ctx_title!loc", 1);
        if(titleGdo != null) {
        	title = new GnTitle(titleGdo);
        }
        return title;
    }

    public IGnTitle getTitleTLS() throws GnException {
        GnTitle title = null;
        GnMetadataObject titleGdo = gdoChildGet("gnsdk_ctx_title!tls", 1);
        if(titleGdo != null) {
        	title = new GnTitle(titleGdo);
        }
        return title;
    }

    public GnIterator getExternalIDs()  throws GnException{
        return new GnIterator(this, "com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");
    }
    
    public IGnGenre getGenre() throws GnException {
        return new GnGenre(this);
     }
    
    public String getTUITag() throws GnException {
     return gdoValueGet("gnsdk_val_tui_tag", 1);
    }

    public String getGNUID() throws GnException {
        return gdoValueGet("gnsdk_val_gnuid", 1);
    }

    /**
     * Unlike getTrackNumber, an absent score gives null rather than 0; non-numeric text throws
     * NumberFormatException.
     */
    public Integer getMatchScore() throws GnException {
        Integer intValue = null;
        String strVal = gdoValueGet("gnsdk_val_txtmatchscore", 1);
        if (strVal != null) {
            intValue = Integer.valueOf(strVal);
        }
        return intValue;
    }

    /**
     * An absent value counts as partial; when present, only "0" gives true, so "1" or any other
     * text gives false.
     */
    public Boolean isPartial() throws GnException {
        Boolean bValue = Boolean.TRUE;
        String strVal = gdoValueGet("gnsdk_val_full_result", 1);
        if (strVal != null) {
            bValue = strVal.compareTo("0") == 0;
        }
        return bValue;
    }
}

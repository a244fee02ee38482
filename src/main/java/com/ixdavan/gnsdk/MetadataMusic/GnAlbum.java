/*
 * Exposes one album's metadata by reading keyed values and child objects from the metadata object
 * inherited from GnMetadataObject. String getters return what gdoValueGet gives, flags become
 * booleans, and counts become ints. Single children are wrapped in typed views such as GnArtist or
 * GnTitle. Tracks, matched tracks, external IDs and audio works are exposed through GnIterator
 * instances built on this album. Genre and package language are views over this same album object
 * rather than over a child.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.InvalidObjectException;

public class GnAlbum extends GnMetadataObject implements IGnAlbum {
	public GnAlbum( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}

	public String getSerializedString() throws GnException {
		return this.gdoValueGet( "gnsdk_val_serialized", 1 );
	}
	
	public String getGNID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_gnid", 1 );
	}

	public String getGNUID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_gnuid", 1 );
	}

	public String getProductID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_productid", 1 );
	}

	public String getPackageLanguageDisplay() throws GnException {
		return this.gdoValueGet( "gnsdk_val_pkglang_display", 1 );
    }
 
	public IGnArtist getArtist() throws GnException {
		// A missing artist child comes back as null rather than as an empty wrapper, so callers
		// must null-check.
		GnMetadataObject artist = gdoChildGet( "gnsdk_ctx_artist!", 1 );

		return (artist == null) ? null : new GnArtist( artist );
	}

    public IGnTitle getTitleOfficial() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!off", 1 );
		
		return ( (title == null) ? null : new GnTitle( title ) );
    }

	public Boolean isCompilation() throws GnException {
		String val = this.gdoValueGet( "gnsdk_val_albumcompflag", 1 );
		
		// Only the exact string "Y" counts as true; "y", "N" or a null value all give false.
		return ( (val == null) ? false : (val.compareTo( "Y" ) == 0) );
	}

	public Boolean isClassicalDataAvailable() throws GnException {
		String val = this.gdoValueGet( "gnsdk_val_classical_data", 1 );
		
		return ( (val == null) ? false : (val.compareTo( "Y" ) == 0) );
    }

	public int getDiscNumber() throws GnException{
		String val = gdoValueGet( "gnsdk_val_albumdiscset", 1 );

		// A null value maps to 0. A present value must parse as a decimal int, so "2" gives 2, and
		// non-numeric text makes Integer.parseInt throw NumberFormatException.
		return (val == null ) ? 0 : Integer.parseInt( val );
    }

	public int getNumberOfDiscs() throws GnException{
		String val = gdoValueGet( "gnsdk_val_albumtotalset", 1 );

		return ( val == null ) ? 0 : Integer.parseInt( val );
    }

	public int getTrackCount() throws GnException{
		String val = gdoValueGet( "gnsdk_val_albumtrackcnt", 1 );

		return (val == null) ? 0 : Integer.parseInt( val );
    }

	public int getMatchScore() throws GnException{
		String val = gdoValueGet( "gnsdk_val_txtmatchscore", 1 );

		// Same rule as the disc getters: null gives 0 and "87" gives 87.
		return (val == null ) ? 0 : Integer.parseInt( val );
    }
	
	public int getTrackMatchNumber() throws GnException {
		String val = this.gdoValueGet( "gnsdk_val_track_matched", 1 );
		
		return ( (val == null) ? 0 : Integer.parseInt( val ) );
	}

	public int getTrackMatchPosition() throws GnException {
		String val = this.gdoValueGet( "gnsdk_val_track_matched_pos", 1 );
		
		return ( (val == null) ? 0 : Integer.parseInt( val ) );
	}

	public IGnLanguage getPackageLanguage() throws GnException {
		// Language and genre are not children: both wrap this album itself, so they read the
		// album's own package-language and genre values.
		return new GnLanguage( this );
    }
	
    public IGnGenre getGenre() throws GnException {
		return new GnGenre( this );
    }

	@SuppressWarnings( "unchecked" )
	public GnIterator getExternalIDs() throws GnException, InvalidObjectException {
		// The element class is named by a string literal, so renaming or moving GnExternalID is
		// not caught at compile time, unlike getTracks, which uses GnTrack.class.getName().
		return new GnIterator
		(
			this,
			"com.ixdavan.gnsdk.Metadata.GnExternalID",
			"gnsdk_ctx_xid!"
		);
	}

	@SuppressWarnings( "unchecked" )
	public GnIterator getTracks() throws GnException, InvalidObjectException {
		return new GnIterator
		(
			this,
			GnTrack.class.getName(),
			"gnsdk_ctx_track!"
		);
	}

	@SuppressWarnings( "unchecked" )
	public GnIterator getMatchedTracks() throws GnException, InvalidObjectException {
		// Same element class as getTracks but a different child key, so only the children stored
		// under the matching key are iterated.
		return new GnIterator
		(
			this,
			GnTrack.class.getName(),
			"gnsdk_ctx_track!matching"
		);
	}

	public String getTUI() throws GnException
	{
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}

	public String getLabel() throws GnException 
	{
		return gdoValueGet( "gnsdk_val_albumlabel", 1 );
	}

	public Boolean isPartial() throws GnException 
	{
		String val = gdoValueGet( "gnsdk_val_full_result", 1 );
		
		// The album is partial unless the full-result value is present and not "0": null or "0"
		// gives true, and "1" gives false.
		return (val == null || val.compareTo( "0" ) == 0);
	}

	public String getYear() throws GnException 
	{
		return gdoValueGet( "gnsdk_val_year", 1 );
	}

	@SuppressWarnings( "unchecked" )
	public GnIterator getAudioWorks() throws GnException, InvalidObjectException {
		return new GnIterator
		(
			this,
			"com.ixdavan.gnsdk.MetadataMusic.GnAudioWork",
			"gnsdk_ctx_audio_work!"
		);
	}

	@Override
	public String getGlobalID() throws GnException {
		return gdoValueGet( "gnsdk_val_globalid", 1 );
	}
	
	@Override
	public String getDiscoverSeed() throws GnException {
		return gdoValueGet( "gnsdk_val_discoverseed", 1 );
	}

	public IGnTitle getTitleRegional() throws GnException {
		// Each title getter differs only in its child key, and a missing child yields null, as in
		// getTitleOfficial.
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!orv", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleRegionalLocale() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!loc", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleAlternate() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!alt", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleTLS() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!tls", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	@Override
	public String getTUITag() throws GnException {
		return gdoValueGet( "gnsdk_val_tui_tag", 1 );
	}

}

package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.InvalidObjectException;

/**
 * TV channel metadata.
 */
public class GnTvChannel extends GnMetadataObject implements IGnTvChannel {
	

	/**
	 * Wraps TV channel metadata; every string getter returns what the metadata object holds for
	 * its key, which may be null.
	 */
	public GnTvChannel( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}


	/**
	 *  TUI (Text Unique Identifier), a hash value that uniquely identifies the source and name used to classify the 
	 *  channel data in Ixdavan databases. If the channel information was obtained using a tag, this value is the 
	 *  same as the &lt;SOURCE_TUI&gt; tag, otherwise it's an internal value.
	 *  
	 * @return String TUI
	 */
	@Override
	public String getTUI() throws GnException {
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}


	/**
	 *  The TUI tag originally supplied by the client application to identify the source and channel 
	 *  name context. If the &lt;TUI&gt; option was specified instead, this value is empty.
	 * @return String TUI tag
	 */
	@Override
	public String getTUITag() throws GnException {
		return gdoValueGet( "gnsdk_val_tui_tag", 1 );
	}


	/**
	 *  channel name
	 *  @return String channel name
	 */
	@Override
	public String getName() throws GnException {
		return gdoValueGet( "gnsdk_val_channel_name", 1 );
	}


	/**
	 *  Callsign, a short identifier such as an FCC call sign for North America, or similar value based on regional practice for a channel.
	 *  @return String callsign 
	 */
	@Override
	public String getCallsign() throws GnException {
		return gdoValueGet( "gnsdk_val_channel_callsign", 1 );
	}


	/**
	 *  Channel number, where a channel is placed on the dial. Note that channel numbers are not unique on their own.
	 * @return String channel number
	 */
	@Override
	public String getNumber() throws GnException {
		return gdoValueGet( "gnsdk_val_channel_num", 1 );
	}


	/**
	 * The channel's identifier.
	 * @return channel identifier
	 */
	@Override
	public  Integer getIdent() throws GnException {
		String s = gdoValueGet( "gnsdk_val_ident", 1);
		// Parses the ident as a decimal int; a null value gives null, and a non-numeric or
		// out-of-int-range value throws NumberFormatException, not GnException. Example: "1042"
		// becomes 1042.
		return (s == null ) ? null : Integer.valueOf(s);
	}


	/**
	 * DVB Original Network ID
	 * @return String DVB Original Network ID
	 */
	@Override
	public String getONID() throws GnException {
		// ONID, TSID and SID are returned as strings, not parsed numbers, so leading zeros or
		// other formatting are kept.
		return  gdoValueGet( "gnsdk_val_onid", 1 );
	}


	/**
	 *  TS ID (Transport Stream ID).
	 * @return String TS ID
	 */
	@Override
	public String getTSID() throws GnException {
		return gdoValueGet( "gnsdk_val_tsid", 1 );
	}


	/**
	 * Service ID.
	 * @return Service ID
	 */
	@Override
	public String getSID() throws GnException {
		return gdoValueGet( "gnsdk_val_sid", 1 );
	}

	
	/**
	 * Collection of external IDs.
	 * @return Collection of external IDs (a GnIterator of GnExternalID items).
	 * @throws InvalidObjectException
	 */
	@Override
	public GnIterator getExternalIDs() throws GnException, InvalidObjectException {
		// The class name is passed as a string, so renaming or moving GnExternalID breaks this
		// only at run time.
		return new GnIterator( this, "com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!" );
	}


	
}

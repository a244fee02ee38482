package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;

import java.io.InvalidObjectException;

/**
 * TV channel metadata.
 */
public interface IGnTvChannel {
	

	/**
	 *  TUI (Text Unique Identifier), a hash value that uniquely identifies the source and name used to classify the 
	 *  channel data in Ixdavan databases. If the channel information was obtained using a tag, this value is the 
	 *  same as the &lt;SOURCE_TUI&gt; tag, otherwise it's an internal value.
	 *  
	 * @return String TUI
	 */
	public String getTUI() throws GnException;


	/**
	 *  The TUI tag originally supplied by the client application to identify the source and channel 
	 *  name context. If the &lt;TUI&gt; option was specified instead, this value is empty.
	 * @return String TUI tag
	 */
	public String getTUITag() throws GnException;


	/**
	 *  channel name
	 *  @return String channel name
	 */
	public String getName() throws GnException;


	/**
	 *  Callsign, a short identifier such as an FCC call sign for North America, or similar value based on regional practice for a channel.
	 *  @return String callsign 
	 */
	public String getCallsign() throws GnException;


	/**
	 *  Channel number, where a channel is placed on the dial. Note that channel numbers are not unique on their own.
	 * @return String channel number
	 */
	public String getNumber() throws GnException;


	/**
	 * The channel's identifier.
	 * @return channel identifier
	 */
	public Integer getIdent() throws GnException;


	/**
	 * DVB Original Network ID
	 * @return String DVB Original Network ID
	 */
	public String getONID() throws GnException;


	/**
	 *  TS ID (Transport Stream ID).
	 * @return String TS ID
	 */
	public String getTSID() throws GnException;


	/**
	 * Service ID.
	 * @return Service ID
	 */
	public String getSID() throws GnException;

	
	/**
	 * Collection of external IDs.
	 * @return Collection of external IDs (a GnIterator of GnExternalID items).
	 * @throws InvalidObjectException
	 */
	public GnIterator getExternalIDs() throws GnException, InvalidObjectException;

}

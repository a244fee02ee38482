package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

/**
 * Wraps one TV airing; duration, dates and units come back as raw strings with no parsing or
 * checking.
 */
public class GnTvAiring extends GnMetadataObject implements IGnTvAiring {

	public GnTvAiring( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}


	/**
	 * 	 Gets the duration of this airing.
	 */
	@Override
	public String getDuration() throws GnException {
		return gdoValueGet( "gnsdk_val_duration", 1 );
	}


	/**
	 *   Gets the  duration units
	 */
	@Override
	public String getDurationUnit() throws GnException {
		// Read the unit together with getDuration, since the duration string alone has no fixed
		// unit.
		return gdoValueGet( "gnsdk_val_duration_units", 1 );
	}


	/**
	 * Description: returns the start date of this airing.
	 * 
	 * @return String start date
	 */
	@Override
	public String getDateStart() throws GnException {
		return gdoValueGet( "gnsdk_val_date_start", 1 );
	}

	
	/**
	 * Description: returns the end date of this airing.
	 * 
	 * @return String end date
	 */
	@Override
	public String getDateEnd() throws GnException {
		return gdoValueGet( "gnsdk_val_date_end", 1 );
	}


	/**
	 * Description: Returns the TV channel associated with this airing.
	 * 
	 * @return {@link IGnTvChannel} TV channel
	 */
	@Override
	public IGnTvChannel getChannel() throws GnException {

		// The airing holds at most one channel child reached through index 1; null means the
		// airing has no channel.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_tvchannel!", 1 );

		return ( gdo == null ) ? null : new GnTvChannel( gdo );
	}

	
	/**
	 * Description: Returns the TV program associated with this airing.
	 * 
	 * @return {@link IGnTvProgram} TV program
	 */
	@Override
	public IGnTvProgram getTvProgram() throws GnException {
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_tvprogram!", 1 );
		// Null when the airing carries no program child, so callers must check before following
		// it.
		return (gdo == null ) ? null : new GnTvProgram( gdo );
	}

}

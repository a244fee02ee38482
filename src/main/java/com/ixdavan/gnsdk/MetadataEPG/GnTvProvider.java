package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoName;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoName;

/**
 * Wraps TV provider metadata; the name is a child object, while the place is a plain value.
 */
public class GnTvProvider extends GnMetadataObject implements IGnTvProvider {

	public GnTvProvider( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}
	

	/**
	 *  TUI (Text Unique Identifier), a hash value that uniquely identifies the source and name used to classify the 
	 *  provider data in Ixdavan databases.
	 *  
	 * @return String TUI
	 */	
	@Override
	public String getTUI() throws GnException {
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}


	/**
	 *  The TUI tag supplied by the client application to identify the source and name context.
	 * @return String TUI tag
	 */	
	@Override
	public String getTUITag() throws GnException {
		return gdoValueGet( "gnsdk_val_tui_tag", 1 );
	}


	/**
	 * Returns the place value as stored, possibly null, with no formatting.
	 */
	@Override
	public String getPlace() throws GnException {
		return gdoValueGet( "gnsdk_val_place", 1 );
	}


	@Override
	public IGnVideoName getName() throws GnException {
		// Only the official name child is read, through the "!off" suffix; null when the provider
		// has none.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_name!off", 1 );
		return ( gdo == null ) ? null : new GnVideoName( gdo );
	}



}

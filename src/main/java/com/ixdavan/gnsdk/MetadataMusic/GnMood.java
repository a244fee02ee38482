package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

/** 
 * A mood with a level 1 and a level 2 descriptor.
 */
public class GnMood extends GnMetadataObject implements IGnMood {

	protected GnMood( GnMetadataObject mood ) throws GnException {
		super( mood );
	}
	
	public String getLevel1() throws GnException {
		return gdoValueGet( "gnsdk_val_l1mood", 1 );
	}
	
	public String getLevel2() throws GnException {
		return gdoValueGet( "gnsdk_val_l2mood", 1 );
	}
	
	/** @deprecated Please use {@link #getLevel1()} instead.
	* Gets the Level 1 mood.
	*/
	@Deprecated
	public String getMeta() throws GnException {
		return gdoValueGet( "gnsdk_val_l1mood", 1 );
	}
	
	/** @deprecated Please use {@link #getLevel2()} instead.
	* Gets the Level 2 mood.
	*/
	@Deprecated
	public String getSub() throws GnException {
		return gdoValueGet( "gnsdk_val_l2mood", 1 );
	}


} // GnMood

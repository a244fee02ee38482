/*
 * Reads three genre levels from the wrapped object; GnAlbum.getGenre wraps the album itself, so
 * these are the album's own genre values.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnGenre extends GnMetadataObject implements IGnGenre {

	/**
	 * Package-private, so it is created only within this package.
	 */
	GnGenre(GnMetadataObject metadata) throws GnException {
		super(metadata);
	}

    public String getLevelOne() throws GnException {
		return gdoValueGet("gnsdk_val_list_l1genre", 1);
	}

    public String getLevelTwo() throws GnException {
		return gdoValueGet("gnsdk_val_list_l2genre", 1);
	}

	public String getLevelThree() throws GnException {
		return gdoValueGet("gnsdk_val_list_l3genre", 1);
	}
}

/*
 * Wraps a match result and reports its metadata object type, which getType takes unchanged from
 * GnMetadataObject.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public class GnMatch extends GnMetadataObject implements IGnMatch {
	public GnMatch( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}
	
	public GnTypes.GnMetadataObjectType getType() throws GnException {
		return super.getType();
	}
}

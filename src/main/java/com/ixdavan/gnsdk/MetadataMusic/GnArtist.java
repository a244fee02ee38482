/*
 * Wraps an artist metadata object and exposes its official name, tagged with the Artist display
 * type, and its contributor child; each getter returns null when that child is missing.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public class GnArtist extends GnMetadataObject implements IGnArtist {

	/**
	 * Protected, so instances are created within this package, for example by GnAlbum.getArtist.
	 */
	protected GnArtist( GnMetadataObject artist ) throws GnException {
		super( artist );
	}

	public IGnName getName() throws GnException {
		GnMetadataObject  name = gdoChildGet( "gnsdk_ctx_name!off", 1 );
		
		return ( (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Artist ) );
	}

	public IGnContributor getContributor() throws GnException {
		GnMetadataObject contributor = gdoChildGet( "gnsdk_ctx_contributor!", 1 );

		return ( (contributor != null) ? new GnContributor( contributor ) : null );
	}

}

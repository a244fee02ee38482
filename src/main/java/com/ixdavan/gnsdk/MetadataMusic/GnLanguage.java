/*
 * Reads the package language of the wrapped object, which GnAlbum.getPackageLanguage sets to the
 * album itself, either as display text or as a GnLanguageCode.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public class GnLanguage extends GnMetadataObject implements IGnLanguage {
	GnLanguage( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}
	
	public String getDisplay() throws GnException
	{
		// Reads the same key as GnAlbum.getPackageLanguageDisplay, so both return the same text.
		return gdoValueGet( "gnsdk_val_pkglang_display", 1 );
	}

	public GnTypes.GnLanguageCode getCode() throws GnException
	{
		return GnTypes.GnLanguageCode.getLanguageCode( gdoValueGet( "gnsdk_val_pkglang", 1 ));
	}
} // GnLanguage

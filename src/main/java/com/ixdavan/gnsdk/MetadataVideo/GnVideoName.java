package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;
import com.ixdavan.gnsdk.MetadataMusic.GnName;

/**
 * Name of a video contributor; it reads the same values as a credit's name.
 */
public class GnVideoName extends GnName implements IGnVideoName {
	public GnVideoName(GnMetadataObject name) throws GnException {
		// The credit display type makes the inherited getters read a credit's name values.
		super(name, GnTypes.GnDisplayType.Credit);
	}

	/**
	 * Returns exactly what getLanguage returns.
	 */
	public String getDisplayLanguage() throws GnException {
		return getLanguage();
	}
}

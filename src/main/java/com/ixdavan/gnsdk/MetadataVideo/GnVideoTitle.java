package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.MetadataMusic.GnTitle;

/**
 * Title of a video object; it reads the same values as a music title.
 */
public class GnVideoTitle extends GnTitle implements IGnVideoTitle {
	public GnVideoTitle(GnMetadataObject gdo) throws GnException {
		// Adds nothing to GnTitle; the subclass lets it be returned where an IGnVideoTitle is
		// expected.
		super(gdo);
	}
}

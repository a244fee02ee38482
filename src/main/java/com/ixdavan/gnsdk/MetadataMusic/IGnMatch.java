/*
 * Reports which GnTypes metadata object type a match result is.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public interface IGnMatch {
    public GnTypes.GnMetadataObjectType getType() throws GnException;
}

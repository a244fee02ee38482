/*
 * Reads a region's identifier and description as the first values of their keys on the wrapped
 * object.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoRegion extends GnMetadataObject implements IGnVideoRegion {

    private GnVideoRegion()
    {

    }

    /**
     * Package-private, so only classes in this package, such as the product wrapper, can create
     * it.
     */
    GnVideoRegion(GnMetadataObject gdo) throws GnException
    {
        super(gdo);
    }

    public String getDescription() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_vidregion_desc",1);
    }

    public String getID() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_vidregion",1);
    }
}

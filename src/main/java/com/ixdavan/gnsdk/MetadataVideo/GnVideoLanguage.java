/*
 * Gives the display text and code of a package language, both read as strings with 1 as the second
 * argument.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoLanguage extends GnMetadataObject implements IGnVideoLanguage {

    @SuppressWarnings("unused")
    private GnVideoLanguage() {
    }

    /**
     * Package-private, so only classes in this package can create one.
     */
    GnVideoLanguage(GnMetadataObject go) throws GnException {
        super(go);
    }
    public String getDisplay() throws GnException {
        return gdoValueGet("gnsdk_val_pkglang_display",1);
    }
    public String getCode() throws GnException {
        return gdoValueGet("gnsdk_val_pkglang", 1);
    }
}

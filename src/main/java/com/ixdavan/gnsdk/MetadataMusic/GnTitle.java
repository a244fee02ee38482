/*
 * Read-only view of one title metadata object, such as those GnTrack picks out by title context;
 * each getter returns the string stored under one key, and lookup errors surface as GnException.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnTitle extends GnMetadataObject implements IGnTitle {
    /**
     * Public, unlike GnTempo's constructor, so callers outside the package can wrap a title object
     * directly.
     */
    public GnTitle(GnMetadataObject gdo) throws GnException {
        super(gdo);
    }

    public String getDisplay() throws GnException{
        return gdoValueGet("gnsdk_val_display", 1);
    }

    public String getSortable() throws GnException {
        return gdoValueGet("gnsdk_val_name_sortable", 1);
    }

    public String getLanguageDisplay() throws GnException {
        return gdoValueGet("gnsdk_val_pkglang_display", 1);
    }

    public String getPrefix() throws GnException {
        return gdoValueGet("gnsdk_val_prefix", 1);
    }

    public String getMain() throws GnException {
        return gdoValueGet("gnsdk_val_maintitle", 1);
    }

    public String getEdition() throws GnException {
        return gdoValueGet("gnsdk_val_edition", 1);
    }
}

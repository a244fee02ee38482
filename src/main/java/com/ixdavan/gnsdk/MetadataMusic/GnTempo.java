/*
 * Reads a three-level tempo classification from the metadata object passed to the constructor,
 * which GnTrack supplies as itself.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnTempo extends GnMetadataObject implements IGnTempo {
    protected GnTempo(GnMetadataObject gdo) throws GnException {
        super(gdo);
    }

    /**
     * The deprecated getters read the same keys as the level getters: getMeta matches getLevel1,
     * getSub matches getLevel2, and getMicro matches getLevel3.
     */
    @Deprecated
    public String getMeta() throws GnException {
        return gdoValueGet("gnsdk_val_l1tempo", 1);
    }
    @Deprecated
    public String getMicro() throws GnException {
        return gdoValueGet("gnsdk_val_l3tempo", 1);
    }
    @Deprecated
    public String getSub() throws GnException {
        return gdoValueGet("gnsdk_val_l2tempo", 1);
    }

    public String getLevel1() throws GnException {
        return gdoValueGet("gnsdk_val_l1tempo", 1);
    }

    public String getLevel2() throws GnException {
        return gdoValueGet("gnsdk_val_l2tempo", 1);
    }

    public String getLevel3() throws GnException {
         return gdoValueGet("gnsdk_val_l3tempo", 1);
    }
}

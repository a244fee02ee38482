/*
 * Reads three levels of genre, each at the position held in _index rather than at a fixed 1.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoGenre extends GnMetadataObject implements IGnVideoGenre {
    /**
     * Stays 0 when the one-argument constructor is used. For example, GnVideoGenre(go, 2) makes
     * all three level getters pass 2 to gdoValueGet.
     */
    private int _index = 0;

    @SuppressWarnings("unused")
    private GnVideoGenre() {
    }

    public GnVideoGenre(GnMetadataObject go) throws GnException {
        super(go);
    }

    public GnVideoGenre(GnMetadataObject go, int i) throws GnException {
        super(go);
        _index = i;
    }

    public GnVideoGenre(GnMetadataObject pd, Integer i) throws GnException {
        super(pd);
        _index = i;
    }

    public String getLevel_1() throws GnException {
        return gdoValueGet("gnsdk_val_list_l1genre",_index);
    }

    public String getLevel_2() throws GnException {
        return gdoValueGet("gnsdk_val_list_l2genre",_index);
    }

    public String getLevel_3() throws GnException {
        return gdoValueGet("gnsdk_val_list_l3genre",_index);
    }
}

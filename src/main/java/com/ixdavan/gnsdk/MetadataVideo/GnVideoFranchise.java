/*
 * Describes a franchise entry. Its title is fetched from the child keyed with the franchise suffix
 * rather than the official-title key the other classes use. Its number and count are read as
 * strings.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoFranchise extends GnMetadataObject implements IGnVideoFranchise {
    private int _index = 0;

    public GnVideoFranchise(GnMetadataObject pd) throws GnException {
        super(pd);
    }

    @Deprecated
    public GnVideoFranchise(GnMetadataObject sd, int i) throws GnException {
        super(sd);
        _index = i;
    }

    public IGnVideoTitle getTitle() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_title!franchise", 1 );
        return ( objChild != null ) ? new GnVideoTitle( objChild ) : null;
    }

    /**
     * Number and count come back as strings, so comparing them, as in "2" of "3", needs parsing
     * first.
     */
    public String getNum() throws GnException {
        return gdoValueGet( "gnsdk_val_franchise_num", 1 );
    }

    public String getCount() throws GnException {
        return gdoValueGet( "gnsdk_val_franchise_count", 1 );
    }

}

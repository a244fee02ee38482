/*
 * Exposes one credit entry. Role, character and rank values are read as single strings, and the
 * linked contributor is fetched as an optional child. The works, series and seasons tied to the
 * credit are walked through iterators whose element classes are named by string.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.InvalidObjectException;

public class GnVideoCredit extends GnMetadataObject implements IGnVideoCredit {

    @SuppressWarnings("unused")
    private GnVideoCredit() {
    }

    public GnVideoCredit(GnMetadataObject pd) throws GnException {
        super(pd);

    }

    public String getRole() throws GnException {
        return gdoValueGet("gnsdk_val_role", 1);
    }

    public String getRoleCategory() throws GnException {
        return gdoValueGet("gnsdk_val_role_cat", 1);
    }

    public String getRoleBilling() throws GnException {
        return gdoValueGet("gnsdk_val_role_billing", 1);
    }

    public String getCharacterName() throws GnException {
        return gdoValueGet("gnsdk_val_character_name", 1);
    }

    public String getRank() throws GnException {
        return gdoValueGet("gnsdk_val_rank", 1);
    }

    /**
     * Returns null when the credit has no contributor child, so callers must check before
     * following it.
     */
    public IGnVideoContributor getContributor() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_contributor!", 1 );
        return ( objChild != null ) ? new GnVideoContributor( objChild ) : null;
    }

    /**
     * Works, series and seasons share one pattern: the iterator gets this credit, a class-name
     * string and a context key ending in "!". A class name that does not match its key is not
     * caught by the compiler.
     */
    public GnIterator getWorks() throws GnException, InvalidObjectException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoWork", "gnsdk_ctx_video_work!");
    }

    public GnIterator getSeries() throws GnException, InvalidObjectException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSeries", "gnsdk_ctx_video_series!");
    }

    public GnIterator getSeasons() throws GnException, InvalidObjectException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSeason", "gnsdk_ctx_video_season!");
    }

}

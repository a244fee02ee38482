/*
 * Wraps a metadata object as a chapter view. The duration, units, ordinal and notes getters each
 * read one string under a fixed key with a fixed 1 as the second argument. The title is fetched as
 * one optional child and wrapped, and credits come back as iterators over child credit records.
 * Only the wrapped object is held, so the getters can be called in any order.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Video.GnVideoTypes;

import java.io.InvalidObjectException;

public class GnVideoChapter extends GnMetadataObject implements IGnVideoChapter {

    @SuppressWarnings("unused")
    private GnVideoChapter() {
    }

    public GnVideoChapter(GnMetadataObject pd) throws GnException {
        super(pd);

    }

    public GnIterator getCredits() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!");
    }

    /**
     * The iterator key is the role type string taken from crt rather than the generic credit key.
     * A null crt throws NullPointerException before any iterator is built.
     */
    public GnIterator getCreditsByRole( GnVideoTypes.GnVideoRoleType crt ) throws InvalidObjectException, GnException {
        String roleType = crt.getRoleType();
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", roleType);
    }

    public IGnVideoTitle getTitle() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_title!off", 1 );
        return ( objChild != null ) ? new GnVideoTitle( objChild ) : null;
    }

    public String getDuration() throws GnException {
        return gdoValueGet("gnsdk_val_duration", 1);
    }

    public String getDurationUnits() throws GnException {
        return gdoValueGet("gnsdk_val_duration_units", 1);
    }

    public String getOrdinal() throws GnException {
        return gdoValueGet("gnsdk_val_ordinal", 1);
    }

    public String getNotes() throws GnException {
        return gdoValueGet("gnsdk_val_notes", 1);
    }
}

/*
 * Models a video disc record. Identity and descriptive values are read as single strings, and
 * every side is walked through an iterator. The side, layer and title picked out by key are each
 * fetched as an optional child and wrapped. Only the wrapped object is held.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.InvalidObjectException;

public class GnVideoDisc extends GnMetadataObject implements IGnVideoDisc {


    public GnVideoDisc(GnMetadataObject pd) throws GnException {
        super(pd);

    }

    public String getTUI() throws GnException {
        return gdoValueGet( "gnsdk_val_tui", 1 );
    }

    public String getTUITag() throws GnException {
        return gdoValueGet( "gnsdk_val_tui_tag", 1 );
    }

    public String getProductID() throws GnException {
        return gdoValueGet( "gnsdk_val_productid", 1 );
    }

    /**
     * getSides yields every side. getMatchedSide instead asks for the single child keyed with the
     * "matched" suffix and returns null if there is none.
     */
    public GnIterator getSides() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSide", "gnsdk_ctx_video_side!");
    }

    public IGnVideoSide getMatchedSide() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_video_side!matched", 1 );
        return ( objChild != null ) ? new GnVideoSide( objChild ) : null;
    }

    /**
     * Asks the disc itself for the layer child with the matched key, without going through a side
     * first. It returns null when there is no such child.
     */
    public IGnVideoLayer getMatchedLayer() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_video_layer!matched", 1 );
        return ( objChild != null ) ? new GnVideoLayer( objChild ) : null;
    }

    public IGnVideoTitle getTitle() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_title!off", 1 );
        return ( objChild != null ) ? new GnVideoTitle(objChild) : null;
    }

    public String getMatched() throws GnException {
        return gdoValueGet("gnsdk_val_matched", 1);
    }

    public String getOrdinal() throws GnException {
        return gdoValueGet("gnsdk_val_ordinal", 1);
    }

    public String getNotes() throws GnException {
        return gdoValueGet("gnsdk_val_notes", 1);
    }

}

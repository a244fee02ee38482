/*
 * Describes a disc layer, the type GnVideoDisc.getMatchedLayer returns. Its features are walked
 * through an iterator. The matched flag, ordinal, aspect, TV system, region code and media type
 * are each read as one string.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.InvalidObjectException;

public class GnVideoLayer extends GnMetadataObject implements IGnVideoLayer {

    public GnVideoLayer( GnMetadataObject obj ) throws GnException {
        super( obj );
    }

    public GnIterator getFeatures() throws GnException, InvalidObjectException {
        return new GnIterator( this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoFeature", "gnsdk_ctx_video_feature!" );
    }

    public String getMatched() throws GnException {
        return gdoValueGet( "gnsdk_val_matched", 1 );
    }

    public String getOrdinal() throws GnException {
        return gdoValueGet( "gnsdk_val_ordinal", 1 );
    }

    public String getAspectRatio() throws GnException {
        return gdoValueGet( "gnsdk_val_aspect", 1 );
    }

    public String getAspectRatioType() throws GnException {
        return gdoValueGet( "gnsdk_val_aspect_type", 1 );
    }

    public String getTVSystem() throws GnException {
        return gdoValueGet( "gnsdk_val_tv_system", 1 );
    }

    /**
     * getRegionCode returns the raw string, while getRegion returns an object view over the same
     * layer.
     */
    public String getRegionCode() throws GnException {
        return gdoValueGet( "gnsdk_val_region_code", 1 );
    }

    /**
     * Unlike the child getters elsewhere, this wraps the layer itself rather than a child. It
     * therefore never returns null, and it builds a new GnVideoRegion on each call.
     */
    public IGnVideoRegion getRegion() throws GnException {
        return new GnVideoRegion( this );
    }

    public String getMediaType() throws GnException {
        return gdoValueGet( "gnsdk_val_list_mediatype", 1 );
    }

}

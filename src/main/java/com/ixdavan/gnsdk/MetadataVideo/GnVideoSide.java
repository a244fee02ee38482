/*
 * Wraps a metadata object as a video side, giving access to its layer, matched layer and title
 * children, each returned as null when absent, and to its matched flag, ordinal and notes as first
 * values of their keys.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoSide extends GnMetadataObject implements IGnVideoSide {

	public GnVideoSide(GnMetadataObject gdo) throws GnException
    {
		super(gdo);
	}
    public IGnVideoLayer getLayer() throws GnException
    {
        IGnVideoLayer videoLayer = null;
        // The plain "!" key returns the first layer child, while getMatchedLayer below asks for
        // the child under the "!matched" key; both return null when absent.
        GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_layer!", 1);
        if (t != null)
            videoLayer = new GnVideoLayer(t);
        return videoLayer;
    }

    public IGnVideoLayer getMatchedLayer() throws GnException
    {
        IGnVideoLayer videoLayer = null;
        GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_layer!matched", 1);
        if (t != null)
            videoLayer = new GnVideoLayer(t);
        return videoLayer;
    }

    public IGnVideoTitle getTitle() throws GnException
    {
        IGnVideoTitle videoTitle = null;
        GnMetadataObject t = gdoChildGet("gnsdk_ctx_title!off", 1);
        if (t != null)
            videoTitle = new GnVideoTitle(t);
        return videoTitle;
    }

    /**
     * The matched flag is returned as raw text, not converted to a Boolean.
     */
    public String getMatched() throws GnException
    {
        return gdoValueGet("gnsdk_val_matched", 1);
    }

    public String getOrdinal() throws GnException
    {
        return gdoValueGet("gnsdk_val_ordinal", 1);
    }

    public String getNotes() throws GnException
    {
        return gdoValueGet("gnsdk_val_notes", 1);
    }
}

/*
 * Represents a feature record, the element type that GnVideoLayer.getFeatures iterates over.
 * Chapters, credits and works come back as GnIterator sequences of child objects. Plots, ratings
 * and genres come back as GnValueIterator sequences keyed by a value list. Dates, aspect, duration
 * and type values are read as single strings, and the official title is fetched as an optional
 * child. It keeps no state of its own, so any getter can be called at any time.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;

import java.io.InvalidObjectException;

public class GnVideoFeature extends GnMetadataObject implements IGnVideoFeature {

    @SuppressWarnings("unused")
    private GnVideoFeature() {
    }

    public GnVideoFeature(GnMetadataObject pd) throws GnException {
        super(pd);

    }
    
    public GnVideoFeature(GnMetadataObject pd, Integer i) throws GnException {
        super(pd);
    }

    /**
     * Names GnVideoChapter as the element class. Its own getCredits lets a caller go one level
     * deeper, from feature to chapter to credit.
     */
    public GnIterator getChapters() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoChapter", "gnsdk_ctx_video_chapter!");
    }

    public GnIterator getCredits() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!");
    }

    public IGnVideoTitle getTitle() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_title!off", 1 );
        return ( objChild != null ) ? new GnVideoTitle( objChild ) : null;
    }

    public String getDateRelease() throws GnException {
        return gdoValueGet("gnsdk_val_daterel", 1);
    }

    public String getDateOriginalRelease() throws GnException {
        return gdoValueGet("gnsdk_val_date_original_release", 1);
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

    /**
     * Plots, ratings and genres use GnValueIterator with a value key rather than a context key.
     * Element classes such as GnVideoPlot read their fields at a position they are given instead
     * of a fixed 1.
     */
    public GnValueIterator getPlots() throws InvalidObjectException, GnException {
        return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoPlot", "gnsdk_val_plot_synopsis");
    }

    public String getAspectRatio() throws GnException {
        return gdoValueGet("gnsdk_val_aspect", 1);
    }

    public String getAspectRatioType() throws GnException {
        return gdoValueGet("gnsdk_val_aspect_type", 1);
    }

    /**
     * Duration is a bare string and means little without getDurationUnits. For example, a duration
     * of "120" only reads as minutes if the units value says so.
     */
    public String getDuration() throws GnException {
        return gdoValueGet("gnsdk_val_duration", 1);
    }

    public String getDurationUnits() throws GnException {
        return gdoValueGet("gnsdk_val_duration_units", 1);
    }

    public GnIterator getWorks() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoWork", "gnsdk_ctx_video_work!");
    }

    public GnValueIterator getRatings() throws InvalidObjectException, GnException {
        return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoRating", "gnsdk_val_list_rating");
    }

    public GnValueIterator getGenres() throws InvalidObjectException, GnException {
        return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoGenre", "gnsdk_val_list_l2genre");
    }

    public String getProductionType() throws GnException {
        return gdoValueGet( "gnsdk_val_list_video_prodtype", 1 );
    }

    public String getFeatureType() throws GnException {
        return gdoValueGet( "gnsdk_val_list_video_feattype", 1 );
    }

}

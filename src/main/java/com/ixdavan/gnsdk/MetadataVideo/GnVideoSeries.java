/*
 * Wraps a metadata object as a video series, reading scalar fields as the first value (ordinal 1)
 * of named keys via the inherited gdoValueGet, and the single title child via gdoChildGet,
 * returning null when absent. Collections are exposed as iterators over this object: value lists
 * such as plots, ratings and genres through GnValueIterator, and child contexts such as works,
 * seasons, credits, products and external IDs through GnIterator. The franchise wrapper is built
 * over this same object. No fields are kept, so every call reads afresh from the wrapped data.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;

public class GnVideoSeries extends GnMetadataObject implements IGnVideoSeries {

    /**
     * All getters depend on the object passed here; nothing else needs to be set before use.
     */
    public GnVideoSeries(GnMetadataObject gdo) throws GnException
    {
        super(gdo);
    }

    public String getTUI() throws GnException
    {
        return gdoValueGet("gnsdk_val_tui", 1);
    }

    public String getTUITag() throws GnException
    {
        return gdoValueGet("gnsdk_val_tui_tag",1);
    }

	/**
	 * Treats a missing full-result value or the exact string "0" as partial; "1" or any other text
	 * returns false, and because compareTo checks the whole string, "00" is not treated as "0".
	 */
	public Boolean isPartial() throws GnException
	{
		String value = gdoValueGet("gnsdk_val_full_result", 1);
		if(value == null)
			return true;
		else
			return (0 == value.compareTo("0")) ? true:false;
	}
	
	public String getProductID() throws GnException
	{
		return gdoValueGet("gnsdk_val_productid",1);
	}		

    /**
     * The element class is named by a fully qualified string that the compiler cannot verify, so
     * moving GnExternalID means updating this text.
     */
    public GnIterator getExternalIDs() throws GnException, java.io.InvalidObjectException
    {
        return new GnIterator(this,"com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");
    }	

    public IGnVideoTitle getTitle() throws GnException
    {
        IGnVideoTitle videoTitle = null;
        // A series without a title child returns null rather than an empty wrapper, so callers
        // must check the result.
        GnMetadataObject t = gdoChildGet("gnsdk_ctx_title!off",1);
        if (t != null)
        {
            videoTitle = new GnVideoTitle(t);
        }
        return videoTitle;
    }

    public String getDateOriginalRelease() throws GnException
    {
        return gdoValueGet("gnsdk_val_date_original_release",1);
    }

    public GnValueIterator getPlots() throws GnException, java.io.InvalidObjectException
    {
        return new GnValueIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoPlot", "gnsdk_val_plot_synopsis");
    }

    public GnValueIterator getRatings() throws GnException, java.io.InvalidObjectException
    {
        return new GnValueIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoRating", "gnsdk_val_list_rating");
    }

    public GnValueIterator getGenres() throws GnException, java.io.InvalidObjectException
    {
        return new GnValueIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoGenre", "gnsdk_val_list_l2genre");
    }

    public String getProductionType() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_video_prodtype", 1);
    }

    /**
     * The four origin getters read separate keys, one per numbered level, each at ordinal 1, so a
     * caller wanting every level must call all four.
     */
    public String getOrigin1() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_l1origin", 1);
    }

    public String getOrigin2() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_l2origin", 1);
    }

    public String getOrigin3() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_l3origin", 1);
    }

    public String getOrigin4() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_l4origin", 1);
    }

    public String getSerialType() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_vidserial_type", 1);
    }

    public String getAudience() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_audience", 1);
    }

    public String getMood() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_vidmood", 1);
    }

    public String getStoryType() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_story_type", 1);
    }

    public String getReputation() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_reputation", 1);
    }

    public String getScenario() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_scenario", 1);
    }

    public String getSettingEnvironment() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_settingenv", 1);
    }

    public String getSettingTimePeriod() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_settingtimeperiod", 1);
    }

    public String getSource() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_source", 1);
    }

    public String getStyle() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_style", 1);
    }

    public String getTopic() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_topic", 1);
    }

    public String getWorkType() throws GnException
    {
        return gdoValueGet("gnsdk_val_list_work_type", 1);
    }

    public GnIterator getWorks() throws GnException, java.io.InvalidObjectException
    {
        return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoWork", "gnsdk_ctx_video_work!");
    }

    /**
     * Seasons are child contexts of the series, so they are walked with GnIterator and named by
     * the GnVideoSeason class string; a season can in turn reach a series through its own
     * getSeries.
     */
    public GnIterator getSeasons() throws GnException, java.io.InvalidObjectException
    {
        return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoSeason", "gnsdk_ctx_video_season!");
    }

    public GnIterator getCredits() throws GnException, java.io.InvalidObjectException
    {
        return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!");
    }

    public GnIterator getProducts() throws GnException, java.io.InvalidObjectException
    {
        return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoProduct", "gnsdk_ctx_video_product!");
    }

    public IGnVideoFranchise getFranchise() throws GnException
    {
        IGnVideoFranchise videoFranchise = null;
        // Built from this series itself, not a child, so franchise values are read from the same
        // object; each call makes a new wrapper.
        videoFranchise = new GnVideoFranchise(this);
        return videoFranchise;
    }

    /**
     * Duration and its units come back as separate strings; both are needed before comparing
     * lengths.
     */
    public String getDuration() throws GnException
    {
        return gdoValueGet("gnsdk_val_duration",1);
    }

    public String getDurationUnits() throws GnException
    {
        return gdoValueGet("gnsdk_val_duration_units",1);
    }

    public String getGdoSerialized() throws GnException
    {
        return gdoValueGet("gnsdk_val_serialized", 1);
    }

    public String getGnId() throws GnException
    {
        return gdoValueGet("gnsdk_val_gnid", 1);
    }

    public String getGnUID() throws GnException
    {
        return gdoValueGet("gnsdk_val_gnuid", 1);
    }
}

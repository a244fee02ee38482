/*
 * Wraps a metadata object as a video season, exposing scalar fields as the first value (ordinal 1)
 * of named keys read through the inherited gdoValueGet. Single children, the title and the series,
 * are fetched with gdoChildGet and wrapped, or returned as null when absent. Multi-valued data is
 * returned as iterators that combine this object, a key and an element class name, with GnIterator
 * used for child contexts whose keys end in "!" and GnValueIterator for value lists. The franchise
 * wrapper reads from this season's own object, and since no fields are kept, each call builds a
 * fresh wrapper or iterator.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;


public class GnVideoSeason extends GnMetadataObject implements IGnVideoSeason {


	/**
	 * Every getter reads from the object passed here, so no further setup is needed before calling
	 * them.
	 */
	public GnVideoSeason(GnMetadataObject gdo) throws GnException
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
	 * A missing full-result value counts as partial, as does the exact text "0"; for example "1"
	 * compares non-zero and gives false.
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
	
	public GnIterator getExternalIDs() throws GnException, java.io.InvalidObjectException
	{
		return new GnIterator(this,"com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");
	}	
	
	/**
	 * Number and count are returned as raw strings; any numeric parsing is left to the caller.
	 */
	public String getSeasonNumber() throws GnException
	{
		return gdoValueGet("gnsdk_val_season_number",1);
	}
	
	public String getSeasonCount() throws GnException
	{
		return gdoValueGet("gnsdk_val_season_count",1);
	}	
	
	public IGnVideoTitle getTitle() throws GnException
	{
		IGnVideoTitle videoTitle = null;
		// A season without a title child gets null back rather than an empty title wrapper, so
		// callers must check the result.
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
		// Each plot is read from the synopsis value list; the element class is named by a string
		// the compiler does not check.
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
	
	/**
	 * Works, credits and products are child contexts, so they go through GnIterator with keys
	 * ending in "!", unlike the value-list iterators above.
	 */
	public GnIterator getWorks() throws GnException, java.io.InvalidObjectException
	{
		return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoWork", "gnsdk_ctx_video_work!");
	}		
	
	public IGnVideoSeries getSeries() throws GnException
	{
		IGnVideoSeries videoSeries = null;
		// Looks up the first series child; a season without one yields null, so callers must check
		// before use.
		GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_series!", 1);
		if (t != null)
		{
			videoSeries = new GnVideoSeries(t);
		}
		return videoSeries;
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
		// Built over this season itself, so franchise fields come from the same object; a new
		// wrapper is made on each call.
		videoFranchise = new GnVideoFranchise(this);
		return videoFranchise;
	}	
	
	/**
	 * Duration and its units are separate strings, so a caller needs both to interpret the number.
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

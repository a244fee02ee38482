/*
 * Wraps a metadata object as a video work and exposes its fields through IGnVideoWork. Scalar
 * fields are read by passing a fixed string key, with index 1, to the inherited gdoValueGet.
 * Single child records come from gdoChildGet and are wrapped in GnVideoTitle or GnVideoSeries, or
 * returned as null when the child is absent. Repeated records come back as GnIterator or
 * GnValueIterator objects built over this work from an element class name and a key. The class
 * keeps no fields of its own, so each getter reads the wrapped object at the moment it is called.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;
import com.ixdavan.gnsdk.Video.GnVideoTypes;

import java.io.InvalidObjectException;

public class GnVideoWork extends GnMetadataObject implements IGnVideoWork 
{	
	/**
	 * Hands the given object to the superclass, which every getter here reads through; a
	 * GnException from the superclass constructor propagates to the caller.
	 */
	public GnVideoWork (GnMetadataObject object) throws GnException
	{
		super(object);
	}
	
	@Override
	public String	getTUI()				throws GnException {return gdoValueGet("gnsdk_val_tui", 1);}
	
	
	@Override
	public String	getTUITag()				throws GnException { return gdoValueGet("gnsdk_val_tui_tag", 1); }
	
	@Override
	public Boolean	isPartial()				throws GnException {
		// A missing full-result value counts as partial, so the method returns true rather than
		// null.
		String value = gdoValueGet("gnsdk_val_full_result", 1);
		if (null == value)
			return true;

		// Only the exact string "0" means partial: "0" gives true, while "1" or any other text
		// gives false.
		return 0 == value.compareTo("0");
	}
	
	@Override
	public String	getMatchedProductTUI()	throws GnException {return gdoValueGet("gnsdk_val_tui_match_product", 1);}
	
	/**
	 * The iterator gets this work, the fully qualified name of the element class and the context
	 * key to walk; getCredits, getProducts and getSeasons follow the same pattern with their own
	 * class and key.
	 */
	@Override
	public GnIterator	getExternalIDs()	throws GnException, InvalidObjectException {return new GnIterator (this, "com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");}


	//GnVideoWork

	@Override
	public String getProductID() throws GnException { return gdoValueGet("gnsdk_val_productid", 1); }
	
	
	@Override
	public IGnVideoTitle getTitle() throws GnException 
	{
		 // Fetches the title child under the "off" key and wraps it only when it exists, so
		 // callers can get null and must check for it.
		 GnMetadataObject gdo = gdoChildGet("gnsdk_ctx_title!off", 1);  
		 return (null != gdo)? new GnVideoTitle(gdo) : null; 
		 
	}
	
	@Override
	public String getDateOriginalRelease() throws GnException { return gdoValueGet("gnsdk_val_date_original_release", 1); }
	
	@Override
	public String getDuration() throws GnException { return gdoValueGet("gnsdk_val_duration", 1); }
	
	@Override
	public String getDurationUnit() throws GnException { return gdoValueGet("gnsdk_val_duration_units", 1); }
	
	@Override
	public IGnVideoSeries getSeries() throws GnException 
	{ 
		// Same null-or-wrap rule as getTitle, but the child is wrapped as a GnVideoSeries.
		GnMetadataObject gdo = gdoChildGet("gnsdk_ctx_video_series!", 1);  
		return (null != gdo)? new GnVideoSeries(gdo) : null; 
	}
	
	@Override
	public GnValueIterator getPlots() throws GnException,  InvalidObjectException 
	{
		// GnValueIterator is given a gnsdk_val key rather than a gnsdk_ctx key; getRatings and
		// getGenres call the same constructor with their own element class and key.
		return new GnValueIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoPlot", "gnsdk_val_plot_synopsis");
	}

	@Override
	public GnValueIterator getRatings() throws GnException, InvalidObjectException 
	{
		return new GnValueIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoRating", "gnsdk_val_list_rating");
	}

	@Override
	public GnValueIterator getGenres() throws GnException 
	{
		return new GnValueIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoGenre", "gnsdk_val_list_l1genre");
	}
	
	@Override
	public IGnVideoTitle getSeriesTitle() throws GnException 
	{
		 // Same shape as getTitle but selects the series title child; the result is a
		 // GnVideoTitle, not the series object that getSeries returns.
		 GnMetadataObject gdo = gdoChildGet("gnsdk_ctx_title!series", 1);  
		 return (null != gdo)? new GnVideoTitle(gdo) : null; 
		 
	}
	
	@Override
	public String getSeriesEpisode() throws GnException { return gdoValueGet("gnsdk_val_series_episode", 1); }

	@Override
	public String getSeriesEpisodeCount() throws GnException { return gdoValueGet("gnsdk_val_series_episode_count", 1); }

	@Override
	public String getSeasonEpisode() throws GnException { return gdoValueGet("gnsdk_val_season_episode", 1); }

	@Override
	public String getSeasonEpisodeCount() throws GnException { return gdoValueGet("gnsdk_val_season_episode_count", 1); }
	
	@Override
	public String getSeasonNumber() throws GnException { return gdoValueGet("gnsdk_val_season_number", 1); }
	
	@Override
	public String getSeasonCount() throws GnException { return gdoValueGet("gnsdk_val_season_count", 1); }
	
	@Override
	public GnIterator getCredits() throws InvalidObjectException, GnException { return new GnIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!"); }

	@Override
	public GnIterator GetCreditsByRole(GnVideoTypes.GnVideoRoleType roleType) throws InvalidObjectException, GnException
	{
		// The role type supplies the key itself, in place of the plain credit key that getCredits
		// uses; a null roleType throws NullPointerException here, before any iterator is built.
		String filter = roleType.getRoleType();
		return new GnIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", filter);
	}
	
	@Override
	public String getProductionType() throws GnException { return gdoValueGet("gnsdk_val_list_video_prodtype", 1); }
	
	@Override
	public String getOrigin1() throws GnException { return gdoValueGet("gnsdk_val_list_l1origin", 1); }
	@Override
	public String getOrigin2() throws GnException { return gdoValueGet("gnsdk_val_list_l2origin", 1); }
	@Override
	public String getOrigin3() throws GnException { return gdoValueGet("gnsdk_val_list_l3origin", 1); }
	@Override
	public String getOrigin4() throws GnException { return gdoValueGet("gnsdk_val_list_l4origin", 1); }
	@Override
	public String getSerialType() throws GnException { return gdoValueGet("gnsdk_val_list_vidserial_type", 1); }
	
	@Override
	public String getAudience() throws GnException { return gdoValueGet("gnsdk_val_list_audience", 1); }
	@Override
	public String getMood() throws GnException { return gdoValueGet("gnsdk_val_list_vidmood", 1); }
	@Override
	public String getStoryType() throws GnException { return gdoValueGet("gnsdk_val_list_story_type", 1); }
	@Override
	public String getReputation() throws GnException { return gdoValueGet("gnsdk_val_list_reputation", 1); }
	@Override
	public String getScenario() throws GnException { return gdoValueGet("gnsdk_val_list_scenario", 1); }
	@Override
	public String getSettingEnvironment() throws GnException { return gdoValueGet("gnsdk_val_list_settingenv", 1); }
	@Override
	public String getSettingTimePeriod() throws GnException { return gdoValueGet("gnsdk_val_list_settingtimeperiod", 1); }
	@Override
	public String getSource() throws GnException { return gdoValueGet("gnsdk_val_list_source", 1); }
	@Override
	public String getStyle() throws GnException { return gdoValueGet("gnsdk_val_list_style", 1); }
	
	@Override
	public String getTopic() throws GnException { return gdoValueGet("gnsdk_val_list_topic", 1); }
	@Override
	public String getWorkType() throws GnException { return gdoValueGet("gnsdk_val_list_work_type", 1); }
	
	@Override
	public GnIterator getProducts() throws InvalidObjectException, GnException 
	{
		return new GnIterator (this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoProduct", "gnsdk_ctx_video_product!"); 
	}

	@Override
	public GnIterator getSeasons() throws InvalidObjectException, GnException
	{
		return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoSeason", "gnsdk_ctx_video_season!");
	}
	/** Returns the franchise title. To retrieve the franchise as a separate object use getFranchise instead.*/
	@Override
	@Deprecated
	public IGnVideoTitle getFranchiseTitle() throws GnException
	 {
		 // Reads only the franchise title child and returns null when that child is absent.
		 GnMetadataObject gdo = gdoChildGet("gnsdk_ctx_title!franchise", 1); 
		 return (null != gdo)? new GnVideoTitle(gdo) : null; 
	 }
	
	@Override
	public IGnVideoFranchise getFranchise() throws GnException {
		// Unlike the title getters, this never returns null: each call builds a new
		// GnVideoFranchise over the whole work.
		return new GnVideoFranchise(this);
	}
	
	@Override
	public String getGdoSerialized() throws GnException { return gdoValueGet("gnsdk_val_serialized", 1); }
	
	@Override
	public String getGnId() throws GnException { return gdoValueGet("gnsdk_val_gnid", 1); }

	@Override
	public String getGnUID() throws GnException { return gdoValueGet("gnsdk_val_gnuid", 1); }
}

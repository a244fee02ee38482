/*
 * Wraps a metadata object as a video product, reading each scalar field as the first value
 * (ordinal 1) of a named key through the inherited gdoValueGet. Nested discs, sides, layers and
 * the title come from gdoChildGet and are wrapped in their own classes, or returned as null when
 * no such child exists. Lists such as external IDs, discs, ratings and genres are handed to
 * iterators that pair this object with a key and an element class name. Region and language
 * wrappers are built over this same object rather than over a child.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;

public class GnVideoProduct extends GnMetadataObject implements IGnVideoProduct
{
	private GnVideoProduct()
	{

	}

	/**
	 * Shares the given object's data through the superclass constructor; the private no-argument
	 * constructor keeps outside callers from building a product without one.
	 */
	public GnVideoProduct(GnMetadataObject gdo) throws GnException
	{
		super(gdo);
	}

	public String getTUI() throws GnException
	{
		return gdoValueGet("gnsdk_val_tui", 1);
	}

	public String getTUITag() throws GnException
	{
		return gdoValueGet("gnsdk_val_tui_tag", 1);
	}
	
	/**
	 * Returns true both when the full-result value is missing and when it is exactly "0"; any
	 * other text, such as "1", compares non-zero and gives false.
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
		return gdoValueGet("gnsdk_val_productid", 1);
	}
	
	public GnIterator getExternalIDs() throws java.io.InvalidObjectException, GnException
	{
		// The element type is given as a fully qualified class name string, which the compiler
		// does not check, so it must be kept in step if that class is moved or renamed.
		return new GnIterator(this,"com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");
	}	
	
	public GnIterator getDiscs() throws java.io.InvalidObjectException, GnException
	{
		return new GnIterator(this,"com.ixdavan.gnsdk.MetadataVideo.GnVideoDisc", "gnsdk_ctx_video_disc!");
	}
	
	public IGnVideoDisc getMatchedDisc() throws GnException
	{
		IGnVideoDisc disc = null;
		// The "!matched" key selects the child marked as matched rather than any disc; a null
		// child yields a null result instead of an empty wrapper.
		GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_disc!matched", 1);
		if(t != null)
			disc = new GnVideoDisc(t);
		return disc;
	}	
	
	public IGnVideoSide getMatchedSide() throws GnException
	{
		IGnVideoSide side = null;
		GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_side!matched", 1);
		if(t != null)
			side = new GnVideoSide(t);
		return side;
	}	
	
	public IGnVideoLayer getMatchedLayer() throws GnException
	{
		IGnVideoLayer layer = null;
		GnMetadataObject t = gdoChildGet("gnsdk_ctx_video_layer!matched", 1);
		if(t != null)
			layer = new GnVideoLayer(t);
		return layer;
	}	
	
	public IGnVideoTitle getTitle() throws GnException
	{
		IGnVideoTitle videoTitle = null;
		GnMetadataObject t = gdoChildGet("gnsdk_ctx_title!off", 1);
		if (t != null)
			videoTitle = new GnVideoTitle(t);
		return videoTitle;
	}

	public String getDuration() throws GnException
	{
		return gdoValueGet("gnsdk_val_duration", 1);
	}

	public String getDurationUnits() throws GnException
	{
		return gdoValueGet("gnsdk_val_duration_units", 1);
	}

	public String getDateRelease() throws GnException
	{
		return gdoValueGet("gnsdk_val_daterel", 1);
	}

	public String getDateOriginalRelease() throws GnException
	{
		return gdoValueGet("gnsdk_val_date_original_release", 1);
	}

	public String getNotes() throws GnException
	{
		return gdoValueGet("gnsdk_val_notes", 1);
	}

	public String getAspectRatio() throws GnException
	{
		return gdoValueGet("gnsdk_val_aspect", 1);
	}

	public String getAspectRatioType() throws GnException
	{
		return gdoValueGet("gnsdk_val_aspect_type", 1);
	}

	public  GnValueIterator getRatings() throws java.io.InvalidObjectException, GnException
	{
		return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoRating", "gnsdk_val_list_rating");
	}

	public IGnVideoRegion getRegion() throws GnException
	{
		IGnVideoRegion videoRegion = null;
		// Built over this product itself, so region fields are read from the same object; a new
		// wrapper is created on each call.
		videoRegion = new GnVideoRegion(this);
		return videoRegion;
	}

	public  IGnVideoLanguage getLanguage() throws GnException
	{
		IGnVideoLanguage videoLanguage = null;
		videoLanguage = new GnVideoLanguage(this);
		return videoLanguage;
	}

	public  GnValueIterator getGenres() throws java.io.InvalidObjectException, GnException
	{
		return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoGenre", "gnsdk_val_list_l2genre");
	}

	public String getProductionType() throws GnException
	{
		return gdoValueGet("gnsdk_val_list_video_prodtype", 1);
	}
}

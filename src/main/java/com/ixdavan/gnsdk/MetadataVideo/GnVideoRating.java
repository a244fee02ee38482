/*
 * Reads one entry of a rating list, using the stored index as the ordinal for the value,
 * description, type and reason keys, so all four come from the same position.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoRating extends GnMetadataObject implements IGnVideoRating
{
	private int _index = 0;

	private GnVideoRating()
	{

	}

	public GnVideoRating(GnMetadataObject gdo, int index) throws GnException
	{
		super(gdo);
		_index = index;
	}

	/**
	 * Unboxes the index, so a null Integer throws a NullPointerException before any lookup.
	 */
	public GnVideoRating(GnMetadataObject gdo, Integer index) throws GnException
	{
		super(gdo);
		_index = index;
	}

	public String getValue() throws GnException
	{
		return gdoValueGet("gnsdk_val_list_rating", _index);
	}

	public String getDescription() throws GnException
	{
		return gdoValueGet("gnsdk_val_list_rating_desc", _index);
	}

	public String getRatingType() throws GnException
	{
		return gdoValueGet("gnsdk_val_list_rating_type", _index);
	}

	public String getReason() throws GnException
	{
		return gdoValueGet("gnsdk_val_list_rating_reason", _index);
	}
}

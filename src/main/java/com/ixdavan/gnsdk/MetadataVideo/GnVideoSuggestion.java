/*
 * Reads one suggestion by its stored index, using it as the ordinal for the title, type and text
 * keys so the three values stay aligned.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoSuggestion extends GnMetadataObject implements IGnVideoSuggestion
{
	private int _index = 0;
	
	public GnVideoSuggestion(GnMetadataObject gdo, int index) throws GnException
	{
		super(gdo);
		_index = index;
	}

	/**
	 * A null Integer index throws a NullPointerException on unboxing, before any lookup.
	 */
	public GnVideoSuggestion(GnMetadataObject gdo, Integer index) throws GnException
	{
		super(gdo);
		_index = index;
	}

	public String getTitle() throws GnException
	{
		return gdoValueGet("gnsdk_val_suggestion_title", _index);
	}
	
	public String getVideoSuggestionType() throws GnException
	{
		return gdoValueGet("gnsdk_val_suggestion_type", _index);
	}		

	public String getText() throws GnException
	{
		return gdoValueGet("gnsdk_val_suggestion_text", _index);
	}	
	
}

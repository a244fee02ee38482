/*
 * Collects include and exclude values for genre, origin, production type and serial type, then
 * pushes them onto a native video query in apply. The constructor gives each of the eight lists an
 * empty list, so apply never meets a null list. When every list is empty, apply makes no native
 * calls.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.ArrayList;
import java.util.List;

import jni.video.GnsdkVideo;

public class GnVideoWorkResultsFilter
{
	/**
	 * Each field starts null, but the constructor replaces it with an empty list, so a new
	 * instance holds eight non-null lists.
	 */
	private List<String> _excludeGenres		= null; 
	private List<String> _includeGenres		= null; 
	private List<String> _excludeOrigins		= null; 
	private List<String> _includeOrigins		= null; 
	private List<String> _excludeProductionTypes		= null; 
	private List<String> _includeProductionTypes		= null; 
	private List<String> _excludeSerialTypes		= null; 
	private List<String> _includeSerialTypes		= null; 

	public GnVideoWorkResultsFilter()
	{
		_excludeGenres				= new ArrayList<String>();
		_includeGenres				= new ArrayList<String>();
		_excludeOrigins				= new ArrayList<String>();
		_includeOrigins				= new ArrayList<String>();
		_excludeProductionTypes				= new ArrayList<String>();
		_includeProductionTypes				= new ArrayList<String>();
		_excludeSerialTypes				= new ArrayList<String>();
		_includeSerialTypes				= new ArrayList<String>();

	}
		
	
	public void	apply (byte[] video_query_handle)  throws GnException
	{
		
		// Lists are applied in a fixed order, exclude before include within each kind, with one
		// native call per value, so a duplicate value is sent twice. Each return code passes
		// through GnException.Try; if that throws, the remaining values and lists are not applied.
		for (String value: _excludeGenres)
		{
			GnException.Try(GnsdkVideo.gnsdk_video_query_set_filter( video_query_handle, "gnsdk_video_key_genre_exclude", value ));
		}
		for (String value: _includeGenres)
		{
			GnException.Try(GnsdkVideo.gnsdk_video_query_set_filter( video_query_handle, "gnsdk_video_key_genre_include", value ));
		}
		for (String value: _excludeOrigins)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_origin_exclude", value) );
		}
		for (String value: _includeOrigins)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_origin_include", value) );
		}
		for (String value: _excludeProductionTypes)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_production_type_exclude", value) );
		}
		for (String value: _includeProductionTypes)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_production_type_include", value) );
		}
		for (String value: _excludeSerialTypes)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_serial_type_exclude", value) );
		}
		for (String value: _includeSerialTypes)
		{
			GnException.Try( GnsdkVideo.gnsdk_video_query_set_filter(video_query_handle, "gnsdk_video_key_serial_type_include", value) );
		}
	}
}

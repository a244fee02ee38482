/*
 * Looks up video metadata through one native video query: works, series, seasons, products,
 * contributors and title suggestions. Each find method takes two steps on the GnVideoQueryHandle
 * built in the constructor. It first sets the query input, which is a metadata object, a text
 * search field, an external ID triple or a TOC string. It then runs the matching native find and
 * wraps the returned native handle in a GnResult. Options such as language, caching, link data and
 * result range are read and written as strings on that same handle.
 */
package com.ixdavan.gnsdk.Video;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnID;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoContributor;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoProduct;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoSeason;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWork;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWorkResultsFilter;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoContributor;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoProduct;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoSeason;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;

import jni.video.GnsdkVideo;

/**
 * The Class GnVideo.
 */
public class GnVideo
{
	/**
	 * User the query handle is created for; the no-argument constructor fills it with the SDK
	 * default user.
	 */
	private GnUser               _user                =  null;
	/**
	 * The single native query shared by every find and option method. Each constructor creates it,
	 * so it is non-null once construction succeeds.
	 */
	private GnVideoQueryHandle   _gnVideoQueryHandle  =  null;
	/**
	 * Status delegate given to the three-argument constructor; the other constructors leave it
	 * null.
	 */
	private IGnVideoStatusDelegate OnStatus         =  null;
	
	public GnVideo() throws GnException {
		_user = GnSdk.getDefaultUser();
		// A null delegate makes the query handle create its native query with no progress
		// callback.
		_gnVideoQueryHandle = new GnVideoQueryHandle(_user, null);
	}
	
	/**
	 * Initializes a new instance of GnVideo
	 * @param user User required for Query Handle
	 * @exception GnException
	 */
	public GnVideo(GnUser user) throws GnException {
		_user = user;
		// Same as the default constructor, but the caller chooses which user's native handle the
		// query is created under.
		_gnVideoQueryHandle = new GnVideoQueryHandle(_user, null);
	}
	
	/**
	 * Initializes a new instance of GnVideo
	 * @param user The GnUser object required for query handle
	 * @param statusDelegate The status delegate function used for query callbacks
	 * @exception GnException
	 */
	@SuppressWarnings("unchecked")
	public GnVideo(GnUser user, IGnVideoStatusDelegate statusDelegate) throws GnException {
		// Registers the video module with the SDK before any native video query is created for
		// this instance.
		GnSdk.initializeSDK(new GnVideoModule());
		_user = user;
		OnStatus = statusDelegate;
		// With a non-null delegate, the handle wraps it in a native callback. Each status report
		// passes status, percent complete and bytes sent to the delegate. If the delegate sets the
		// first element of its Boolean array to true, the native abort flag is set to 1.
		_gnVideoQueryHandle = new GnVideoQueryHandle(_user, statusDelegate);
	}	

	public GnResult findSuggestions (GnVideoTypes.GnVideoSuggestionSearchField field, String text) throws GnException {	
		// Suggestion lookups use the Anchored search type, while the field-based searches below
		// use Default. A null text is sent to the native query as an empty string.
		_gnVideoQueryHandle.setText(field.getSuggestionSearchField(), text, GnVideoTypes.GnVideoSearchType.Anchored);
		// The native find fills a fresh result handle, which is returned wrapped in a GnResult.
		return _gnVideoQueryHandle.findSuggestions();	
	}
	
	public GnResult findContributors(GnID id) throws GnException {
		// Builds a metadata object from the ID's value, tag and source type. A null id, or one
		// with a null Source, throws NullPointerException before any native call.
		_gnVideoQueryHandle.setGDO (GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(GnVideoWork work) throws GnException {
		// Each object overload hands the object's native handle to the query through setGDO and
		// then runs the find; the overloads differ only in the static type they accept.
		_gnVideoQueryHandle.setGDO (work);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(IGnVideoWork work) throws GnException {
		// Interface overloads cast to the concrete class. An IGnVideoWork that is not a
		// GnVideoWork throws ClassCastException before the query is touched, and the same holds
		// for every interface-typed overload below.
		_gnVideoQueryHandle.setGDO ((GnVideoWork)work);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(GnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO (contributor);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(IGnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoContributor)contributor);
		return _gnVideoQueryHandle.findContributors ();
	}	

	public GnResult findContributors(GnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO (series);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(IGnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeries)series);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(GnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO (product);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(IGnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoProduct)product);
		return _gnVideoQueryHandle.findContributors ();
	}		
	

	public GnResult findContributors(GnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO (season);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findContributors(IGnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeason)season);
		return _gnVideoQueryHandle.findContributors ();
	}	
	
	public GnResult findContributors(GnVideoTypes.GnVideoContributorSearchField field, String text) throws GnException {
		// Free-text search on the chosen contributor field, using the Default search type.
		_gnVideoQueryHandle.setText(field.getVideoContributorSearchField(), text, GnVideoTypes.GnVideoSearchType.Default);
		return _gnVideoQueryHandle.findContributors ();

	}
	
	public GnResult findContributors(String source, String idType, String id) throws GnException {
		// External-ID lookup: source, ID type and ID reach the query as one triple, and any null
		// part is sent as an empty string.
		_gnVideoQueryHandle.setText (source, idType, id);
		return _gnVideoQueryHandle.findContributors ();
	}
	
	public GnResult findSeries(GnID id) throws GnException {
		_gnVideoQueryHandle.setGDO (GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
		// Same input steps as the contributor overloads, ending in the native series find.
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(GnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO (work);
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(IGnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoWork)work);
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(GnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO (contributor);
		return _gnVideoQueryHandle.findSeries ();
}
	
	public GnResult findSeries(IGnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoContributor)contributor);
		return _gnVideoQueryHandle.findSeries ();
	}	

	public GnResult findSeries(GnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO (series);
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(IGnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeries)series);
		return _gnVideoQueryHandle.findSeries ();
	}

	
	public GnResult findSeries(GnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO (season);
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(IGnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeason)season);
		return _gnVideoQueryHandle.findSeries ();
	}	
	
	public GnResult findSeries(GnVideoTypes.GnVideoSeriesSearchField field, String text) throws GnException {
		// The enum supplies the native field name for series text search; a null field throws
		// NullPointerException here.
		_gnVideoQueryHandle.setText(field.getSeriesSearchField(), text, GnVideoTypes.GnVideoSearchType.Default);
		return _gnVideoQueryHandle.findSeries ();
	}
	
	public GnResult findSeries(String source, String idType, String id) throws GnException {
		_gnVideoQueryHandle.setText (source, idType, id);
		return _gnVideoQueryHandle.findSeries ();

	}

	public GnResult findWorks(GnID id) throws GnException {
		_gnVideoQueryHandle.setGDO (GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
		// Work finds pass a null filter, which the query handle skips. Only the three-argument
		// text overload below can narrow results with a GnVideoWorkResultsFilter.
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(GnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO (product);
		return _gnVideoQueryHandle.findWorks (null);
	}

	public GnResult findWorks(IGnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoProduct)product);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(GnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO (work);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(IGnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoWork)work);
		return _gnVideoQueryHandle.findWorks (null);
	}	

	public GnResult findWorks(GnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO (contributor);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(IGnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoContributor)contributor);
		return _gnVideoQueryHandle.findWorks (null);
	}	

	public GnResult findWorks(GnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO (series);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(IGnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeries)series);
		return _gnVideoQueryHandle.findWorks (null);
	}

	public GnResult findWorks(GnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO (season);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(IGnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeason)season);
		return _gnVideoQueryHandle.findWorks (null);
	}	
	
	public GnResult findWorks(GnVideoTypes.GnVideoWorkSearchField field, String text) throws GnException {
		_gnVideoQueryHandle.setText(field.getVideoWorkSearchField(), text, GnVideoTypes.GnVideoSearchType.Default);
		return _gnVideoQueryHandle.findWorks (null);
	}
	
	public GnResult findWorks(String source, String idType, String id) throws GnException {
		_gnVideoQueryHandle.setText (source, idType, id);
		return _gnVideoQueryHandle.findWorks (null);

	}
	
	public GnResult findWorks(GnVideoTypes.GnVideoWorkSearchField field, String text, GnVideoWorkResultsFilter filter) throws GnException {
		_gnVideoQueryHandle.setText(field.getVideoWorkSearchField(), text, GnVideoTypes.GnVideoSearchType.Default);
		// A non-null filter is applied to the native query just before the works find runs; a null
		// filter behaves like the two-argument overload.
		return _gnVideoQueryHandle.findWorks (filter);
	}
	
	/**
	 * Seasons have no field-based text search here; input comes only from an ID, an object or an
	 * external-ID triple.
	 */
	public GnResult findSeasons(GnID id) throws GnException {
		_gnVideoQueryHandle.setGDO (GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(GnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO (work);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(IGnVideoWork work) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoWork)work);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(GnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO (contributor);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(IGnVideoContributor contributor) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoContributor)contributor);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(GnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO (series);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(IGnVideoSeries series) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeries)series);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(GnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO (season);
		return _gnVideoQueryHandle.findSeasons ();
	}
	
	public GnResult findSeasons(IGnVideoSeason season) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoSeason)season);
		return _gnVideoQueryHandle.findSeasons ();
	}

	public GnResult findSeasons(String source, String idType, String id) throws GnException {
		_gnVideoQueryHandle.setText (source, idType, id);
		return _gnVideoQueryHandle.findSeasons ();

	}
	
	/**
	 * Products are the only find here that also accepts a TOC string, through the last overload.
	 */
	public GnResult findProducts(GnID id) throws GnException {
		_gnVideoQueryHandle.setGDO (GnMetadataObject.create(id.ID, id.Tag, id.Source.getIDSourceType()));
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(GnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO (product);
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(IGnVideoProduct product) throws GnException {
		_gnVideoQueryHandle.setGDO ((GnVideoProduct)product);
		return _gnVideoQueryHandle.findProducts ();
	}	
	
	public GnResult findProducts(IGnVideoWork work) throws GnException {		
		_gnVideoQueryHandle.setGDO ((GnVideoWork)work);
		return _gnVideoQueryHandle.findProducts ();
	}	

	public GnResult findProducts(GnVideoWork work) throws GnException {		
		_gnVideoQueryHandle.setGDO (work);
		return _gnVideoQueryHandle.findProducts ();
	}	
	
	public GnResult findProducts(GnVideoContributor contributor) throws GnException {		
		_gnVideoQueryHandle.setGDO (contributor);
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(IGnVideoContributor contributor) throws GnException {		
		_gnVideoQueryHandle.setGDO ((GnVideoContributor)contributor);
		return _gnVideoQueryHandle.findProducts ();
	}

	public GnResult findProducts(GnVideoSeries series) throws GnException {		
		_gnVideoQueryHandle.setGDO (series);
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(IGnVideoSeries series) throws GnException {		
		_gnVideoQueryHandle.setGDO ((GnVideoSeries)series);
		return _gnVideoQueryHandle.findProducts ();
	}

	public GnResult findProducts(GnVideoSeason season) throws GnException {		
		_gnVideoQueryHandle.setGDO (season);
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(IGnVideoSeason season) throws GnException {		
		_gnVideoQueryHandle.setGDO ((GnVideoSeason)season);
		return _gnVideoQueryHandle.findProducts ();
	}	
	
	public GnResult findProducts(GnVideoTypes.GnVideoProductSearchField field, String text) throws GnException {
		// The enum supplies the native field name for product text search, searched with the
		// Default type.
		_gnVideoQueryHandle.setText(field.getVideoProduceSearchField(), text, GnVideoTypes.GnVideoSearchType.Default);
		return _gnVideoQueryHandle.findProducts ();

	}
	
	public GnResult findProducts(String source, String idType, String id) throws GnException {
		_gnVideoQueryHandle.setText (source, idType, id);
		return _gnVideoQueryHandle.findProducts ();
	}
	
	public GnResult findProducts(String tocString, GnVideoTypes.GnTOCType type) throws GnException {
		// Sets a table-of-contents string with its type code as the query input in place of an
		// object or text, then runs the products find.
		_gnVideoQueryHandle.setToc ( tocString, type.getTOCType());
		return _gnVideoQueryHandle.findProducts ();
	}
	
	/**
	 * Static: reads the video library's version straight from the native layer and needs no query
	 * or user.
	 */
	public static String getVersion() {return GnsdkVideo.gnsdk_video_get_version();}
	
	/**
	 * Like getVersion, this is static and needs no instance.
	 */
	public static String getBuildDate() {return GnsdkVideo.gnsdk_video_get_build_date();}

 	public Boolean getOptionEnableLinkData() throws GnException {
		// Only the exact string "true" reads as enabled; any other value, or none, reads as false.
		String value = _gnVideoQueryHandle.optionGet("gnsdk_video_option_enable_link");
		return "true".equals(value);
	}
	
	public void setOptionEnableLinkData (Boolean enabled) throws GnException {
		// A null Boolean throws NullPointerException when unboxed. Otherwise the option is written
		// as "true" or "false", which is the string the getter above compares against.
		_gnVideoQueryHandle.optionSet ("gnsdk_video_option_enable_link", enabled ? "true" : "false");
	}	
	
 	public Boolean getOptionNoCache() throws GnException {
		// Uses the same exact-"true" rule as the link-data getter.
		String value = _gnVideoQueryHandle.optionGet("gnsdk_video_option_query_nocache");
		return "true".equals(value);
	}
	
	public void setOptionNoCache (Boolean enabled) throws GnException {
		// Writes "true" or "false"; a null argument fails on unboxing, as it does in
		// setOptionEnableLinkData.
		_gnVideoQueryHandle.optionSet ("gnsdk_video_option_query_nocache", enabled ? "true" : "false");
	}	
	
	public String getLanguage() throws GnException {
		// Returns the option string unchanged; it is null if the native call leaves the output
		// slot unset.
		return _gnVideoQueryHandle.optionGet("gnsdk_video_preferred_lang");
	}
	
	public void setLanguage (String language) throws GnException {
		// The language string is stored exactly as given, with no checking in this method.
		_gnVideoQueryHandle.optionSet ("gnsdk_video_preferred_lang", language);
	}

	
	public int getRangeStart() throws GnException {
		String value = _gnVideoQueryHandle.optionGet("gnsdk_video_result_range_start");
		// A missing value reads as 0 and a stored "20" parses to 20. A non-numeric string makes
		// Integer.parseInt throw NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value);
	}
	
	public void setRangeStart (String value) throws GnException {
		// The start is passed as a string and stored unparsed, so it is only parsed when
		// getRangeStart next reads it.
		_gnVideoQueryHandle.optionSet ("gnsdk_video_result_range_start", value);
	}	
	
	
	public int getRangeSize() throws GnException {
		String value = _gnVideoQueryHandle.optionGet("gnsdk_video_result_range_size");
		// Parsed the same way as the range start, so null gives 0.
		return value == null ? 0 : Integer.parseInt(value);
	}
	
	public void setRangeSize (String value) throws GnException {
		// Stored unparsed: a value such as "abc" is not checked in this method and only fails when
		// getRangeSize parses it.
		_gnVideoQueryHandle.optionSet ("gnsdk_video_result_range_size", value);
	}	



}

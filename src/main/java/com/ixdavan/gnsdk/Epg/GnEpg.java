package com.ixdavan.gnsdk.Epg;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnID;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.MetadataEPG.GnTvChannel;
import com.ixdavan.gnsdk.MetadataEPG.GnTvProgram;
import com.ixdavan.gnsdk.MetadataEPG.GnTvProvider;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvChannel;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvProgram;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvProvider;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoContributor;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;

import java.util.ArrayList;
import java.util.List;

import jni.epg.GnsdkEpg;
import jni.manager.GnsdkInt;

/**
 * Interact with the Electronic Programming Guide (EPG) data service.
 * Users may perform various queries to get results for television
 * information. The results are returned in the form of metadata objects
 * that users' applications can use as needed. Caller events can be monitored with a status delegate interface while a query is running.
 */
public class GnEpg 
{
	
	private GnUser _user 							= null;
	private GnEpgQueryHandle _gnEpgQueryHandle 		= null;
	
	/**
	 * Create an EPG object. Implicitly uses the default user registered with the SDK.
	 * @throws GnException 
	 */
	public GnEpg() throws GnException
	{
		// The no-argument path passes no status delegate to the query handle, so no progress
		// callback is registered.
		_user = GnSdk.getDefaultUser();
		// This constructor creates its native query from GnSdk's default user itself, not from
		// _user.
		_gnEpgQueryHandle = new GnEpgQueryHandle();
	}

	/**
	 * Create an EPG object with a IGnEpgStatusDelegate interface instance. Implicitly uses
	 * the default user registered with the SDK.
	 * @param obj Status callback delegate instance.
	 * @throws GnException 
	 */
	public GnEpg(IGnEpgStatusDelegate obj) throws GnException
	{
		_user = GnSdk.getDefaultUser();
		// Passing a null delegate is allowed; the handle then creates the native query without a
		// callback.
		_gnEpgQueryHandle = new GnEpgQueryHandle(_user, obj);
	}

	/**
	 * Create an EPG object.
	 * @param gnUser User to be used
	 * @throws GnException 
	 */
	public GnEpg(GnUser gnUser) throws GnException
	{
		_user = gnUser;
		// The user is required here; the handle reads its native handle and a null user would
		// throw before any query exists.
		_gnEpgQueryHandle = new GnEpgQueryHandle(_user, null);
	}

	/**
	 * Create an EPG object with a IGnEpgStatusDelegate interface instance.
	 * @param gnUser User to be used
	 * @param obj Status callback delegate instance.
	 * @throws GnException 
	 */
	public GnEpg(GnUser gnUser, IGnEpgStatusDelegate obj) throws GnException
	{
		_user = gnUser;
		_gnEpgQueryHandle = new GnEpgQueryHandle(_user, obj);
	}
	
	/**
	 * This function finds programs for an existing GnTvProgram object.
	 * 
	 * @param gdo
	 *        Content Descriptor Object for the Program to find.
	 */
	public GnResult findPrograms(IGnTvProgram gdo) throws GnException {
		// The cast requires the concrete GnTvProgram type; another IGnTvProgram implementation
		// throws ClassCastException.
		return _gnEpgQueryHandle.findPrograms((GnTvProgram)gdo);
	}
	
	/**
	 * This function finds programs for the given ID.
	 * 
	 * @param gnIdType
	 *        Id of the Program to find.
	 */
	public GnResult findPrograms(GnID gnIdType) throws GnException {
		// A metadata object is built from the ID's value, tag and source before the query is run.
		return _gnEpgQueryHandle.findPrograms(gnIdType);

	}
	
	/**
	 * This function gets the provider for the given postal code.
	 * 
	 * @param postalCode
	 *        Postal code, or zip code, for the find
	 * @param country
	 *        Country for the find (only CAN and USA are
	 *        supported)
	 */
	public GnResult findTvProvider(String postalCode, GnEpgTypes.GnEpgTvProviderCountry country) throws GnException {
		// The country is sent to the native layer as its lowercase code, "usa" or "can".
		return _gnEpgQueryHandle.findTvProvider(postalCode,country);
	}


	
	/**
	 * This function gets the channels for the requested provider.
	 * 
	 * @param gdo
	 *        Content Descriptor Object for the EPG Provider to get the channels for
	 */
	public GnResult findChannels(IGnTvProvider gdo) throws GnException {
		// Only a concrete GnTvProvider is accepted; the cast fails for other implementations.
		return _gnEpgQueryHandle.findChannels((GnTvProvider)gdo);
	}
		
	/**
	 * This function gets the channels for the object with the given ID.
	 * 
	 * @param gnIdType
	 *        Id Type of GnTvProvider to get the channels for
	 */

	public GnResult findChannels(GnID gnIdType) throws GnException {
		return _gnEpgQueryHandle.findChannels(gnIdType);
	}

	/**
	 * This function finds matching channels for the given GDO.
	 * 
	 * @param gdo
	 *        GDO of type Channel to find a match for.
	 */
	public GnResult findChannels(IGnTvChannel gdo) throws GnException {
		return _gnEpgQueryHandle.findChannels((GnTvChannel)gdo);
	}
	
	/**
	 * This function finds matching channels for the given list of channel IDs.
	 * 
	 * @param channelIds
	 *        A list of channel IDs to match.
	 */
	public GnResult findChannels(List<String> channelIds) throws GnException {
		// Each string is added as a "dvb" channel ID, indexed from 0 in list order.
		return _gnEpgQueryHandle.findChannels(channelIds);
	}

	/**
	 * This function performs the find for TV Airings for the given time span
	 * and requested channel objects.
	 * 
	 * @param channels
	 *        List of channel objects for which TV Airings will be returned
	 * @param startTime
	 *        Start time of the find, as five colon-separated numbers
	 * @param endTime
	 *        End time of the find, as five colon-separated numbers
	 */
	public GnResult findTvAirings(List<IGnTvChannel> channels, String startTime, String endTime) throws GnException {
		// Both times must be exactly five colon-separated integers; otherwise a GnException is
		// thrown before any airings query.
		return _gnEpgQueryHandle.findTvAirings(channels,startTime, endTime);
	}
	
	/**
	 * This function performs the find for TV Airings for the given contributor,
	 * time span and requested channel objects.
	 * 
	 * @param credit
	 *        A contributor GDO.
	 * @param channels
	 *        ArrayList of channel objects for which TV Airings will be returned
	 * @param startTime
	 *        Start time of the find
	 * @param endTime
	 *        End time of the find
	 */
	public GnResult findTvAirings(IGnVideoContributor credit, ArrayList<IGnTvChannel> channels, String startTime, String endTime) throws GnException {
		// The contributor is set on the shared query handle before the search and remains set for
		// later queries on this object.
		_gnEpgQueryHandle.setGDO((GnMetadataObject)credit);
		return _gnEpgQueryHandle.findTvAirings(channels, startTime, endTime);
	}

	/**
	 * This function performs the find for TV Airings for the given work,
	 * time span and requested channel objects.
	 * 
	 * @param work
	 *        A work GDO.
	 * @param channels
	 *        ArrayList of channel objects for which TV Airings will be returned
	 * @param startTime
	 *        Start time of the find
	 * @param endTime
	 *        End time of the find
	 */
	public GnResult findTvAirings(IGnVideoWork work, ArrayList<IGnTvChannel> channels, String startTime, String endTime) throws GnException {
		// The work is set on the shared query handle and stays attached to it for later queries.
		_gnEpgQueryHandle.setGDO((GnMetadataObject)work);
		return _gnEpgQueryHandle.findTvAirings(channels, startTime, endTime);
	}
	
	/**
	 * This function performs the find for TV Airings for the given series,
	 * time span and requested channel objects.
	 * 
	 * @param series
	 *        A series GDO.
	 * @param channels
	 *        ArrayList of channel objects for which TV Airings will be returned
	 * @param startTime
	 *        Start time of the find
	 * @param endTime
	 *        End time of the find
	 */
	public GnResult findTvAirings(IGnVideoSeries series, ArrayList<IGnTvChannel> channels, String startTime, String endTime) throws GnException {
		// The series is set on the shared query handle and stays attached to it for later queries.
		_gnEpgQueryHandle.setGDO((GnMetadataObject)series);
		return _gnEpgQueryHandle.findTvAirings(channels, startTime, endTime);
	}

	
	/**
	 * This function sets the size of results that is retrieved per result set.
	 * 
	 * @param range
	 *        Number of results that will be returned from find operations
	 */
	public void setRangeSize(int range) throws GnException
	{
		// The size is stored as a query option string, for example 20 becomes "20".
		_gnEpgQueryHandle.setRangeSize(range);
	}


	/**
	 * Set the starting offset of results expected from the Ixdavan EPG service. 
	 * 
	 * @param index Index of the first result expected 
	 */
	public void setRangeStart(int index) throws GnException
	{
		// The index is stored as the string option epg_option_range_start.
		_gnEpgQueryHandle.setRangeStart(index);
	}
	
	/**
	 * Get the starting offset of results expected from the Ixdavan EPG service.
	 * @return Starting offset as a string
	 * @throws GnException
	 */
	public String getRangeStart() throws GnException
	{
		// This returns the raw option string, the same one setRangeStart writes.
		return _gnEpgQueryHandle.optionGet("epg_option_range_start");
	}

	/**
	 * Gets the GnSDK EPG version string.
	 * @return GnSDK EPG Version string
	 */
	public String getVersion()
	{
		return GnsdkEpg.gnsdk_epg_get_version();
	}
	
	/**
	 * Gets the EPG build date.
	 * @return EPG build date string
	 */
	public String getBuildDate()
	{
		return GnsdkEpg.gnsdk_epg_get_build_date();
	}

	/**
	 * Add a query parameter in the form of a key-value pair.
	 * @param key Key of the query parameter.
	 * @param value Query parameter value.
	 */
	public void setQueryText(String key, String value) throws GnException
	{
		_gnEpgQueryHandle.setQueryText(key, value);
	}
	
	/**
	 * Parse the current time to year, month, day, hour, min, sec. 
	 */
	public GnsdkInt[] parseGDOTimestamp () throws GnException
	{
		return _gnEpgQueryHandle.parseGDOTimestamp();
	}
	
	/** 
	 * Get the GN EPG option for checking if link data is enabled
	 */
	public Boolean getOptionEnableLinkData () throws GnException
	{
		// Only the exact string "true" counts as enabled; any other value yields false, and a null
		// value throws NullPointerException.
		if(_gnEpgQueryHandle.optionGet("gnsdk_epg_option_enable_link").equals("true"))
		{
			return true;
		}
		return false;
	}

	/** 
	 * Set the GN EPG option for enabling link data
	 */
	public void setOptionEnableLinkData ( Boolean enable ) throws GnException
	{
		// The boolean is stored as the option string "true" or "false", matching the comparison in
		// getOptionEnableLinkData.
		_gnEpgQueryHandle.optionSet("gnsdk_epg_option_enable_link", enable ? "true" : "false");
	}
}

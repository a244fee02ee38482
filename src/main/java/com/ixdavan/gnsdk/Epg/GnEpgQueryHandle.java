package com.ixdavan.gnsdk.Epg;

import com.ixdavan.gnsdk.Link.GnLinkModule;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnID;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.MetadataEPG.GnTvChannel;
import com.ixdavan.gnsdk.MetadataEPG.GnTvProgram;
import com.ixdavan.gnsdk.MetadataEPG.GnTvProvider;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvChannel;
import com.ixdavan.gnsdk.StorageSqlite.GnStorageSqliteModule;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import jni.epg.GnsdkEpg;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

/**
 * A query handle for EPG queries
 */
public class GnEpgQueryHandle extends GnObject
{
	private GnsdkHandle _handle = new GnsdkHandle();

	/**
	 * Create and initialize EPG query handle for the default user
	 * @throws GnException 
	 */
	protected GnEpgQueryHandle() throws GnException
	{
		// Link, SQLite storage and EPG modules are initialized in this order before any query
		// handle is created.
		GnSdk.initializeSDK(new GnLinkModule());
		GnSdk.initializeSDK(new GnStorageSqliteModule());
		GnSdk.initializeSDK(new GnEpgModule());

		// The native query is created from the default user with no status callback.
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_create(
						GnSdk.getDefaultUser().getGnUserHandle().getNativeHandle().blob, null, null, _handle)
				);
	}
	
	/**
	 * Create and initialize EPG query handle
	 * @param user A user object
	 * @param statusDelegateObj A delegate to manage status events, or null
	 * @throws GnException 
	 */
	protected GnEpgQueryHandle(GnUser user, final IGnEpgStatusDelegate statusDelegateObj) throws GnException
	{
		GnSdk.initializeSDK(new GnLinkModule());
		GnSdk.initializeSDK(new GnStorageSqliteModule());
		GnSdk.initializeSDK(new GnEpgModule());

		GnsdkHandle gHandle;
		gHandle = user.getGnUserHandle().getNativeHandle();
		
		if (statusDelegateObj != null)
		{
			// The delegate starts each callback with cancel false; only a true value written by it
			// sets the native cancel byte to 1.
			GnsdkEpg.gnsdk_epg_callback_fn cb = new GnsdkEpg.gnsdk_epg_callback_fn()
			{
				@Override
				public void callback_fn(byte[] context, byte[] completed, int status, int percent_complete, int bytes_completed, byte[] cancel)
				{
					Boolean[] cancelBoolArray = { new Boolean(false) };
					statusDelegateObj.status_callback_fn(status, percent_complete, bytes_completed, cancelBoolArray);
					if ( true == cancelBoolArray[0])
					{
						cancel[0] = 1;
					}
				}
			};
			// The callback is registered when the query is created and applies to every query run
			// on this handle.
			GnException.Try(GnsdkEpg.gnsdk_epg_query_create(gHandle.blob, cb, null, _handle));
		}
		else
		{
			GnException.Try(
					GnsdkEpg.gnsdk_epg_query_create(
							gHandle.blob, null, null, _handle)
			);
		}
	}

	/**
	 * Get an option value for query.
	 * @param name Name of query option.
	 * @return Value of option. 
	 * @throws GnException
	 */
	protected String optionGet(String name) throws GnException
	{
		// The native call writes the value into the first element of this one-slot array.
		String optionValue[] = new String[1];
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_option_get(_handle.blob, name, optionValue)
				);
		return optionValue[0];
	}
	
	/**
	 * Set an option value for query.
	 * @param name Name of query option.
	 * @param option Value of option. 
	 * @throws GnException
	 */
	protected void optionSet(String name, String option) throws GnException
	{
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_option_set(_handle.blob, name, option)
				);
	}

	/**
	 * Sets the postal code, or zip code, for the search.
	 * 
	 * @param country
	 * 			Country code for the search
	 * @param postalCode
	 *        Postal code, or zip code, for the search
	 * @throws GnException 
	 */
	protected void setPostalCode(String country, String postalCode) throws GnException
	{
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_postalcode(_handle.blob, country, postalCode)
				);
	}

	/**
	 * Add a channel ID to the match list.
	 * @param channelIdType String identifying the channel ID type for the supplied id value
	 * @param id String identifying the channel ID
	 * @param index String identifying the index number for the corresponding channel ID
	 * @throws GnException 
	 */
	protected void addChannelId(String channelIdType, String id, String index) throws GnException
	{
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_add_channel_id(_handle.blob, channelIdType, id, index)
		);
	}

	/**
	 * Sets the length of results for a search.
	 * 
	 * @param range Length of results
	 * @throws GnException 
	 */
	protected void setRangeSize(int range) throws GnException
	{
		// The range size is passed to the native layer as a decimal string.
		optionSet("epg_option_range_size", Integer.toString(range));		
	}
	
	/**
	 * Set the starting offset of results expected from the Ixdavan EPG service. 
	 * 
	 * @param index Index of the first result expected
	 * @throws GnException 
	 */
	protected void setRangeStart(int index) throws GnException
	{
		optionSet("epg_option_range_start", Integer.toString(index));				
	}

	/**
	 * Set the starting date and time for a TV Airings search.
	 * @param startTime The first airing should start on or after this time.
	 * @throws GnException 
	 */
	protected void setRangeStart(int[] startTime) throws GnException
	{
        GnException.Try(
                GnsdkEpg.gnsdk_epg_query_set_time_start(_handle.blob, startTime[0], startTime[1], startTime[2], startTime[3], startTime[4])
        );
	}
	
	/**
	 * Sets the ending date and time for a TV Airings search.
	 * @param endTime The last airing should start on or before this time.
	 * @throws GnException 
	 */
	protected void setRangeEnd(int[] endTime) throws GnException
	{
        GnException.Try(
                GnsdkEpg.gnsdk_epg_query_set_time_end(_handle.blob, endTime[0], endTime[1], endTime[2], endTime[3], endTime[4])
        );
	}

	/**
	 * Sets the GnMetadataObject for matching TVAirings to the given credit, work or series.
	 * @param gdoObj A content descriptor object.
	 * @throws GnException 
	 */
	protected void setGDO(GnMetadataObject gdoObj) throws GnException
	{
        // The object stays set on the query handle until another set_gdo call replaces it.
        GnException.Try(
                GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob,gdoObj.handle.blob)
        );
	}
	
	protected GnResult findPrograms(GnTvProgram program) throws GnException {
		GnsdkHandle handle = new GnsdkHandle();
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob,program.handle.blob)
		);
	 
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_programs(_handle.blob, handle)
				);
		return new GnResult(handle);
	}
	
	protected GnResult findPrograms(GnID gnIdType) throws GnException {

		GnsdkHandle handle = new GnsdkHandle();
		
		// A metadata object is made from the ID so the native query can take it as its input
		// object.
		GnMetadataObject gdoObj = (GnMetadataObject) GnMetadataObject.create(gnIdType.ID, gnIdType.Tag, gnIdType.Source.getIDSourceType());
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob,gdoObj.handle.blob)
		);
	
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_programs(_handle.blob, handle)
				);

		return new GnResult(handle);
	}
	
	protected GnResult findTvProvider(String postalCode, GnEpgTypes.GnEpgTvProviderCountry country) throws GnException {
		
        GnException.Try(
                GnsdkEpg.gnsdk_epg_query_set_postalcode(_handle.blob, country.getTvProviderCountry(), postalCode)
        );
        
        GnsdkHandle handle = new GnsdkHandle();
        
        GnException.Try(
        		GnsdkEpg.gnsdk_epg_query_find_tvproviders(_handle.blob, handle)
				);
        
        return new GnResult(handle);

	}
	
	protected GnResult findChannels(GnID gnIdType) throws GnException {
		GnsdkHandle handle = new GnsdkHandle();
		
		GnMetadataObject gdoObj = (GnMetadataObject) GnMetadataObject.create(gnIdType.ID, gnIdType.Tag, gnIdType.Source.getIDSourceType());
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob,gdoObj.handle.blob)
		);
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_channels(_handle.blob, handle)
		);
		
		return new GnResult(handle);

	}
	
	protected GnResult findChannels(GnTvChannel channel) throws GnException {

		GnsdkHandle handle = new GnsdkHandle();
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob,channel.handle.blob)
		);
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_channels(_handle.blob,handle)
		);
		
		return new GnResult(handle);

	}
	
	protected GnResult findChannels(List<String> channelDBIDs) throws GnException {

		GnsdkHandle handle = new GnsdkHandle();
		
		int index = 0;
		
		// Indexes count from 0 in list order; an empty list adds no channel IDs before the find.
		for (String channel : channelDBIDs)
		{
			GnException.Try(
					GnsdkEpg.gnsdk_epg_query_add_channel_id(_handle.blob, "dvb", channel, Integer.toString(index))
			);
			index++;
		}
	
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_channels(_handle.blob, handle)
		);
	
	
		return new GnResult(handle);
	}
	
	protected GnResult findChannels(GnTvProvider provider) throws GnException {
		GnsdkHandle handle = new GnsdkHandle();
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_gdo(_handle.blob, provider.handle.blob)
		);
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_channels(_handle.blob, handle)
		);
		
		return new GnResult(handle);
	}
	
	// Parses exactly five colon-separated integers; anything else is rejected.
	private int[] parseTime(String time) throws GnException{
		
		StringTokenizer st;
		  
		int timestamp[] = new int[5];
		int i = 0;
		
		try {
		
			st = new StringTokenizer( time, ":" );
			  
			while ( st.hasMoreTokens() ) {
			   // A sixth token overflows the array; the exception is caught below and reported as
			   // a parse failure.
			   timestamp[i] = Integer.parseInt(st.nextToken());
			   i++;
			}
		
		} catch (Exception e) {
			throw new GnException("Can't parse string!");
		}
		
		if (i != 5)
		{
			throw new GnException("Can't parse string!");
		}

		return timestamp;
		
	}
	
	protected GnResult findTvAirings (List<IGnTvChannel> channels, String startDate, String endDate) throws GnException  {
		
		GnsdkHandle handle = new GnsdkHandle();
		
		// The start time is parsed and set before the end time, so a bad end string leaves the
		// start already applied.
		int[] date = parseTime(startDate);
		
		GnException.Try(	
				GnsdkEpg.gnsdk_epg_query_set_time_start(_handle.blob, date[0], date[1], date[2], date[3], date[4])
			);
			
		date = parseTime(endDate);
			
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_time_end(_handle.blob, date[0], date[1], date[2], date[3], date[4])
			);
			
		int index = 0;
			
		// Each channel is added with an index from 0; every element must be a concrete GnTvChannel
		// or the cast fails.
		for (IGnTvChannel station : channels)
		{
			GnException.Try(
					GnsdkEpg.gnsdk_epg_query_add_tvchannel_gdo(_handle.blob, ((GnTvChannel)station).handle.blob, Integer.toString(index))
				);
			index++;
		}
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_find_tvairings(_handle.blob, handle)
		);
		
		return new GnResult(handle);
		
	}
	
	@Override
	protected void gnCleanup()
	{
		// This releases the native query; the result is checked only when assertions are enabled.
		int result = GnsdkEpg.gnsdk_epg_query_release(_handle.blob);				
		assert( result == 0 );
	}

	void setQueryText(String key, String value) throws GnException {
		GnException.Try(
				GnsdkEpg.gnsdk_epg_query_set_text(_handle.blob, key, value)
		);
	}

	GnsdkInt[] parseGDOTimestamp() throws GnException {
		
		GnsdkInt[] timestamp = new GnsdkInt[6];
		for (int i = 0; i < timestamp.length; i++) {
			timestamp[i] = new GnsdkInt();
		}
		
		GnException.Try(
				GnsdkEpg.gnsdk_epg_timestamp_parse(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Calendar.getInstance().getTime()), 
						timestamp[0], 
						timestamp[1], 
						timestamp[2], 
						timestamp[3], 
						timestamp[4], 
						timestamp[5])
		);
		
		return timestamp;
	}
	
}

/*
 * Declares Java bindings to a native electronic program guide query library: string keys for
 * options, countries and channel ID types, a progress callback, status codes and static native
 * entry points. Each native method takes handles as byte arrays and returns an int status, so
 * other results come back through holder objects instead: a GnsdkHandle receives a new query or
 * response list, a String array receives an option value, and GnsdkInt objects receive parsed
 * numbers.
 */
package jni.epg;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

public class GnsdkEpg {
	public final static String GNSDK_EPG_POSTALCODE_COUNTRY_CANADA = "can";
	public final static String GNSDK_EPG_POSTALCODE_COUNTRY_USA = "usa";
    public final static String GNSDK_EPG_CHANNEL_ID_TYPE_DVB = "dvb";
    public final static String GNSDK_EPG_SEARCH_FIELD_PROGRAM_TITLE = "epg_search_program_title";
    public final static String GNSDK_EPG_OPTION_ENABLE_LINK_DATA = "gnsdk_epg_option_enable_link";
    public final static String GNSDK_EPG_OPTION_RESULT_RANGE_START = "epg_option_range_start";
    public final static String GNSDK_EPG_OPTION_RESULT_RANGE_SIZE  = "epg_option_range_size"; 
    
    public interface gnsdk_epg_callback_fn {
	    public void callback_fn(byte[] ulpCallbackData, byte[] ulStatusChangeID, int ulStatus, int ulBytesComplete, int ulBytesTotal, byte[] pcReserved);
    }
    
    /**
     * Status codes are listed out of numeric order; by value the stages run 10, 20, 30, 40 up to
     * 100, with 999 apart, so match them by equality.
     */
    public interface gnsdk_epg_status_t {
        public static final int gnsdk_epg_status_unknown           = 0;
        public static final int gnsdk_epg_status_query_complete    = 100;
        public static final int gnsdk_epg_status_query_delete      = 999;
        public static final int gnsdk_epg_status_query_begin       = 10;
        public static final int gnsdk_epg_status_connecting        = 20;
        public static final int gnsdk_epg_status_sending           = 30;
        public static final int gnsdk_epg_status_receiving         = 40;
    }
    
    public static native int gnsdk_epg_initialize(byte[] pHandle) ;
    public static native int gnsdk_epg_shutdown();

    public static native int gnsdk_epg_query_create(byte[] pUserHandle, gnsdk_epg_callback_fn pfnEpgCallback, byte[] pCallbackData, GnsdkHandle pEpgQueryHandle) ;
    public static native int gnsdk_epg_query_option_set(byte[] hEpgQuery, String pcEpgOption, String pcValue);
    /**
     * The option value comes back through the String array, because the int return carries the
     * status.
     */
    public static native int gnsdk_epg_query_option_get(byte[] hEpgQuery, String pcEpgOption, String[] pcbValue);
    public static native int gnsdk_epg_query_add_channel_id(byte[] hEpgQuery, String pcIDType, String pcID, String pcValue);
    public static native int gnsdk_epg_query_set_gdo(byte[] hEpgQuery, byte[] hGDO) ;
    public static native int gnsdk_epg_query_add_tvchannel_gdo(byte[] hEpgQuery, byte[] hTVChannelGDO, String pcValue);
    public static native int gnsdk_epg_query_set_text(byte[] hEpgQuery, String pcEpgField, String pcSearchString);
    /**
     * Date and time are passed as separate ints with no range checks on the Java side; unlike the
     * timestamp parser below, there is no seconds field.
     */
    public static native int gnsdk_epg_query_set_time_start(byte[] hEpgQuery, int uiYear, int uiMonth, int uiDay, int usHour, int usMinute);
    public static native int gnsdk_epg_query_set_time_end(byte[] hEpgQuery, int uiYear, int uiMonth, int uiDay, int usHour, int usMinute) ;
    public static native int gnsdk_epg_query_set_postalcode(byte[] hEpgQuery, String pcPostalCodeDataSource, String pcPostalCode);
    /**
     * The response list is written into the supplied GnsdkHandle holder.
     */
    public static native int gnsdk_epg_query_find_programs(byte[] hEpgQuery, GnsdkHandle pResponseList);
    public static native int gnsdk_epg_query_find_channels(byte[] hEpgQuery, GnsdkHandle pResponseList);
    public static native int gnsdk_epg_query_find_tvproviders(byte[] hEpgQuery, GnsdkHandle pResponseList);
    public static native int gnsdk_epg_query_find_tvairings(byte[] hEpgQuery, GnsdkHandle pResponseList);
    public static native int gnsdk_epg_query_release(byte[] hEpgQuery);
    public static native String gnsdk_epg_get_build_date();
    public static native String gnsdk_epg_get_version();
    /**
     * Each GnsdkInt receives one field, read back from its one-element _int array.
     */
    public static native int gnsdk_epg_timestamp_parse (
            String timestamp,
		    GnsdkInt year,
		    GnsdkInt month,
		    GnsdkInt day,
		    GnsdkInt hour,
		    GnsdkInt minute,
		    GnsdkInt second
            ) ;
}

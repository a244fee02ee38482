package jni.musicid;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

public class GnsdkMusicID
{
	// ========================
	// static utility functions
	// ========================
	public native static String gnsdk_musicid_get_version();
	public native static String gnsdk_musicid_get_build_date();

	/**
	 * Must succeed before any other MusicID call. sdkmgr is the SDK manager handle in opaque byte
	 * array form.
	 */
	public native static int gnsdk_musicid_initialize(byte [] sdkmgr );
	/**
	 * Call only after every query handle has been released.
	 */
	public native static int gnsdk_musicid_shutdown();

	
	// ===========================
	// status types for callbacks
	// ===========================
	
	public interface gnsdk_musicid_query_status_t
	{
		 /**
		  * Status values leave gaps, and query_delete is set far off at 999, so callbacks should
		  * test exact values.
		  */
		 int gnsdk_musicid_status_unknown      = 0;
		 int gnsdk_musicid_status_query_begin  = 10;

		 int gnsdk_musicid_status_connecting   = 20;   /* waiting for send or receive over network */
		 int gnsdk_musicid_status_sending      = 30;   /* sending over network */
		 int gnsdk_musicid_status_receiving    = 40;   /* receiving over network */
		 
		 /**
		  * disconnected exists only for MusicID. The video status set has no matching value.
		  */
		 int gnsdk_musicid_status_disconnected = 50;   /* connection lost */
		 
		 int gnsdk_musicid_status_query_complete = 100;
		 int gnsdk_musicid_status_query_delete = 999;
	}

	// =============================================
	// Implement this interface for receiving status 
	// callbacks from GNSDK functions.
	// =============================================
	public interface gnsdk_musicid_callback_fn
	{	
		/**
		 * query_callback_type holds a gnsdk_musicid_query_status_t value. current_bytes and
		 * total_bytes report progress during the network states.
		 */
		public void callback_fn(byte[] query, byte[] user_data, int query_callback_type, int current_bytes, int total_bytes, byte[] callback_data);
	}
	/**
	 * Creates a query and returns it in p_musicid_handle. The callback and callback_data are
	 * passed back on each status report.
	 */
	public native static int gnsdk_musicid_query_create( byte [] query_file_handle, gnsdk_musicid_callback_fn callback_fn, byte[] callback_data, GnsdkHandle p_musicid_handle );
	public native static int gnsdk_musicid_query_release( byte [] musicid_handle );

	// ================================================================
	// call this native function to release any callback listener that
	// is being forwarded to Java.
	// ================================================================
	public native static int gnsdk_musicid_release_callback();


	// =====================
	// identify
	// =====================	
	public native static int gnsdk_musicid_query_find_albums( byte [] musicid_handle, GnsdkHandle album_handle );	
	/**
	 * The three find calls share one query handle and one output parameter. Each fills
	 * album_handle with its own kind of result.
	 */
	public native static int gnsdk_musicid_query_find_matches(  byte [] musicid_handle, GnsdkHandle album_handle );	
	public native static int gnsdk_musicid_query_find_tracks(  byte [] musicid_handle, GnsdkHandle album_handle );


	// =====================
	// Query options
	// =====================
	
	public native static int gnsdk_musicid_query_option_get( byte [] musicid_handle, String option_key, String [] option_value );
	public native static int gnsdk_musicid_query_option_set( byte [] musicid_handle, String option_key, String option_value );

	
	// ==========================================
	// query_search params
	// ==========================================

	// Search for exact text in field
	public static final String GNSDK_MUSICID_FIELD_ARTIST = "gnsdk_musicid_field_artist";			
	public static final String GNSDK_MUSICID_FIELD_ALBUM_ARTIST = "gnsdk_musicid_field_album_artist";	
	public static final String GNSDK_MUSICID_FIELD_COMPOSER = "gnsdk_musicid_field_composer";		
	public static final String GNSDK_MUSICID_FIELD_TITLE  = "gnsdk_musicid_field_title";			
	public static final String GNSDK_MUSICID_FIELD_TRACK_ARTIST= "gnsdk_musicid_field_track_artist";	
	public static final String GNSDK_MUSICID_FIELD_ALBUM	=  "gnsdk_musicid_field_album";
	
	/**
	 * qs_key should be one of the GNSDK_MUSICID_FIELD constants. These match exact text in that
	 * field.
	 */
	public native static int gnsdk_musicid_query_set_text( byte [] musicid_handle, String qs_key, String qs_str );
	public native static int gnsdk_musicid_query_set_gdo( byte [] musicid_handle, byte [] gdo_handle );
	/**
	 * Adds one TOC offset on each call, so the offsets must be added in disc order.
	 * gnsdk_musicid_query_set_toc_string gives the whole TOC in a single string instead.
	 */
	public native static int gnsdk_musicid_query_add_toc_offset( byte [] musicid_handle, int offset );
	public native static int gnsdk_musicid_query_set_toc_string( byte [] musicid_handle, String toc );
	
				
	// ==========================================
	// fingerprint types
	// ==========================================
	
	public static final String GNSDK_MUSICID_FP_DATA_TYPE_FILE	= "gnsdk_musicid_fp_file";
	public static final String GNSDK_MUSICID_FP_DATA_TYPE_STREAM3	= "gnsdk_musicid_fp_3stream";
	public static final String GNSDK_MUSICID_FP_DATA_TYPE_STREAM6     = "gnsdk_musicid_fp_6stream";
	public static final String GNSDK_MUSICID_FP_DATA_TYPE_CMX    = "gnsdk_musicid_fp_cmx";
	public static final String GNSDK_MUSICID_FP_DATA_TYPE_GNFPX    = "gnsdk_musicid_fp_gnfpx";
	
	
	// ==========================================
	// fingerprint streaming
	// ==========================================
	
	public native static int gnsdk_musicid_query_fingerprint_begin( byte [] musicid_handle, String fp_data_type, int sample_rate, int sample_size, int num_channels );
	/**
	 * Writes to the query that begin started. input_buffer_size is the number of bytes taken from
	 * gnsdk_handle, and amount_written is an output that reports how much was consumed.
	 */
	public native static int gnsdk_musicid_query_fingerprint_write( byte [] musicid_handle, GnsdkHandle gnsdk_handle, int input_buffer_size, GnsdkInt amount_written );
	/**
	 * Closes the fingerprint stream. It must follow begin and every write call before the query is
	 * used in a find call.
	 */
	public native static int gnsdk_musicid_query_fingerprint_end( byte [] musicid_handle );
	
	// ==========================================
	// set/get fingerprint data types
	// ==========================================
				
	public native static int gnsdk_musicid_query_set_fp_data( byte [] musicid_handle, String fp_data_type, String fp_data_source );
	/**
	 * fp_string is an output array, and the caller allocates one slot for it.
	 */
	public native static int gnsdk_musicid_query_get_fp_data( byte [] musicid_handle, String [] fp_string);
	
		
	// ==========================================
	// Additional Options
	// ==========================================

	// enables or disables dsp processing
	public static final String GNSDK_MUSICID_OPTION_ENABLE_DSP_DATA = "gnsdk_musicid_option_enable_dsp";
	
	// enables or disables sonic processing  
	public static final String GNSDK_MUSICID_OPTION_ENABLE_SONIC_DATA = "gnsdk_musicid_option_enable_sonic";
	
	// enables or disables classical processing. 
	public static final String GNSDK_MUSICID_OPTION_ENABLE_CLASSICAL_DATA = "gnsdk_musicid_option_enable_classical";

	//  enables or disables link processing.  
	public static final String GNSDK_MUSICID_OPTION_ENABLE_LINK_DATA = "gnsdk_musicid_option_enable_link";
	
	//  enables or disables playlist processing. 
	public static final String GNSDK_MUSICID_OPTION_ENABLE_PLAYLIST = "gnsdk_musicid_option_enable_playlist";
	
	//  enables or disables Global IDs in metadata. 
	public static final String GNSDK_MUSICID_OPTION_ENABLE_GLOBALIDS = "gnsdk_musicid_option_enable_globalids";

	//  enables or disables revision check. 
	public static final String GNSDK_MUSICID_OPTION_REVISION_CHECK = "gnsdk_musicid_option_revision_check";
	
	/**
	 * Options are set as strings, so boolean options take these literal values.
	 */
	public static final String GNSDK_MUSICID_OPTION_VALUE_TRUE = "true";
	public static final String GNSDK_MUSICID_OPTION_VALUE_FALSE = "false";
	

	// Range size for data results 
	public static final String GNSDK_MUSICID_OPTION_RESULT_RANGE_SIZE = "gnsdk_musicid_result_range_size";
	
	// Range start index for data results 
	public static final String GNSDK_MUSICID_OPTION_RESULT_RANGE_START = "gnsdk_musicid_result_range_start";
	
	// return a single result only for each lookup regardless of status 
	public static final String GNSDK_MUSICID_OPTION_RESULT_SINGLE = "gnsdk_musicid_single_result";
	
	// return the fetched data with a specified language
	public static final String GNSDK_MUSICID_OPTION_PREFERRED_LANG = "gnsdk_musicid_preferred_lang";
	
	// lookup mode for identify queries
	public static final String GNSDK_MUSICID_OPTION_LOOKUP_MODE = "gnsdk_musicid_option_lookupmode";

	// Prefer results with cover art over other results.
	public static final String GNSDK_MUSICID_OPTION_RESULT_PREFER_COVERART = "gnsdk_musicid_result_prefer_coverart";

	// Include all external ID matches or only the best match. 
	public static final String GNSDK_MUSICID_OPTION_RESULT_PREFER_XID = "gnsdk_musicid_result_prefer_xid";

}

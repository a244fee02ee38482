/*
 * JNI bindings for a video lookup library, exposed as static native methods whose handles travel
 * as raw byte arrays and whose keys, values and flags are plain strings and ints. A query is
 * created with gnsdk_video_query_create, which fills a GnsdkHandle and may register a
 * gnsdk_video_callback_fn for status codes from gnsdk_video_status_t. The other query methods take
 * a query handle as a byte array: they set input (GDO, TOC string, text search or external ID),
 * then options and filters, and a find call fills another GnsdkHandle with results. Every method
 * returns an int code produced by the native side.
 */
package jni.video;

import jni.manager.GnsdkHandle;

/**
 * Holds no state and no Java logic, so it is never instantiated. Each native method is bound to
 * the loaded native library on first call, and the JVM throws UnsatisfiedLinkError if no matching
 * symbol is found.
 */
public class GnsdkVideo
{
    // ========================
    // static utility functions
    // ========================
    public native static String gnsdk_video_get_version();

    /**
     * Like gnsdk_video_get_version, returns a String built on the native side, with no Java-side
     * caching.
     */
    public native static String gnsdk_video_get_build_date();

    /**
     * The SDK manager handle is passed in as raw bytes, not as a GnsdkHandle object.
     */
    public native static int gnsdk_video_initialize( byte [] sdkmgr_handle );

    /**
     * Takes no handle, so it acts on whatever state the native side kept from
     * gnsdk_video_initialize.
     */
    public native static int gnsdk_video_shutdown();

    // ===========================
    // status types for callbacks
    // ===========================

    public interface gnsdk_video_status_t
    {
        /**
         * Interface fields are implicitly public static final compile-time constants, so callers
         * inline these values and must be recompiled if any value changes.
         */
        int gnsdk_video_status_unknown         = 0;
        int gnsdk_video_status_query_begin     = 10;

        int gnsdk_video_status_connecting      = 20;   /* waiting for send or receive over network */
        int gnsdk_video_status_sending         = 30;   /* sending over network */
        int gnsdk_video_status_receiving       = 40;   /* receiving over network */
        /**
         * The network phases are spaced by 10 (20, 30, 40), while completion jumps to 100 and
         * deletion to 999.
         */
        int gnsdk_video_status_query_complete  = 100;

        /**
         * Callback implementations compare query_callback_type against these values to tell which
         * phase a callback reports.
         */
        int gnsdk_video_status_query_delete    = 999;

    }

    // =============================================
    // Implement this interface for receiving status
    // callbacks from GNSDK functions.
    // =============================================
    public interface gnsdk_video_callback_fn
    {
        /**
         * current_bytes and total_bytes are Java ints, so progress counts are limited to
         * 2147483647.
         */
        public void callback_fn(byte[] query, byte[] user_data, int query_callback_type, int current_bytes, int total_bytes, byte[] callback_data);

    }

    /**
     * p_video_query_handle is the out-parameter that receives the new query. callback_data is the
     * same byte array type that comes back as the last argument of callback_fn.
     */
    public native static int gnsdk_video_query_create( byte [] video_user_handle, gnsdk_video_callback_fn callback_fn, byte[] callback_data, GnsdkHandle p_video_query_handle );

    /**
     * Takes the query handle as a byte array, matching the other query methods rather than the
     * GnsdkHandle used at creation.
     */
    public native static int gnsdk_video_query_release( byte [] video_query_handle );

    // =====================
    // query sets options
    // =====================

    public native static int gnsdk_video_query_option_get( byte [] video_query_handle, String option_key, String [] option_value );

    /**
     * Values are strings even for on/off options, which use the "true" and "false" constants
     * below. The getter writes its result into a caller-supplied String array, because a String
     * argument cannot be changed in place.
     */
    public native static int gnsdk_video_query_option_set( byte [] video_query_handle, String option_key, String option_value );

    /**
     * Option keys are passed as option_key to gnsdk_video_query_option_set or
     * gnsdk_video_query_option_get.
     */
    public static final String GNSDK_VIDEO_OPTION_ENABLE_LINK_DATA = "gnsdk_video_option_enable_link";
    public static final String GNSDK_VIDEO_OPTION_QUERY_NOCACHE = "gnsdk_video_option_query_nocache";
    /**
     * Range size and start are sent as strings, so a numeric range such as a start of 1 is passed
     * as "1".
     */
    public static final String GNSDK_VIDEO_OPTION_RESULT_RANGE_SIZE = "gnsdk_video_result_range_size";
    public static final String GNSDK_VIDEO_OPTION_RESULT_RANGE_START = "gnsdk_video_result_range_start";
    public static final String GNSDK_VIDEO_OPTION_PREFERRED_LANG = "gnsdk_video_preferred_lang";

    /**
     * Boolean option values are the literal strings "true" and "false", not Java booleans.
     */
    public static final String GNSDK_VIDEO_OPTION_VALUE_TRUE = "true";
    public static final String GNSDK_VIDEO_OPTION_VALUE_FALSE = "false";

    // =====================
    // query sets input
    // =====================
    public native static int gnsdk_video_query_set_gdo( byte [] video_query_handle, byte [] input_gdo );

    /**
     * flags is an int bit field that takes the GNSDK_VIDEO_TOC_FLAG constants below.
     */
    public native static int gnsdk_video_query_set_toc_string( byte [] video_query_handle, String toc_string, int flags );

    /**
     * DEFAULT is zero, so it sets no bits. PAL (0x10) and ANGLES (0x20) use separate bits: 0x10 |
     * 0x20 gives 0x30.
     */
    public static final int GNSDK_VIDEO_TOC_FLAG_DEFAULT = 0x0;
    public static final int GNSDK_VIDEO_TOC_FLAG_PAL = 0x10;
    public static final int GNSDK_VIDEO_TOC_FLAG_ANGLES = 0x20;

    /**
     * search_field takes a GNSDK_VIDEO_SEARCH_FIELD key and search_type takes a value from
     * gnsdk_video_search_type_t.
     */
    public native static int gnsdk_video_query_set_text( byte [] video_query_handle, String search_field, String search_text, int search_type ) ;

    /** Search types */
    public interface gnsdk_video_search_type_t
    {
        /** unknown search type */
        public final static int gnsdk_video_search_type_unknown = 0;
        /** anchored search (begins with) */
        public final static int gnsdk_video_search_type_anchored = 1;
        /** default search type */
        public final static int gnsdk_video_search_type_default = 2;
    }

    /** Search field types */
    public static final String GNSDK_VIDEO_SEARCH_FIELD_ALL = "gnsdk_video_search_field_all";

    /**
     * Each field key picks which text the search applies to; GNSDK_VIDEO_SEARCH_FIELD_ALL above is
     * the key that covers all of them.
     */
    public static final String GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE = "gnsdk_video_search_field_product_title";
    public static final String GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE  = "gnsdk_video_search_field_series_title";
    public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE  = "gnsdk_video_search_field_work_title";
    public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES  = "gnsdk_video_search_field_work_series";
    public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE  = "gnsdk_video_search_field_work_franchise";
    /**
     * Character and contributor name fields search people's names instead of titles.
     */
    public static final String GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME   = "gnsdk_video_search_field_character_name";
    public static final String GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME   = "gnsdk_video_search_field_contributor_name";

    // External id sources and types
    public static final String GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT  = "gnsdk_video_xid_source_gn";

    /**
     * Type keys pair with a source key such as GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT in
     * gnsdk_video_query_set_external_id.
     */
    public static final String GNSDK_VIDEO_EXTERNAL_ID_TYPE_UPC  = "gnsdk_video_xid_type_upc";
    public static final String GNSDK_VIDEO_EXTERNAL_ID_TYPE_ISAN  = "gnsdk_video_xid_type_isan";

    /**
     * Source, type and value are three separate strings, so the ID value is passed as text even
     * when it is numeric.
     */
    public native static int gnsdk_video_query_set_external_id( byte [] video_query_handle, String extId_source, String extId_type, String extId_value ) ;


    // =====================================================================
    // Set Filters
    // =====================================================================

    // ----------------------------------------------
    //  Include or Exclude Filters
    //   (GNSDK_VIDEO_FILTER_KEY_X_INCLUDE/EXCLUDE)
    // ----------------------------------------------
    public static final String GNSDK_VIDEO_FILTER_KEY_TVSYSTEM = "gnsdk_video_key_tvsystem";

        /**
         * Values for the TV system key above, passed as filter_value to
         * gnsdk_video_query_set_filter.
         */
        public static final String GNSDK_VIDEO_FILTER_VALUE_NTSC  = "NTSC";
        public static final String GNSDK_VIDEO_FILTER_VALUE_PAL  = "PAL";


    /**
     * Region values are digit strings "0" through "8" rather than ints.
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_DVD_REGION = "gnsdk_video_key_dvd_region";

        /**
         * ALL and REGION_0 hold the same string "0", so choosing either sends an identical filter
         * value.
         */
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_ALL  = "0";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_0  = "0";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_1  = "1";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_2  = "2";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_3  = "3";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_4  = "4";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_5  = "5";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_6  = "6";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_7  = "7";
        public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_8  = "8";


    //Production Type Filters
    public static final String GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_EXCLUDE = "gnsdk_video_key_production_type_exclude";
    /**
     * Each filter category has an EXCLUDE and an INCLUDE key, and the category's value constants
     * go with either key.
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_INCLUDE = "gnsdk_video_key_production_type_include";

        /**
         * Production type values are numeric strings in one consecutive run, 16627 through 16642,
         * passed as strings and not as ints.
         */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_ANIMATION 				= "16627" ;/** @brief  Animation production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_DOCUMENTARY 			= "16628" ;/** @brief  Documentary production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_EDUCATIONAL 			= "16629" ;/** @brief  Educational production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_GAME_SHOW 				= "16630" ;/** @brief  Game show production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_INSTRUCTIONAL 			= "16631" ;/** @brief  Instructional production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_KARAOKE 				= "16632" ;/** @brief  Karaoke production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_LIVE_PERFORMANCE 		= "16633" ;/** @brief  Live performance production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MINI_SERIES 			= "16634" ;/** @brief  Mini-series production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MOTION_PICTURE 			= "16635" ;/** @brief  Motion picture production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MUSIC_VIDEO 			= "16636" ;/** @brief  Music video production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SERIAL					= "16637" ;/** @brief  Serial production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SHORT_FEATURE 			= "16638" ;/** @brief  Short feature production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SPORTING_EVENT 		= "16639" ;/** @brief  Sporting event production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_STAGE_PRODUCTION 		= "16640" ;/** @brief  Stage production production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_TV_SERIES 				= "16641" ;/** @brief  TV series production type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_VARIETY_SHOW 			= "16642" ;/** @brief  Variety show production type. */


    // Genre Type Filters
    public static final String GNSDK_VIDEO_FILTER_KEY_GENRE_EXCLUDE = "gnsdk_video_key_genre_exclude";
    /**
     * The genre filter follows the same include/exclude key pattern as production type.
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE = "gnsdk_video_key_genre_include";

        /**
         * Genre values are consecutive numeric strings from 33752 through 33771.
         */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ACTION_ADVENTURE		= "33752" ;/** @brief  Action and Adventure genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ADULT					= "33753" ;/** @brief  Adult genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ANIMATION				= "33754" ;/** @brief  Animation genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_CHILDREN				= "33755" ;/** @brief  Children genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_COMEDY					= "33756" ;/** @brief  Comedy genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_DOCUMENTARY			= "33757" ;/** @brief  Documentary genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_DRAMA					= "33758" ;/** @brief  Drama genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_HORROR					= "33759" ;/** @brief  Horror genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MUSICAL				= "33760" ;/** @brief  Musical genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MYSTERY_AND_SUSPENSE	= "33761" ;/** @brief  Mystery and Suspense genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ART_AND_EXPERIMENTAL	= "33762" ;/** @brief  Art and Experimental genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_OTHER					= "33763" ;/** @brief  Other genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ROMANCE				= "33764" ;/** @brief  Romance genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SCIFI_FANTASY			= "33765" ;/** @brief  Sci-fi and Fantasy genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SPECIAL_INTEREST_EDUCATION	= "33766" ;/** @brief  Special Interest and Education genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MUSIC_AND_PERFORMING_ARTS= "33767" ;/** @brief  Music and Performing Arts genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SPORTS					= "33768" ;/** @brief  Sports genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_TELEVISION_AND_INTERNET	= "33769" ;/** @brief  Television and Internet genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MILITARY_AND_WAR		= "33770" ;/** @brief  Military and War genre type. */
        public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_WESTERN				= "33771" ;/** @brief  Western genre type. */



    //Series Filters
    public static final String GNSDK_VIDEO_FILTER_KEY_SERIES_EPISODE_NUM = "gnsdk_video_key_series_episode_num";
    /**
     * Series, season and episode keys have no value constants, so the caller supplies the number
     * as a string, for example "3".
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_SEASON_NUM = "gnsdk_video_key_season_num";
    public static final String GNSDK_VIDEO_FILTER_KEY_SEASON_EPISODE_NUM = "gnsdk_video_key_season_episode_num";

    // Serial Type Filter
    public static final String GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_EXCLUDE = "gnsdk_video_key_serial_type_exclude";
    /**
     * No value constants are declared for serial type, so callers build the filter value
     * themselves.
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_INCLUDE = "gnsdk_video_key_serial_type_include";

    // Origin Filter
    public static final String GNSDK_VIDEO_FILTER_KEY_ORIGIN_EXCLUDE = "gnsdk_video_key_origin_exclude";
    /**
     * Origin filters likewise come only as an include/exclude key pair with caller-supplied
     * values.
     */
    public static final String GNSDK_VIDEO_FILTER_KEY_ORIGIN_INCLUDE = "gnsdk_video_key_origin_include";


    /**
     * Sets one key/value filter as two strings, such as GNSDK_VIDEO_FILTER_KEY_TVSYSTEM with
     * "PAL".
     */
    public native static int gnsdk_video_query_set_filter( byte [] video_query_handle, String filter_key, String filter_value ) ;

    /**
     * Takes the filter value as a byte-array handle instead of a string, for filters supplied as
     * list elements.
     */
    public native static int gnsdk_video_query_set_filter_by_list_element( byte [] video_query_handle, String filter_key, byte [] list_hget ) ;

    // =====================
    // find calls
    // =====================


    public native static int gnsdk_video_query_find_objects( byte [] q, GnsdkHandle video_container );

    /**
     * Each find method takes the query handle q and writes its result into the GnsdkHandle
     * container passed by the caller.
     */
    public native static int gnsdk_video_query_find_suggestions ( byte [] q, GnsdkHandle video_container );

    /**
     * Same signature as gnsdk_video_query_find_objects, differing only in the native entry point
     * it binds to.
     */
    public native static int gnsdk_video_query_find_products ( byte [] q, GnsdkHandle video_container );

    public native static int gnsdk_video_query_find_works   ( byte [] q, GnsdkHandle video_container );

    public native static int gnsdk_video_query_find_contributors ( byte [] q, GnsdkHandle video_container );

    /**
     * The container parameter is named series_container here, but it has the same GnsdkHandle type
     * as the other find calls.
     */
    public native static int gnsdk_video_query_find_series( byte [] q, GnsdkHandle series_container );

    /**
     * The final find call; like the others, its int return is the only signal of success or
     * failure.
     */
    public native static int gnsdk_video_query_find_seasons( byte [] q, GnsdkHandle video_container );
}

package jni.link;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

/**
 * Static native bindings for link content queries. Handles are byte arrays, results come back
 * through holder objects, and every call returns an int status.
 */
public class GnsdkLink {
    /**
     * GnsdkLink_OptionKey_t  <br>
     * Link option key, used by gnsdk_link_query_option_set() and querying functions
     */
    public final static String  GNSDK_LINK_OPTION_KEY_DATATYPE   = "gnsdk_link_datatype";
    /**
     * Every key is a plain string passed as optionKey. A mistyped literal fails only at the native
     * call, so use these constants.
     */
    public final static String  GNSDK_LINK_OPTION_KEY_IMAGE_SIZE = "gnsdk_link_imagesize";
    public final static String  GNSDK_LINK_OPTION_KEY_TRACK_ORD  = "gnsdk_link_trackord";
    public final static String  GNSDK_LINK_OPTION_KEY_DATASOURCE = "gnsdk_link_datasource";
    public final static String  GNSDK_LINK_OPTION_LOOKUP_MODE    = "gnsdk_link_lookup_mode";

    /**
     * GnsdkLink_OptionValue_t  <br>
     * Link option values, used by gnsdk_link_query_option_set() and querying functions for image sizes
     */
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_75   = "gnsdk_link_sz_75";
    /**
     * Values for GNSDK_LINK_OPTION_KEY_IMAGE_SIZE, named by pixel size from 75 to 1080.
     */
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_110  = "gnsdk_link_sz_110";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_170  = "gnsdk_link_sz_170";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_220  = "gnsdk_link_sz_220";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_300  = "gnsdk_link_sz_300";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_450  = "gnsdk_link_sz_450";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_720  = "gnsdk_link_sz_720";
    public final static String  GNSDK_LINK_OPTION_VALUE_IMAGE_SIZE_1080 = "gnsdk_link_sz_1080";

    /**
     * gnsdk_link_content_type_t   <br>
     * Types of content datum - Link Cover Art, Link Biography, etc.. which are used
     * with content data access functions
     */
    public interface gnsdk_link_content_type_t{
        /**
         * Codes skip 6 and 7. Pass these constants as contentType rather than deriving them from a
         * position or count.
         */
        public final static int     gnsdk_link_content_unknown          = 0;    // Unknown or unrecognized content type
        public final static int     gnsdk_link_content_cover_art        = 1;    // Cover art Image
        public final static int     gnsdk_link_content_genre_art        = 2;    // Genre art Image
        public final static int     gnsdk_link_content_review           = 3;    // Reviews
        public final static int     gnsdk_link_content_biography        = 4;    // Biography
        public final static int     gnsdk_link_content_artist_news      = 5;    // Artist News
        public final static int     gnsdk_link_content_dsp_data         = 8;    // Dsp data
        public final static int     gnsdk_link_content_comments_listener = 9;    // Listener comments(Content is a list of comments)
        public final static int     gnsdk_link_content_comments_release  = 10;   // Release comments(Content is a list of comments)
        public final static int     gnsdk_link_content_news              = 11;   // News about an album, artist, track(Content is a list of news data objects)
        public final static int     gnsdk_link_content_image             = 12;   // Image about any GDO(Content is a list  of image data objects)
        public final static int     gnsdk_link_content_image_artist      = 13;   // Artist image(Content is a list of images for an artist)
    };


    /**
     * gnsdk_link_content_data_type_t  <br>
     * Type of content data for which .. text, images, etc..
     */
    public interface gnsdk_link_data_type_t {
        /**
         * Codes are listed out of numeric order: number is 10, jpeg is 20 and png is 30. Match on
         * the constants, never on their order.
         */
        public final static int gnsdk_link_data_unknown          = 0;       // Unknown or unrecognized content data_type:
        public final static int gnsdk_link_data_text_plain        = 1;       // Plain text
        public final static int gnsdk_link_data_text_xml          = 2;       // XML formated text
        public final static int gnsdk_link_data_image_jpeg        = 20;      // JPEG format image
        public final static int gnsdk_link_data_image_png         = 30;      // PNG format image
        public final static int gnsdk_link_data_number            = 10;      // Actual number
        public final static int gnsdk_link_data_binary            = 100;     // Binary/Blob/Arbitrary eg: DSP data
    };

    /**
     * gnsdk_link_query_status_t    <br>
     * The summary status state of link query.
     */
    public interface gnsdk_link_query_status_t {
        /**
         * These codes run 0 to 5, unlike the EPG status codes, which use 10 to 100 and 999. Do not
         * mix the two sets.
         */
        public final static int gnsdk_link_query_status_unknown      = 0;
        public final static int gnsdk_link_query_status_begin        = 1;
        public final static int gnsdk_link_query_status_connecting   = 2;
        public final static int gnsdk_link_query_status_sending      = 3;
        public final static int gnsdk_link_query_status_receiving    = 4;
        public final static int gnsdk_link_query_status_query_complete = 5;
    };

    /**
     * link callback function interface, called with the current query status in ulStatus
     */
    public interface gnsdk_link_callback_fn {
        /**
         * ulBytesComplete and ulBytesTotal only carry meaning while the status is sending or
         * receiving.
         */
        void callback_fn(GnsdkHandle pUserData /* user data pass in during gnsdk_link_query_create() */,
		                                        byte[] ulpGDO     /* handle to the GDO that contains these characteristics */,
		                                        int ulStatus        /* current query status */,
		                                        int ulBytesComplete /* Cumulative number of bytes received (status = gnsdk_link_query_status_receiving) or total bytes sent (status = gnsdk_link_query_status_sending) */,
		                                        int ulBytesTotal    /* Total bytes received (status = gnsdk_link_query_status_receiving) or total bytes sent (status = gnsdk_link_query_status_sending) */,
		                                        byte[] empty           /* reserved */);
	}

	public static native int gnsdk_link_initialize(byte[] gnsdkHandle);
	public static native int gnsdk_link_shutdown();
	/**
	 * Releases the callback registration, which is separate from releasing a query handle.
	 */
	public static native int gnsdk_link_status_release_callback();

	// link process
	public static native int gnsdk_link_query_create(byte[] sdkHandle, gnsdk_link_callback_fn linkCallback, byte[] pUserData, GnsdkHandle linkHandle);
	/**
	 * Releases a handle returned through the linkHandle holder of gnsdk_link_query_create.
	 */
	public static native int gnsdk_link_query_release(byte[] linkHandle);
	public static native int gnsdk_link_query_option_set(byte[] linkHandle, String optionKey, String optionValue);
	public static native int gnsdk_link_query_option_get(byte[] linkHandle, String optionKey, String[] pOptionValue);
	/**
	 * Clears every option on the query, not just a single key.
	 */
	public static native int gnsdk_link_query_options_clear(byte[] linkHandle);
	public static native int gnsdk_link_query_set_gdo(byte[] linkHandle, byte[] gdoHandle);
	public static native int gnsdk_link_query_set_list_element(byte[] linkListElem, byte[] empty);

	// content data access
	public static native int gnsdk_link_query_content_count(byte[] linkCharacter, int contentType, GnsdkInt contentCount);
	/**
	 * Frees the content returned for linkCharacter. Call it once the data has been read.
	 */
	public static native int gnsdk_link_query_content_free(byte[] linkCharacter);
	/**
	 * index selects one item of contentType. Use gnsdk_link_query_content_count for the range,
	 * from 0 to count minus 1. dataCount and serializedData are out holders.
	 */
	public static native int gnsdk_link_query_content_retrieve(byte[] linkCharacter, int contentType, int index, GnsdkInt dataCount, GnsdkHandle serializedData);

	//getter 
	public static native String gnsdk_link_get_version();
	public static native String gnsdk_link_get_build_date();
}

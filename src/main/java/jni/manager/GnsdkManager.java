/*
 * Declares the Java side of a JNI binding in which every method is static native, so each call
 * goes straight into a native library and comes back as an int or a String. Handles for users,
 * locales, GDOs, lists and list elements are passed in as byte[] values that this class never
 * reads. Other results come back through String[] slots or through the GnsdkHandle, GnsdkInt and
 * GnsdkErrorInfo objects the caller supplies. Two nested callback interfaces let Java code receive
 * query progress and log lines from the native side. Everything else is a compile-time constant:
 * package ids, log bit masks, and key, type and id strings that are passed into those calls or
 * compared with what they return. The class holds no mutable state, so nothing in it enforces any
 * order of calls.
 */
package jni.manager;

public class GnsdkManager {

	/**
	 * Despite its look, this is an int variable, not a type, and only the three LICENSEDATA
	 * constants read it. Java parses (gnsdk_size_t) -1 as a parenthesised name minus 1, because a
	 * cast to a non-primitive name cannot be followed by a unary minus. The result is therefore 0
	 * - 1 = -1, and changing this 0 would shift all three of those constants by the same amount.
	 */
	private final static int gnsdk_size_t = 0;

	
	/* Callback status types */
	public interface gnsdk_manager_query_status_t
	{
		/**
		 * Fields declared in an interface are implicitly public static final, so these seven ints
		 * are plain named constants from 0 to 6. The query_status parameter of
		 * gnsdk_manager_query_callback_fn is a bare int, so Java itself does not limit it to these
		 * values.
		 */
		int gnsdk_manager_query_status_unknown 	   = 0;	
	    int gnsdk_manager_query_status_query_begin  = 1;
	    int gnsdk_manager_query_status_connecting   = 2;
	    int gnsdk_manager_query_status_sending      = 3;
	    int gnsdk_manager_query_status_receiving    = 4;
	    int gnsdk_manager_query_status_disconnected = 5;
	    int gnsdk_manager_query_status_query_complete = 6;
	}
	
    /**
     * Only gnsdk_manager_locale_load, gnsdk_manager_locale_update and gnsdk_manager_list_retrieve
     * accept this interface. It has exactly one abstract method, so a lambda can implement it. For
     * a progress fraction, cast before dividing: with 512 of 2048 bytes, 512 / 2048 is 0 in int
     * arithmetic, while (double) 512 / 2048 is 0.25.
     */
    public interface gnsdk_manager_query_callback_fn  
    {
        /**
         * Native code can only reach a Java method through JNI by its name and type signature.
         * Renaming this method or changing any parameter type therefore still compiles in Java but
         * no longer matches what the native side looks up. callback_data has the same byte[] type
         * as the callback_data argument of locale_load and locale_update, while list_retrieve
         * takes no such argument.
         */
        public void callback_fn(
                        byte[] callback_data, 
                        int query_status, 
                        int bytes_complete, 
                        int bytes_total, 
                        byte[] item_data
        );
    }
    /**
     * gnsdk_manager_logging_enable_callback is the only method here that takes this interface.
     * Like the query callback, it has a single abstract method, so a lambda fits. The same JNI
     * rule applies: its name and parameter types must stay as they are for the native side to find
     * it.
     */
    public interface gnsdk_manager_logging_callback_fn {
        /**
         * level is an int and can be tested against the GNSDK_LOG_LEVEL_ bit masks with &. For
         * example, (level & GNSDK_LOG_LEVEL_WARNING) != 0 is true for level 0x02 or 0x0A and false
         * for 0x01. package_id is an int of the same kind as the GNSDKPKG_ constants.
         */
        public void callback_fn(
                        byte[] callback_data, 
                        int package_id, 
                        int level, 
                        String options, 
                        String log_msg
        );
    }
	
	/* Manager Initialization API */
    public static native int gnsdk_manager_initialize (GnsdkHandle sdk_mgr_handle, 
                                    String app_license_data,
                                    long license_data_size);

    /**
     * Detail comes back through the GnsdkErrorInfo object the caller supplies, not through the int
     * return. The three getters below take nothing and return a String directly, so unlike most
     * calls here they have no status to check.
     */
    public static native int gnsdk_manager_error_info(GnsdkErrorInfo info);
    public static native String gnsdk_manager_get_version();
    public static native String gnsdk_manager_get_product_version();
    public static native String gnsdk_manager_get_build_date(); 
    
    /**
     * This class keeps no record of the byte[] handles it has passed out, so shutdown has no
     * Java-side list of open users, locales, GDOs or lists to release. The *_release methods are
     * the only release calls shown.
     */
    public static native int gnsdk_manager_shutdown();
	
	/* Manager Logging API */
    public static native int gnsdk_manager_logging_enable (
                                    String logPath, 
                                    int pkgId, 
                                    int minLogLevel, 
                                    int logOptions, 
                                    long maxFileSize, 
                                    int maxNumFiles);

    /**
     * minLoglevel and logOptions carry the same two kinds of mask as gnsdk_manager_logging_enable.
     * For example, GNSDK_LOG_LEVEL_ERROR | GNSDK_LOG_LEVEL_WARNING is 0x03, and
     * GNSDK_LOG_OPTION_TIMESTAMP | GNSDK_LOG_OPTION_NEWLINE is 0x21000000. Level bits sit in 0 to
     * 3 and option bits in 20 to 29, so the two masks never share a bit.
     */
    public static native int gnsdk_manager_logging_enable_callback (
                                    gnsdk_manager_logging_callback_fn callback_fn, 
                                    byte[] callback_data, 
                                    int minLoglevel, 
                                    int logOptions);

    /**
     * Takes a log path and a package id, the same pair of values gnsdk_manager_logging_enable
     * receives. A caller that wants to switch a particular log off later therefore has to keep
     * both. GNSDK_LOG_PKG_ALL is 0xFF, above every package id up to GNSDKERR_MAX_PKG_ID at 0xFD,
     * so it cannot be mistaken for a single package.
     */
    public static native int gnsdk_manager_logging_disable (String logPath, int packageId);

    /**
     * Application package ids run from GNSDKPKG_ID_APP_START (0xE0) to GNSDKPKG_ID_APP_MAX (0xFD),
     * a span of 30 ids. No GNSDKPKG_ constant in this class falls into that span; the highest of
     * them is GNSDKPKG_MIDFLogging at 0xD0.
     */
    public static native int gnsdk_manager_logging_register_package(int pkgId, String pkgName);

    /**
     * packageId is the same kind of id that gnsdk_manager_logging_register_package accepts. A
     * message from an application package can therefore carry one of the 0xE0 to 0xFD ids
     * registered there.
     */
    public static native int gnsdk_manager_logging_write (
                                    int packageId, 
                                    String category, 
                                    int logLevel, 
                                    int logOptions, 
                                    String message);

    /**
     * The variable part arrives as one String argv next to fmt, not as C-style varargs. Any list
     * of values must already be joined into that single String on the Java side before the call.
     */
    public static native int gnsdk_manager_logging_vwrite ( 
                                    int packageId, 
                                    String category, 
                                    int logLevel, 
                                    int logOptions, 
                                    String fmt, 
                                    String argv);

    /**
     * Takes no arguments, so nothing in its signature says which of the registered callbacks it
     * applies to.
     */
    public static native int gnsdk_manager_release_callback(); 
	
	/* Manager Storage API */
    public static native int gnsdk_manager_storage_location_set(String storage, String folder);
    /**
     * A Java String cannot be changed in place, so the only way for native code to hand back a
     * string result through a parameter is to store it into an array slot. Callers usually pass a
     * fresh new String[1] and read version[0] afterwards. The same pattern holds for every
     * String[] output parameter in this class.
     */
    public static native int gnsdk_manager_storage_version_get(String storage, String[] version); 
    
    /**
     * blocking is an int, not a boolean. The int true/false pair defined in this class is
     * GNSDK_VALUE_TRUE (1) and GNSDK_VALUE_FALSE (0). The storage name is a String, like the
     * GNSDK_MANAGER_STORAGE_ constants.
     */
    public static native int gnsdk_manager_storage_compact(String storage, int blocking);
    public static native int gnsdk_manager_storage_flush(String storage, int blocking);
    public static native int gnsdk_manager_storage_cleanup(String storage, int blocking);
    /**
     * The int return and the GnsdkInt result are separate outputs, so reading only the return
     * value leaves the result object unchecked.
     */
    public static native int gnsdk_manager_storage_validate(String storage, GnsdkInt result);
    
	/* Manager User API */
    public static native int gnsdk_manager_user_create(String clientId, GnsdkHandle user_handle);
    /**
     * Takes clientTag and locale in addition to the clientId that gnsdk_manager_user_create takes.
     * Both return their new handle inside a GnsdkHandle, while every later user call takes the
     * handle as a byte[] userHandle.
     */
    public static native int gnsdk_manager_user_create_new(String clientId, String clientTag, String locale, GnsdkHandle user_handle);
    /**
     * The encoded form comes back in userEncoded, following the String[] slot pattern described at
     * gnsdk_manager_storage_version_get.
     */
    public static native int gnsdk_manager_user_serialize(byte[] userHandle, String[] userEncoded);
    /**
     * Has the same signature shape as gnsdk_manager_user_serialize: a byte[] handle followed by a
     * String[] slot.
     */
    public static native int gnsdk_manager_user_release(byte[] userHandle, String[] userEncoded);
    
    /**
     * Both key and value are Strings, numeric settings included, so a number has to be passed as
     * its decimal text, such as "30000" rather than the int 30000. The GNSDK_USER_OPTION_ keys and
     * GNSDK_LOOKUP_MODE_ values below are all Strings that fit these parameters.
     */
    public static native int gnsdk_manager_user_option_set(byte[] userHandle, String key, String value);
    /**
     * The current value comes back in value[0], not through the int return.
     */
    public static native int gnsdk_manager_user_option_get(byte[] userHandle, String key, String[] value);
    
	/* Manager String API */
    public static native int gnsdk_manager_string_free(String szValue);


	
	/* Manager Locale API */
    public static native int gnsdk_manager_locale_load(
            					String locale,
    							String locale_group, 
    							String locale_lang, 
    							String locale_region, 
    							byte[] userHandle, 
    							gnsdk_manager_query_callback_fn callback,
    							byte[] callback_data, 
    							GnsdkHandle locale_handle); 
    
    /**
     * Reports on the update through the GnsdkInt updateStatus, separate from the int return. Like
     * gnsdk_manager_locale_load, it accepts a query callback and callback_data, so progress
     * arrives through gnsdk_manager_query_callback_fn.
     */
    public static native int gnsdk_manager_locale_update(
                		byte[] locale_handle, 
                		byte[] userHandle, 
                        gnsdk_manager_query_callback_fn callback, 
                        byte[] callback_data, 
                        GnsdkInt updateStatus); 
    
    /**
     * Setting a default works from a loaded locale handle, while unsetting takes only a group name
     * String such as GNSDK_LOCALE_GROUP_MUSIC.
     */
    public static native int gnsdk_manager_locale_set_group_default(byte[] locale_handle);
    public static native int gnsdk_manager_locale_unset_group_default(String group);
    
    /**
     * Fills five separate String[] output slots in one call. Pass a distinct array for each: if
     * one array were shared by two parameters, writing one result would replace the other.
     */
    public static native int gnsdk_manager_locale_info (
    							byte[] locale_handle, 
    							String[] lang, 
    							String[] region, 
    							String[] desc, 
    							String[] group, 
    							String[] revision); 
    
    /**
     * The String written to localeEncoded has the same type that gnsdk_manager_locale_deserialize
     * takes. That gives a text round trip between a locale handle and a String that can be stored
     * and restored.
     */
    public static native int gnsdk_manager_locale_serialize(byte[] locale_handle, String[] localeEncoded);
    /**
     * Turns the encoded String back into a handle, returned in a GnsdkHandle instead of as a
     * byte[].
     */
    public static native int gnsdk_manager_locale_deserialize(String localeEncoded, GnsdkHandle locale_handle);
    /**
     * Takes only the byte[] handle. None of the calls above release a locale handle by themselves.
     */
    public static native int gnsdk_manager_locale_release(byte[] locale_handle);

	
	/* Manager Library API */
    public static native String gnsdk_manager_get_globalid_magic();
    
    /**
     * value_key is one of the GNSDK_GDO_VALUE_ strings. The value always comes back as text in
     * value[0], even for keys marked Numeric Value further down, so turning it into a number takes
     * Integer.parseInt. gnsdk_manager_gdo_value_count reports how many values exist under a key.
     */
    public static native int gnsdk_manager_gdo_value_get(byte[] gdo, String value_key, int ordinal, String[] value);
    /**
     * The count is delivered inside the GnsdkInt argument, not as the int return.
     */
    public static native int gnsdk_manager_gdo_value_count(byte[] gdo, String value_key, GnsdkInt  value_count);
    /**
     * child_key follows the GNSDK_GDO_CHILD_ form: a type string, a !, and an optional qualifier.
     * The child comes back as a handle in gdo_child; the other GDO calls here take it as a byte[].
     */
    public static native int gnsdk_manager_gdo_child_get(byte[] gdo, String child_key, int gdo_child_ordinal, GnsdkHandle gdo_child);
    /**
     * Pairs with gnsdk_manager_gdo_child_get: the count written to child_count relates to the same
     * child_key.
     */
    public static native int gnsdk_manager_gdo_child_count(byte[] gdo, String child_key, GnsdkInt  child_count);

	// Serialize the GDO to a packed format for storage in its binary format
    public static native int gnsdk_manager_gdo_serialize(
        byte[] 		gdo,
        String[]	gdo_packaged
    );

    // Deserialize a GDO to transform from its binary format to a handle
    public static native int gnsdk_manager_gdo_deserialize(
        String 			gdo_packaged,
        GnsdkHandle     gdo
    );

    // Set the Locale for GDO rendering
    public static native int gnsdk_manager_gdo_set_locale(
        byte[] 		gdo,
        byte[]   	locale
    );
    
    /**
     * The returned type string can be compared with the GNSDK_GDO_TYPE_ constants using equals.
     * GNSDK_GDO_TYPE_RESPONSE_VIDEO and GNSDK_GDO_TYPE_RESPONSE_VIDEO_PRODUCT hold the same text,
     * so a match against one also matches the other.
     */
    public static native int gnsdk_manager_gdo_get_type(
        byte[] 		gdo,
        String[]	gdo_type
    );

    // Render the GDO to XML
    public static native int gnsdk_manager_gdo_render_to_xml(
        byte[] gdo,
        int options,
        String[] gdo_XML
    );
    
    // Create a GDO from a ID 
    public static native int gnsdk_manager_gdo_create_from_id(
            String gdo_type,
            String id,
            String id_source,
            GnsdkHandle gdo_handle
        );
        
    // GDO lifetime 
    public static native int gnsdk_manager_gdo_addref(byte[] gdo);
    /**
     * Has the same byte[] signature as gnsdk_manager_gdo_addref just above, so either one can be
     * called on any GDO handle held in Java.
     */
    public static native int gnsdk_manager_gdo_release(byte[] gdo);

    
    
	// Deserialize a packed List
	public static native int gnsdk_manager_list_deserialize(
	    String list_deserialize,
	    GnsdkHandle list_element	// output
	);

	// Serialize a "list" and obtain a string describing the data
	public static native int gnsdk_manager_list_serialize(
	    byte[] list_element,
	    String[] list_serialize
	);

    // List retrieve
    public static native int gnsdk_manager_list_retrieve (
        String list_type,			// INPUT
        String _lookupData,			// INPUT
        String list_options,		// INPUT
        String _userOptionID,		// INPUT
        byte[] user_handle,    		// INPUT
        gnsdk_manager_query_callback_fn callback_fn,	// INPUT
        GnsdkHandle query_handle,	// INPUT
        GnsdkHandle list_handle		// OUTPUT
    );

	// list API
	public static native int gnsdk_manager_list_element_get_value(
		byte[]				list_element,
		String 				key,
		String[] 			value_retrieved
	);

    // list_get_xxx 
    public static native int gnsdk_manager_list_get_type(
    		byte[] 				list_handle,
        	String[] 	list_type
    );

    /**
     * Like gnsdk_manager_list_get_type, each of these getters hands back one String through a
     * single String[] slot and returns only a status int.
     */
    public static native int gnsdk_manager_list_get_descriptor(
    		byte[] 				list_handle,
    		String[] 	list_descriptor
    );

    public static native int gnsdk_manager_list_get_language(
    		byte[] 				list_handle,
    		String[] 	list_language
    );

    public static native int gnsdk_manager_list_get_region(
		byte[] 				list_handle,
		String[] 	list_region
	);



    /**
     * An element is addressed by an int level and an int ordinal.
     * gnsdk_manager_list_get_level_count and gnsdk_manager_list_get_element_count give the two
     * counts that go with those positions.
     */
    public static native int gnsdk_manager_list_get_element(
		byte[] 				list_handle,
		int 				element_level,
		int 				element_ordinal,
		GnsdkHandle 		list_element
	);
    
    /**
     * Takes an ordinal with no level, unlike gnsdk_manager_list_get_element.
     */
    public static native int gnsdk_manager_list_get_element_by_range(
    		byte[] 				list_handle,
    		int 				element_ordinal,
    		GnsdkHandle 		list_element

    );
    
    /**
     * options is an int. The list constants GNSDK_LIST_RENDER_XML_MINIMAL (0) and
     * GNSDK_LIST_RENDER_XML_SUBMIT (1) are separate from the GNSDK_GDO_RENDER_XML_ bit flags used
     * for GDO rendering.
     */
    public static native int gnsdk_manager_list_render_to_xml(
    		byte[] 				list_handle,
    		int 				element_ordinal,
    		int 				options,
    		String[] 			element_XML

    );
    
    
    /**
     * Takes a GDO as byte[] together with a level and an ordinal. The selected element comes back
     * in its own GnsdkHandle.
     */
    public static native int gnsdk_manager_list_get_element_by_gdo(
    		byte[] 				list_handle,
    		byte[] 				list_element,
    		int 				element_level,
    		int 				element_ordinal,
    		GnsdkHandle 		list_element_selected
    );
    
    /**
     * element_id is an int, while the genre, role and production type ids further down are
     * Strings. Passing one here takes a conversion: for example,
     * Integer.parseInt(GNSDK_LIST_MUSIC_GENRE_ROCK) gives 2821.
     */
    public static native int gnsdk_manager_list_get_element_by_id(
    		byte[] 				list_handle,
		int 				element_id,
		GnsdkHandle 		list_element
    );

    /**
     * Looks up an element by a String. The result is a GnsdkHandle like the other element lookups.
     */
    public static native int gnsdk_manager_list_get_element_by_string(
    		byte[] 				list_handle,
 			String 				element_string,
			GnsdkHandle 		list_element
    );

    /**
     * The level count comes back in the GnsdkInt, and each level's element count comes from
     * gnsdk_manager_list_get_element_count.
     */
    public static native int gnsdk_manager_list_get_level_count( 
    		byte[] 				list_handle,
		GnsdkInt 			element_level_count
	);

    /**
     * element_level selects which level is counted. The GnsdkInt parameter shares its name with
     * the one in gnsdk_manager_list_get_level_count, but here it holds the number of elements at
     * one level.
     */
    public static native int gnsdk_manager_list_get_element_count( 
    		byte[] 				list_handle,
			int 				element_level,
			GnsdkInt 			element_level_count
    );

    /**
     * The revision comes back as a String in list_revision[0], not as a number.
     */
    public static native int gnsdk_manager_list_get_revision( 
    		byte[] 				list_handle,
			String[] 			list_revision
    );

    /**
     * Takes the list and a user handle and returns three separate handles: item_handle,
     * response_handle and status_handle.
     */
    public static native int gnsdk_manager_list_update(
    		byte[] 				list_handle_in,
			byte[] 				user_handle,
			GnsdkHandle 		item_handle,
			GnsdkHandle 		response_handle,
			GnsdkHandle 		status_handle

    );


    /**
     * Releases a single element handle; gnsdk_manager_list_release just below takes a whole list
     * handle.
     */
    public static native int gnsdk_manager_list_element_release (
    		byte[] 				list_element
	);

    public static native int gnsdk_manager_list_release (
    		byte[] 				list_handle
	);


    /**
     * list_element_ordinal picks a child of this element.
     * gnsdk_manager_list_element_get_child_count gives how many children there are to pick from.
     */
    public static native int gnsdk_manager_list_element_get_child(
    		byte[] 				list_element,
    		int 				list_element_ordinal,
    		GnsdkHandle 		list_element_child
    );

    public static native int gnsdk_manager_list_element_get_child_count(
    		byte[] 				list_element,
			GnsdkInt 			list_element_child_count
    );

    /**
     * The display text comes back in element_display_string[0].
     */
    public static native int gnsdk_manager_list_element_get_display_string(
            byte[] 				list_element,
			String[] 			element_display_string
    );

    /**
     * An element has two int ids here, the one for submit and the one from
     * gnsdk_manager_list_element_get_id. Each comes back in its own GnsdkInt.
     */
    public static native int gnsdk_manager_list_element_get_id_for_submit( 
    		byte[] 				list_element,
			GnsdkInt 			element_id_for_submit
    );

    public static native int gnsdk_manager_list_element_get_id(
            	byte[] 				list_element,
			GnsdkInt 			element_id
    );

    /**
     * The element's level is returned as an int inside GnsdkInt. It is the same kind of level that
     * gnsdk_manager_list_get_element takes.
     */
    public static native int gnsdk_manager_list_element_get_level (
    		byte[] 				list_element,
			GnsdkInt 			element_level
    );

    /**
     * The parent comes back as a new handle in a GnsdkHandle, not as the byte[] the other element
     * calls take.
     */
    public static native int gnsdk_manager_list_element_get_parent (
    		byte[] 				list_element,
			GnsdkHandle 		list_element_parent
    );

    
    
    /**
     * Every public static final primitive or String below that has a constant initializer is a
     * compile-time constant, and javac copies its value into the classes that use it. Changing a
     * value here therefore means recompiling those callers as well. GNSDK_SUCCESS and
     * GNSDK_VALUE_FALSE are both 0, so a comparison against either gives the same answer.
     */
    public final static int GNSDK_SUCCESS = 0;
    public final static int GNSDK_VALUE_FALSE = 0;
    public final static int GNSDK_VALUE_TRUE = 1;
    
    /**
     * Each package id is built as an offset from this base of 0x80, so moving the base shifts all
     * the derived ids together. The offsets in use are 1, 2, 4 to 9, 0x19, 0x20 to 0x27, 0x29,
     * 0x30 and 0x50; offsets 3 and 0x28 have no constant.
     */
    public final static int GNSDKPKG_SDKManager	= 0x80;						/* = 128L GNSDKPKG_SDKManager*/
    public final static int GNSDKPKG_MusicID = (GNSDKPKG_SDKManager + 1);             	/* 0x81 */
    public final static int GNSDKPKG_MusicID_File = (GNSDKPKG_SDKManager + 2);        	/* 0x82 */
    public final static int GNSDKPKG_Link = (GNSDKPKG_SDKManager + 4);                	/* 0x84 */
    public final static int GNSDKPKG_Video = (GNSDKPKG_SDKManager + 5);               	/* 0x85 */
    public final static int GNSDKPKG_Submit	= (GNSDKPKG_SDKManager + 6);           	/* 0x86 */
    public final static int GNSDKPKG_StreamID = (GNSDKPKG_SDKManager + 7);                /* 0x87 */
    public final static int GNSDKPKG_eMMS = (GNSDKPKG_SDKManager + 8);                	/* 0x88 */
    public final static int GNSDKPKG_Playlist = (GNSDKPKG_SDKManager + 9);            	/* 0x89 */
    public final static int GNSDKPKG_SQLite = (GNSDKPKG_SDKManager + 0x20);           	/* 0xA0 */
    public final static int GNSDKPKG_DSP = (GNSDKPKG_SDKManager + 0x21);              	/* 0xA1 */
    public final static int GNSDKPKG_MusicID_Match = (GNSDKPKG_SDKManager + 0x22);        /* 0xA2 */
    public final static int GNSDKPKG_GDB = (GNSDKPKG_SDKManager + 0x23);              	/* 0xA3 */
    public final static int GNSDKPKG_ACR = (GNSDKPKG_SDKManager + 0x24);         			/* 0xA4 */
    public final static int GNSDKPKG_LookupLocal = (GNSDKPKG_SDKManager + 0x25);        	/* 0xA5 */
    public final static int GNSDKPKG_EDBInstall	= (GNSDKPKG_SDKManager + 0x26);           /* 0xA6 */
    public final static int GNSDKPKG_EPG = (GNSDKPKG_SDKManager + 0x27);              	/* 0xA7 */
    public final static int GNSDKPKG_Storage_QNX = (GNSDKPKG_SDKManager + 0x29);      	/* 0xA9 */
    public final static int GNSDKPKG_Lookup_FPLocal	= (GNSDKPKG_SDKManager + 0x30);     	/* 0xB0 */
    /**
     * Declared out of numeric order: offset 0x19 gives 0x99, which is below GNSDKPKG_SQLite at
     * 0xA0 declared above it. The list cannot be read as sorted by position.
     */
    public final static int GNSDKPKG_Helper = (GNSDKPKG_SDKManager + 0x19);          		/* 0x99 */
    /**
     * 0xD0 lies above GNSDKERR_RSV_PKG_IDS (0xBF) but below GNSDKPKG_ID_APP_START (0xE0). It is
     * the only GNSDKPKG_ constant between those two marks.
     */
    public final static int GNSDKPKG_MIDFLogging = (GNSDKPKG_SDKManager + 0x50);      	/* 0xD0 */

    /**
     * Equals GNSDKPKG_SDKManager at 0x80. Both this and GNSDKERR_APP_PKG_IDS are private, so
     * outside code sees the id ranges only through GNSDKERR_RSV_PKG_IDS, GNSDKPKG_ID_APP_START and
     * GNSDKERR_MAX_PKG_ID.
     */
    private final static int GNSDKERR_BASE_PKG_ID = 0x80;
    /**
     * Every GNSDKPKG_ constant except GNSDKPKG_MIDFLogging falls between 0x80 and this 0xBF mark.
     */
    public final static int GNSDKERR_RSV_PKG_IDS = 0xBF;
    private final static int GNSDKERR_APP_PKG_IDS	= 0xDF;

    /* first 'application' package id */
    public final static int GNSDKPKG_ID_APP_START = (GNSDKERR_APP_PKG_IDS + 1);
    /**
     * Private, but GNSDKERR_MAX_PKG_ID copies it, and GNSDK_LOG_PKG_ALL and the two log package
     * ids are derived from that. Changing this value moves all four.
     */
    private final static int GNSDKPKG_ID_APP_MAX	= 0xFD;
    
    /**
     * Public alias of the private 0xFD maximum. It is the base from which GNSDK_LOG_PKG_ALL is
     * computed.
     */
    public final static int GNSDKERR_MAX_PKG_ID = GNSDKPKG_ID_APP_MAX;
    
    /**
     * Through the subtraction explained at gnsdk_size_t, these three come out as -1, -2 and -3.
     * Passed as the long license_data_size of gnsdk_manager_initialize, they widen to -1L, -2L and
     * -3L. A real byte count is never negative, so these values cannot collide with one.
     */
    public final static int GNSDK_MANAGER_LICENSEDATA_NULLTERMSTRING	=(gnsdk_size_t) -1;
    public final static int GNSDK_MANAGER_LICENSEDATA_FILENAME			=(gnsdk_size_t) -2;
    public final static int GNSDK_MANAGER_LICENSEDATA_STDIN				=(gnsdk_size_t) -3;

    public final static int GNSDK_MAX_PATH = 260;
    /**
     * 0xFD + 2 gives 0xFF (255), one step beyond GNSDK_LOG_PKG_GNSDK. This leaves 0xFE free for
     * that id.
     */
    public final static int GNSDK_LOG_PKG_ALL = ((GNSDKERR_MAX_PKG_ID) + 2);
    /**
     * 0xFF - 0x81 gives 0x7E (126), just below the 0x80 base of the package id range.
     */
    public final static int GNSDK_LOG_PKG_GCSL = (GNSDK_LOG_PKG_ALL - 0x81);
    /**
     * 0xFF - 0x01 gives 0xFE (254). Together with 0x7E and 0xFF, all three log package ids lie
     * outside the 0x80 to 0xFD package range.
     */
    public final static int GNSDK_LOG_PKG_GNSDK	= (GNSDK_LOG_PKG_ALL - 0x01);
    /**
     * A typed null for byte[] handle parameters. Passing it gives the native side a null array
     * reference. Because the field is final and null, no caller can change it or write through it.
     */
    public static final byte[] GNSDK_NULL = 	 null; 
 
    /**
     * Each log level is its own bit: 0x01, 0x02, 0x04 and 0x08. They combine with | rather than
     * being compared as ordered numbers.
     */
    public final static int GNSDK_LOG_LEVEL_ERROR =					0x01;
    public final static int GNSDK_LOG_LEVEL_WARNING	= 				0x02;
    public final static int GNSDK_LOG_LEVEL_INFO =					0x04;
    public final static int GNSDK_LOG_LEVEL_DEBUG =					0x08;
    /**
     * ORing the four level bits gives 0x0F, so (mask & GNSDK_LOG_LEVEL_ALL) keeps only the level
     * bits of a mixed int.
     */
    public final static int GNSDK_LOG_LEVEL_ALL =					(GNSDK_LOG_LEVEL_DEBUG | GNSDK_LOG_LEVEL_ERROR
		    | GNSDK_LOG_LEVEL_WARNING | GNSDK_LOG_LEVEL_INFO);

    public final static int GNSDK_LOG_OPTION_NONE =					0x00;
    /**
     * TIMESTAMP through NEWLINE take bits 24 to 29 in turn: 0x01000000, 0x02000000 and so on up to
     * 0x20000000.
     */
    public final static int GNSDK_LOG_OPTION_TIMESTAMP =				0x01000000;
    public final static int GNSDK_LOG_OPTION_CATEGORY =				0x02000000;
    public final static int GNSDK_LOG_OPTION_PACKAGE =				0x04000000;
    public final static int GNSDK_LOG_OPTION_THREAD =				0x08000000;
    public final static int GNSDK_LOG_OPTION_SOURCEINFO = 			0x10000000;
    public final static int GNSDK_LOG_OPTION_NEWLINE =				0x20000000;
    /**
     * This bit, 20, lies outside the top byte, so GNSDK_LOG_OPTION_ALL does not include it. Asking
     * for every option plus synchronous output means ORing the two together, which gives
     * 0xFF100000.
     */
    public final static int GNSDK_LOG_OPTION_SYNCHRONOUS =			0x00100000;
    /**
     * The literal 0xFF000000 has the sign bit set, so as an int it equals -16777216. Widening it
     * to long sign-extends it to 0xFFFFFFFFFF000000; (GNSDK_LOG_OPTION_ALL & 0xFFFFFFFFL) gives
     * the unsigned 4278190080 instead.
     */
    public final static int GNSDK_LOG_OPTION_ALL	=				0xFF000000;
    
    /**
     * These are text values, not booleans. GNSDK_TRUE is lowercase "true", while
     * GNSDK_GDO_VALUE_TRUE further down is uppercase "TRUE", and String.equals is case sensitive.
     * Compare a GDO value against the GDO pair or use equalsIgnoreCase. GNSDK_ZERO is the
     * one-character string "0", not the int 0.
     */
    public final static String GNSDK_YES = "Y";
    public final static String GNSDK_NO = "N";
    public final static String GNSDK_TRUE = "true";
    public final static String GNSDK_FALSE = "false";
    public final static String GNSDK_ZERO = "0";
    //Region string Definitions
    public final static String GNSDK_REGION_US                         = "gnsdk_region_us";              
    public final static String GNSDK_REGION_GLOBAL                     = "gnsdk_region_global";
    public final static String GNSDK_REGION_EUROPE                     = "gnsdk_region_europe";
    public final static String GNSDK_REGION_JAPAN                      = "gnsdk_region_japan";
    public final static String GNSDK_REGION_CHINA                      = "gnsdk_region_china";
    public final static String GNSDK_REGION_TAIWAN                     = "gnsdk_region_taiwan";
    public final static String GNSDK_REGION_KOREA                      = "gnsdk_region_korea";
    public final static String GNSDK_REGION_DEFAULT                    = "";    

    // Descriptor strings
    public final static String GNSDK_DESCRIPTOR_DEFAULT                = "";
    /**
     * Descriptor strings share the gnsdk_desc_ prefix, apart from GNSDK_DESCRIPTOR_DEFAULT above.
     */
    public final static String GNSDK_DESCRIPTOR_SIMPLIFIED             = "gnsdk_desc_simplified";
    public final static String GNSDK_DESCRIPTOR_DETAILED               = "gnsdk_desc_detailed";
    
    
    public final static String GNSDK_QUERY_OPTION_ENABLE_AIM_DATA = "gnsdk_query_option_enable_aim";

    /**
     * Each storage name is a String, the type of the first parameter of all six storage methods
     * above, from gnsdk_manager_storage_location_set to gnsdk_manager_storage_validate.
     */
    public final static String GNSDK_MANAGER_STORAGE_QUERYCACHE = "gnsdk_storage_querycache";
    public final static String GNSDK_MANAGER_STORAGE_CONTENTCACHE = "gnsdk_storage_contentcache";
    public final static String GNSDK_MANAGER_STORAGE_LISTSCACHE = "gnsdk_storage_listscache";

    /**
     * These lookup mode values are Strings, the type of the value parameter of
     * gnsdk_manager_user_option_set.
     */
    public final static String GNSDK_LOOKUP_MODE_ONLINE = "gnsdk_lookupmode_online";
    public final static String GNSDK_LOOKUP_MODE_LOCAL = "gnsdk_lookupmode_local";
    public final static String GNSDK_LOOKUP_MODE_ONLINE_NOCACHE = "gnsdk_lookupmode_online_nocache";

    /* User option keys */
    public final static String GNSDK_USER_OPTION_LOOKUP_MODE = "gnsdk_useroption_lookup_mode";
    /**
     * User option keys all share the gnsdk_useroption_ prefix and pair with String values in
     * gnsdk_manager_user_option_set and gnsdk_manager_user_option_get.
     */
    public final static String GNSDK_USER_OPTION_NETWORK_TIMEOUT = "gnsdk_useroption_network_timeout";
    public final static String GNSDK_USER_OPTION_NETWORK_LOADBALANCE = "gnsdk_useroption_network_loadbalance";
    public final static String GNSDK_USER_OPTION_CACHE_EXPIRATION = "gnsdk_useroption_cache_expiration";
    public final static String GNSDK_USER_OPTION_LOCATION_ID = "gnsdk_useroption_location_id";
    public final static String GNSDK_USER_OPTION_PROXY_HOST = "gnsdk_useroption_proxy_host";
    public final static String GNSDK_USER_OPTION_PROXY_USER = "gnsdk_useroption_proxy_username";
    public final static String GNSDK_USER_OPTION_PROXY_PASS = "gnsdk_useroption_proxy_password";
    public final static String GNSDK_USER_OPTION_INFO_UID = "gnsdk_useroption_info_uid";
    public final static String GNSDK_USER_OPTION_INFO_OS = "gnsdk_useroption_info_os";
    public final static String GNSDK_USER_OPTION_INFO_MFG = "gnsdk_useroption_info_mfg";
    public final static String GNSDK_USER_OPTION_INFO_SDK = "gnsdk_useroption_info_sdk";


    /* Locale Groups */
    public final static String GNSDK_LOCALE_GROUP_MUSIC = "gnsdk_locale_music";
    /**
     * Group names are Strings, the type of the locale_group parameter of gnsdk_manager_locale_load
     * and of the group parameter of gnsdk_manager_locale_unset_group_default.
     */
    public final static String GNSDK_LOCALE_GROUP_VIDEO = "gnsdk_locale_video";
    public final static String GNSDK_LOCALE_GROUP_EPG = "gnsdk_locale_epg";
    public final static String GNSDK_LOCALE_GROUP_PLAYLIST = "gnsdk_locale_playlist";


    // Common language strings
    public final static String GNSDK_LANG_ARABIC = "ara";
    /**
     * Each language value is a three-letter lowercase string. Comparisons against a language read
     * back from a locale or list therefore need exact case.
     */
    public final static String GNSDK_LANG_CZECH = "cze";
    public final static String GNSDK_LANG_DANISH = "dan";
    public final static String GNSDK_LANG_DUTCH = "dut";
    public final static String GNSDK_LANG_ENGLISH = "eng";
    public final static String GNSDK_LANG_FINNISH = "fin";
    public final static String GNSDK_LANG_FRENCH = "fre";
    public final static String GNSDK_LANG_GERMAN = "ger";
    public final static String GNSDK_LANG_HUNGARIAN = "hun";
    public final static String GNSDK_LANG_ITALIAN = "ita";
    public final static String GNSDK_LANG_JAPANESE = "jpn";
    public final static String GNSDK_LANG_KOREAN = "kor";
    public final static String GNSDK_LANG_NORWEGIAN = "nor";
    public final static String GNSDK_LANG_POLISH = "pol";
    public final static String GNSDK_LANG_PORTUGUESE_BRAZIL = "por";
    public final static String GNSDK_LANG_ROMANIAN = "rum";
    public final static String GNSDK_LANG_RUSSIAN = "rus";
    public final static String GNSDK_LANG_SPANISH = "spa";
    public final static String GNSDK_LANG_SWEDISH = "swe";
    public final static String GNSDK_LANG_THAI = "tha";
    public final static String GNSDK_LANG_TURKISH = "tur";

    /**
     * This second block follows the same three-letter lowercase form as the first.
     */
    public final static String GNSDK_LANG_BULGARIAN = "bul";
    public final static String GNSDK_LANG_CHINESE_SIMP = "qtb";
    public final static String GNSDK_LANG_CHINESE_TRAD = "qtd";
    public final static String GNSDK_LANG_CROATIAN = "scr";
    public final static String GNSDK_LANG_FARSI = "per";    // i.e. "persian"
    public final static String GNSDK_LANG_GREEK = "gre";
    public final static String GNSDK_LANG_SERBIAN = "scc";
    public final static String GNSDK_LANG_SLOVAK = "slo";
    public final static String GNSDK_LANG_VIETNAMESE = "vie";
    public final static String GNSDK_LANG_BAHASA_INDONESIA = "ind";

    /**
     * These two render options are consecutive ints, 0 and 1, not bit flags.
     */
    public final static int GNSDK_LIST_RENDER_XML_MINIMAL = 0;
    public final static int GNSDK_LIST_RENDER_XML_SUBMIT  = 1;


    /**
     *
     * List type keys
     *
     */
    public final static String GNSDK_LIST_TYPE_MOODS = "gnsdk_list_type_moods";
    /**
     * Every list type string starts with gnsdk_list_type_ and is a String, the type of the
     * list_type parameter of gnsdk_manager_list_retrieve.
     */
    public final static String GNSDK_LIST_TYPE_TEMPOS = "gnsdk_list_type_tempos";
    public final static String GNSDK_LIST_TYPE_ORIGINS = "gnsdk_list_type_origins";
    public final static String GNSDK_LIST_TYPE_ROLES = "gnsdk_list_type_roles";
    public final static String GNSDK_LIST_TYPE_INSTRUMENTATION = "gnsdk_list_type_instrumentation";
    public final static String GNSDK_LIST_TYPE_GENRES = "gnsdk_list_type_genres";

    public final static String GNSDK_LIST_TYPE_CONTRIBUTORS = "gnsdk_list_type_contributors";
    public final static String GNSDK_LIST_TYPE_WORKTYPES = "gnsdk_list_type_worktypes";
    public final static String GNSDK_LIST_TYPE_MEDIATYPES = "gnsdk_list_type_mediatypes";
    public final static String GNSDK_LIST_TYPE_LANGUAGES = "gnsdk_list_type_languages";
    public final static String GNSDK_LIST_TYPE_COMPOSITION_FORM = "gnsdk_list_type_compform";
    public final static String GNSDK_LIST_TYPE_ERAS = "gnsdk_list_type_eras"; 			// late 1960's, etc.  (decades)
    public final static String GNSDK_LIST_TYPE_VIDEOTYPES = "gnsdk_list_type_videotypes";
    public final static String GNSDK_LIST_TYPE_VIDEOMOOD = "gnsdk_list_type_videomood";
    public final static String GNSDK_LIST_TYPE_VIDEOSTYLE = "gnsdk_list_type_videostyle";
    public final static String GNSDK_LIST_TYPE_VIDEOTOPIC = "gnsdk_list_type_videotopic";
    public final static String GNSDK_LIST_TYPE_VIDEOSTORYTYPE = "gnsdk_list_type_videostorytype";
    public final static String GNSDK_LIST_TYPE_VIDEOSETTINGENV = "gnsdk_list_type_videosettingenv";
    public final static String GNSDK_LIST_TYPE_VIDEOSETTINGPERIOD = "gnsdk_list_type_videosettingperiod";
    public final static String GNSDK_LIST_TYPE_VIDEOREPUTATION = "gnsdk_list_type_videoreputation";
    public final static String GNSDK_LIST_TYPE_VIDEOSCENARIO = "gnsdk_list_type_videoscenario";
    public final static String GNSDK_LIST_TYPE_VIDEOREGIONS = "gnsdk_list_type_videoregions";
    public final static String GNSDK_LIST_TYPE_VIDEOAUDIENCE = "gnsdk_list_type_videoaudience";
    public final static String GNSDK_LIST_TYPE_VIDEOSOURCE = "gnsdk_list_type_videosource";
    public final static String GNSDK_LIST_TYPE_VIDEOSERIALTYPES = "gnsdk_list_type_videoserialtypes";

    /**
     * These video and rating list types follow the same gnsdk_list_type_ form. Their text is
     * compared with equals, so it must match exactly.
     */
    public final static String GNSDK_LIST_TYPE_FEATURETYPES = "gnsdk_list_type_featuretypes";
    public final static String GNSDK_LIST_TYPE_GENRES_VIDEO = "gnsdk_list_type_genres_video";
    public final static String GNSDK_LIST_TYPE_RATINGS = "gnsdk_list_type_ratings";    			// 'GB - UK'
    public final static String GNSDK_LIST_TYPE_RATINGTYPES = "gnsdk_list_type_ratingtypes";     // MPAA, etc.
    public final static String GNSDK_LIST_TYPE_ARTISTTYPES = "gnsdk_list_type_artist_types";  // person, group, etc.

    /**
     * EPG list types share the same prefix. The two IPG category types end in _l1 and _l2.
     */
    public final static String GNSDK_LIST_TYPE_MEDIASPACES = "gnsdk_list_type_mediaspaces";
    public final static String GNSDK_LIST_TYPE_EPGAUDIOTYPES = "gnsdk_list_type_epgaudiotypes";
    public final static String GNSDK_LIST_TYPE_EPGCAPTIONTYPES = "gnsdk_list_type_epgcaptiontypes";
    public final static String GNSDK_LIST_TYPE_EPGPRODUCTIONTYPES = "gnsdk_list_type_epgproductionyypes";
    public final static String GNSDK_LIST_TYPE_EPGVIDEOTYPES = "gnsdk_list_type_epgvideotypes";
    public final static String GNSDK_LIST_TYPE_EPGVIEWINGTYPES = "gnsdk_list_type_epgviewingtypes";
    public final static String GNSDK_LIST_TYPE_EPGDEVICETYPES = "gnsdk_list_type_epgdevicetypes";
    public final static String GNSDK_LIST_TYPE_IPGCATEGORIES_L1 = "gnsdk_list_type_ipgcat_l1";
    public final static String GNSDK_LIST_TYPE_IPGCATEGORIES_L2 = "gnsdk_list_type_ipgcat_l2";


// GNSDK_GDO_XXX Group - GNSDK specific GDO items  
    public final static String GNSDK_GDO_TYPE_AUDIO_WORK 							= "gnsdk_ctx_audio_work";
    /**
     * GDO type strings mostly start with gnsdk_ctx_ and can be compared with the text
     * gnsdk_manager_gdo_get_type returns.
     */
    public final static String GNSDK_GDO_TYPE_VIDEO_WORK  							= "gnsdk_ctx_video_work";
    public final static String GNSDK_GDO_TYPE_VIDEO_PRODUCT 						= "gnsdk_ctx_video_product";
    public final static String GNSDK_GDO_TYPE_VIDEO_SERIES 							= "gnsdk_ctx_video_series";
    public final static String GNSDK_GDO_TYPE_VIDEO_SEASON							= "gnsdk_ctx_video_season";
    public final static String GNSDK_GDO_TYPE_VIDEO_DISC 							= "gnsdk_ctx_video_disc";
    public final static String GNSDK_GDO_TYPE_VIDEO_FEATURE 						= "gnsdk_ctx_video_feature";
    public final static String GNSDK_GDO_TYPE_VIDEO_CHAPTER 						= "gnsdk_ctx_video_chapter";
    public final static String GNSDK_GDO_TYPE_MATCH_INFO							= "gnsdk_ctx_matchinfo";
    /**
     * This type and GNSDK_GDO_TYPE_RESPONSE_ACR lack the gnsdk_ prefix the others carry. A prefix
     * test such as startsWith("gnsdk_ctx_") would miss both.
     */
    public final static String GNSDK_GDO_TYPE_MATCH_ACR								= "ctx_match_acr";
    public final static String GNSDK_GDO_TYPE_VIDEO_SIDE							= "gnsdk_ctx_video_side";
    public final static String GNSDK_GDO_TYPE_VIDEO_LAYER							= "gnsdk_ctx_video_layer";
    public final static String GNSDK_GDO_TYPE_ALBUM 								= "gnsdk_ctx_album";
    public final static String GNSDK_GDO_TYPE_TRACK 								= "gnsdk_ctx_track";

    public final static String GNSDK_GDO_TYPE_TVPROGRAM 							= "gnsdk_ctx_tvprogram";
    public final static String GNSDK_GDO_TYPE_TVCHANNEL	 							= "gnsdk_ctx_tvchannel";
    public final static String GNSDK_GDO_TYPE_TVPROVIDER 							= "gnsdk_ctx_tvprovider";
    public final static String GNSDK_GDO_TYPE_TVAIRING 								= "gnsdk_ctx_tvairing";

    public final static String GNSDK_GDO_TYPE_ARTIST 								= "gnsdk_ctx_artist";
    public final static String GNSDK_GDO_TYPE_FPLOCAL_CUSTOM_DATA					= "gnsdk_ctx_fplocal_custom_data";
    public final static String GNSDK_GDO_TYPE_CONTRIBUTOR 							= "gnsdk_ctx_contributor";

    public final static String GNSDK_GDO_TYPE_RESPONSE_MATCH 						= "gnsdk_ctx_response_match";
    public final static String GNSDK_GDO_TYPE_RESPONSE_MATCH_INFO 					= "gnsdk_ctx_response_matchinfo";
    public final static String GNSDK_GDO_TYPE_RESPONSE_SUGGESTIONS 		= "gnsdk_ctx_response_suggestions";
    /**
     * Holds the same text as GNSDK_GDO_TYPE_RESPONSE_VIDEO_PRODUCT,
     * gnsdk_ctx_response_video_product. Using both as case labels in one String switch is a
     * compile error for a duplicate label.
     */
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO 						= "gnsdk_ctx_response_video_product";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO_OBJECT 				= "gnsdk_ctx_response_video_object";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO_PRODUCT 				= "gnsdk_ctx_response_video_product";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO_WORK 					= "gnsdk_ctx_response_video_work";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO_SERIES 				= "gnsdk_ctx_response_video_series";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEO_SEASON 				= "gnsdk_ctx_response_video_season";

    public final static String GNSDK_GDO_TYPE_RESPONSE_TRACK 						= "gnsdk_ctx_response_track";
    public final static String GNSDK_GDO_TYPE_RESPONSE_ALBUM 						= "gnsdk_ctx_response_album";
    public final static String GNSDK_GDO_TYPE_RESPONSE_TVPROGRAM					= "gnsdk_ctx_response_tvprogram";

    public final static String GNSDK_GDO_TYPE_RESPONSE_TVCHANNEL					= "gnsdk_ctx_response_tvchannel";
    public final static String GNSDK_GDO_TYPE_RESPONSE_TVPROVIDER					= "gnsdk_ctx_response_tvprovider";
    public final static String GNSDK_GDO_TYPE_RESPONSE_TVAIRING					= "gnsdk_ctx_response_tvairing";


    public final static String GNSDK_GDO_TYPE_RESPONSE_CONTRIBUTOR 					= "gnsdk_ctx_response_contributor";
    public final static String GNSDK_GDO_TYPE_RESPONSE_VIDEOCLIP 					= "gnsdk_ctx_response_videoclip";
    public final static String GNSDK_GDO_TYPE_RESPONSE_ACR							= "ctx_response_acr";

    public final static String GNSDK_GDO_TYPE_VIDEOCLIP					            = "gnsdk_ctx_videoclip";
    public final static String GNSDK_GDO_TYPE_CONTENT						        = "gnsdk_ctx_content";

    public final static String GNSDK_GDO_TYPE_EXTENDED_DATA				            = "gnsdk_ctx_extdata";


    /**
     * Value keys mostly start with gnsdk_val_ and go to the value_key parameter of
     * gnsdk_manager_gdo_value_get and gnsdk_manager_gdo_value_count.
     */
    public final static String GNSDK_GDO_VALUE_GNID							        = "gnsdk_val_gnid";
    public final static String GNSDK_GDO_VALUE_GNUID						        = "gnsdk_val_gnuid";
    public final static String GNSDK_GDO_VALUE_GLOBALID				                = "gnsdk_val_globalid";
    public final static String GNSDK_GDO_VALUE_DISPLAY						        = "gnsdk_val_display";
    public final static String GNSDK_GDO_VALUE_DISPLAY_LANGUAGE		                = "gnsdk_val_displaylang";
    /**
     * Holds the same text as GNSDK_GDO_VALUE_PACKAGE_LANGUAGE_DISPLAY below,
     * gnsdk_val_pkglang_display, so reading with either key asks for the same value.
     */
    public final static String GNSDK_GDO_VALUE_DISPLAY_LANGUAGE_DISPLAY             = "gnsdk_val_pkglang_display";
    public final static String GNSDK_GDO_VALUE_IDENT						        = "gnsdk_val_ident";
    public final static String GNSDK_GDO_VALUE_PACKAGE_LANGUAGE						= "gnsdk_val_pkglang";
    public final static String GNSDK_GDO_VALUE_PACKAGE_LANGUAGE_DISPLAY				= "gnsdk_val_pkglang_display";
    public final static String GNSDK_GDO_VALUE_PRODUCTID					            = "gnsdk_val_productid";


    public final static String GNSDK_GDO_VALUE_TEXT_MATCH_SCORE				        = "gnsdk_val_txtmatchscore";
    public final static String GNSDK_GDO_VALUE_COLLABORATOR_RESULT				    = "gnsdk_val_collab_result";
    public final static String GNSDK_GDO_VALUE_FULL_RESULT				            = "gnsdk_val_full_result";
    public final static String GNSDK_GDO_VALUE_CLASSICAL_DATA				        = "gnsdk_val_classical_data";

    public final static String GNSDK_GDO_VALUE_MATCHED								= "gnsdk_val_matched";

    public final static String GNSDK_GDO_VALUE_TUI							        = "gnsdk_val_tui";
    public final static String GNSDK_GDO_VALUE_TUI_TAG					            = "gnsdk_val_tui_tag";
    public final static String GNSDK_GDO_VALUE_TUI_MATCH_PRODUCT			        = "gnsdk_val_tui_match_product";

    /**
     * The result count and the range keys come back as text like every value here. For example,
     * computing how many results remain means parsing both, such as 20 - 10 from "20" and "10".
     */
    public final static String GNSDK_GDO_VALUE_RESPONSE_RESULT_COUNT		        = "gnsdk_val_resultcount";
    public final static String GNSDK_GDO_VALUE_RESPONSE_RANGE_END					= "gnsdk_val_rangeend";
    public final static String GNSDK_GDO_VALUE_RESPONSE_RANGE_START					= "gnsdk_val_rangestart";
    public final static String GNSDK_GDO_VALUE_RESPONSE_RANGE_TOTAL 				= "gnsdk_val_rangecount";
    public final static String GNSDK_GDO_VALUE_RESPONSE_NEEDS_DECISION		        = "gnsdk_val_decision";

    public final static String GNSDK_GDO_VALUE_GDO_SERIALIZED				        = "gnsdk_val_serialized";

    /**
     * Uppercase "TRUE" and "FALSE", unlike GNSDK_TRUE and GNSDK_FALSE above, which are lowercase.
     */
    public final static String GNSDK_GDO_VALUE_TRUE                                 = "TRUE";
    public final static String GNSDK_GDO_VALUE_FALSE                                = "FALSE";

    /**
     * Each render flag is a single bit, so flags combine with | into one options int. For example,
     * GNSDK_GDO_RENDER_XML_CREDITS | GNSDK_GDO_RENDER_XML_GNIDS is 0x102. STANDARD is private, so
     * outside code reaches that bit only through GNSDK_GDO_RENDER_XML_FULL or the literal 0x1.
     */
    private final static int GNSDK_GDO_RENDER_XML_STANDARD           = 0x00000001;
    public final static int GNSDK_GDO_RENDER_XML_CREDITS            = 0x00000002;
    public final static int GNSDK_GDO_RENDER_XML_SERIAL_GDOS        = 0x00000010;
    public final static int GNSDK_GDO_RENDER_XML_PRODUCT_IDS        = 0x00000020;
    public final static int GNSDK_GDO_RENDER_XML_DISCOVER_SEEDS		= 0x00000040;
    public final static int GNSDK_GDO_RENDER_XML_RAW_TUIS           = 0x00000080;
    public final static int GNSDK_GDO_RENDER_XML_GNIDS              = 0x00000100;
    public final static int GNSDK_GDO_RENDER_XML_GNUIDS             = 0x00000200;
    /**
     * GENRE_LEVEL1, LEVEL2 and LEVEL3 take bits 12 to 14: 0x1000, 0x2000 and 0x4000.
     */
    private final static int GNSDK_GDO_RENDER_XML_GENRE_LEVEL1		= 0x00001000;
    public final static int GNSDK_GDO_RENDER_XML_GENRE_LEVEL2		= 0x00002000;
    public final static int GNSDK_GDO_RENDER_XML_GENRE_LEVEL3		= 0x00004000;
    /**
     * SUBMIT is bit 19 (0x80000), well clear of the other render bits, so it can be ORed onto any
     * of them.
     */
    public final static int GNSDK_GDO_RENDER_XML_SUBMIT				= 0x00080000;

    // Combined XML renderer options
    public final static int GNSDK_GDO_RENDER_XML_FULL  = GNSDK_GDO_RENDER_XML_STANDARD | GNSDK_GDO_RENDER_XML_CREDITS | GNSDK_GDO_RENDER_XML_GENRE_LEVEL2;
    /**
     * Both combined masks start from STANDARD (0x1) and GENRE_LEVEL2 (0x2000).
     * GNSDK_GDO_RENDER_XML_FULL adds CREDITS (0x2) to reach 0x2003, and this private default stays
     * at 0x2001.
     */
    private final static int GNSDK_GDO_RENDER_XML_DEFAULT  			= (GNSDK_GDO_RENDER_XML_GENRE_LEVEL2 | GNSDK_GDO_RENDER_XML_STANDARD);

    // Diffrent classes of GDO's Indexd, time based and hierarchical.  Generally GDO values fall
    // into one of the three sets
    public final static String GNSDK_GDO_VALUE_TRACK_NUMBER				            = "gnsdk_val_tracknumber";
    public final static String GNSDK_GDO_VALUE_TRACK_MATCHED_NUM			        = "gnsdk_val_track_matched";
    public final static String GNSDK_GDO_VALUE_TRACK_MATCHED_POSITION	            = "gnsdk_val_track_matched_pos";
    /**
     * These two custom data keys lack the gnsdk_val_ prefix the keys around them carry.
     */
    public final static String GNSDK_GDO_VALUE_FPLOCAL_CUSTOM_DATA					= "custom_data";
    public final static String GNSDK_GDO_VALUE_FPLOCAL_CUSTOM_DATA_ID				= "custom_data_id";


    // Indexed GDO's
    public final static String GNSDK_GDO_VALUE_TITLE_MAIN							= "gnsdk_val_title_main";            // Text Value
    public final static String GNSDK_GDO_VALUE_TITLE_EDITION						= "gnsdk_val_title_edition";         // Text Value
    public final static String GNSDK_GDO_VALUE_TITLE_PREFIX							= "gnsdk_val_title_prefix";          // Text Value
    /**
     * The title prefix text and its language are separate keys, so they are read with two
     * gnsdk_manager_gdo_value_get calls.
     */
    public final static String GNSDK_GDO_VALUE_TITLE_PREFIX_LANGUAGE				= "gnsdk_val_title_prefix_language"; // 3 letter language code
    public final static String GNSDK_GDO_VALUE_SORTABLE_LANGUAGE					= "gnsdk_val_title_sortable_language";

    public final static String GNSDK_GDO_VALUE_SORTABLE								= "gnsdk_val_name_sortable";
    public final static String GNSDK_GDO_VALUE_SORTABLE_SCHEME						= "gnsdk_val_name_sortable_scheme";

    // Sortable scheme values
    public final static String GNSDK_VALUE_SORTABLE_SCHEME_UNKNOWN					= "gnsdk_sortscheme_unknown";
    /**
     * The scheme strings share the gnsdk_sortscheme_ prefix and compare against the text read for
     * GNSDK_GDO_VALUE_SORTABLE_SCHEME.
     */
    public final static String GNSDK_VALUE_SORTABLE_SCHEME_YOMI						= "gnsdk_sortscheme_yomi";
    public final static String GNSDK_VALUE_SORTABLE_SCHEME_PINYIN					= "gnsdk_sortscheme_pinyin";


    public final static String GNSDK_GDO_VALUE_EDITION                              = "gnsdk_val_edition";
    public final static String GNSDK_GDO_VALUE_NOTES                                = "gnsdk_val_notes";
    /**
     * Even a numeric key like this one yields a String through value[0], so
     * Integer.parseInt("1999") is how a year such as 1999 becomes an int.
     */
    public final static String GNSDK_GDO_VALUE_YEAR                                 = "gnsdk_val_year";               				// Numeric Value
    public final static String GNSDK_GDO_VALUE_DATE_RELEASE                         = "gnsdk_val_daterel";

    public final static String GNSDK_GDO_VALUE_RANK                                 = "gnsdk_val_rank";                              // Numeric Value

    /**
     * An int among String keys. gnsdk_manager_gdo_value_get takes its ordinal as an int, so this
     * value of 1 fits that parameter.
     */
    public final static int GNSDK_GDO_VALUE_DEFAULT_ORDINAL						=  1;

    // Time GDO Nodes
    public final static String GNSDK_GDO_VALUE_DURATION								= "gnsdk_val_duration";              // Numeric Value
    /**
     * Duration and its units are separate keys. Reading only GNSDK_GDO_VALUE_DURATION gives a
     * number without the units value that goes with it.
     */
    public final static String GNSDK_GDO_VALUE_DURATION_UNITS						= "gnsdk_val_duration_units";        // Numeric Value
    public final static String GNSDK_GDO_VALUE_ALBUM_TRACK_COUNT							= "gnsdk_val_albumtrackcnt";         // Numeric Value

    public final static String GNSDK_GDO_VALUE_MAIN_TITLE							= "gnsdk_val_maintitle";             // Text Value
    public final static String GNSDK_GDO_VALUE_PLACE								= "gnsdk_val_place";                 // Text Value
    public final static String GNSDK_GDO_VALUE_FAMILY								= "gnsdk_val_family";                // Text Value
    public final static String GNSDK_GDO_VALUE_ALBUM_LABEL							= "gnsdk_val_albumlabel";            // Text Value
    public final static String GNSDK_GDO_VALUE_SOURCE								= "gnsdk_val_list_source";           // List Value
    public final static String GNSDK_GDO_VALUE_GIVEN								= "gnsdk_val_given";                 // Text Value
    public final static String GNSDK_GDO_VALUE_PREFIX								= "gnsdk_val_prefix";                // Text Value
    public final static String GNSDK_GDO_VALUE_CHARACTER_NAME						= "gnsdk_val_character_name";        // Text Value
    
    /**
     * Channel keys share the gnsdk_val_channel_ prefix. GNSDK_GDO_VALUE_CHANNEL_NUM also comes
     * back as text.
     */
    public final static String GNSDK_GDO_VALUE_CHANNEL_CALLSIGN         = "gnsdk_val_channel_callsign"; 
    public final static String GNSDK_GDO_VALUE_CHANNEL_NAME         	= "gnsdk_val_channel_name"; 
    public final static String GNSDK_GDO_VALUE_CHANNEL_NUM         		= "gnsdk_val_channel_num"; 
    public final static String GNSDK_GDO_VALUE_CHANNEL_GNID				= "gnsdk_val_channel_gnid"; 
    

    public final static String GNSDK_GDO_VALUE_SID                      = "gnsdk_val_sid";
    public final static String GNSDK_GDO_VALUE_ONID                     = "gnsdk_val_onid";
    public final static String GNSDK_GDO_VALUE_TSID                     = "gnsdk_val_tsid";
    /**
     * These count keys give numbers as text, so they need parsing before being used as loop
     * bounds.
     */
    public final static String GNSDK_GDO_VALUE_SEASON_COUNT				= "gnsdk_val_season_count";
    public final static String GNSDK_GDO_VALUE_SEASON_EPISODE_COUNT     = "gnsdk_val_season_episode_count";
    public final static String GNSDK_GDO_VALUE_SERIES_EPISODE_COUNT     = "gnsdk_val_series_episode_count";
    
    public final static String GNSDK_GDO_VALUE_SEASON_EPISODE			= "gnsdk_val_season_episode";
    public final static String GNSDK_GDO_VALUE_SEASON_NUMBER            = "gnsdk_val_season_number";
    public final static String GNSDK_GDO_VALUE_ORDINAL  				= "gnsdk_val_ordinal";
    public final static String GNSDK_GDO_VALUE_FRANCHISE_COUNT			= "gnsdk_val_franchise_count";
    public final static String GNSDK_GDO_VALUE_SERIES_EPISODE			= "gnsdk_val_series_episode";
    
    
    public final static String GNSDK_GDO_VALUE_REGION_CODE            	= "gnsdk_val_region_code";
    public final static String GNSDK_GDO_VALUE_TV_SYSTEM                = "gnsdk_val_tv_system";


    /* Keywords for GDO children of certain type */
    public final static String GNSDK_GDO_CHILD_TRACK_BY_NUMBER			= "gnsdk_ctx_track!number";

    /**
     * Child keys are a GDO type string, a !, and an optional qualifier. GNSDK_GDO_CHILD_TRACK is
     * GNSDK_GDO_TYPE_TRACK plus "!", and this key adds "matching" after the !.
     */
    public final static String GNSDK_GDO_CHILD_TRACK_MATCHED			= "gnsdk_ctx_track!matching";

    /**
     * Built on GNSDK_GDO_TYPE_RESPONSE_MATCH, with the ! appended and no qualifier.
     */
    public final static String GNSDK_GDO_CHILD_MATCH					= "gnsdk_ctx_response_match!";
    public final static String GNSDK_GDO_CHILD_MATCH_INFO				= "gnsdk_ctx_matchinfo!";
    /**
     * Like its type string GNSDK_GDO_TYPE_MATCH_ACR, this child key has no gnsdk_ prefix.
     */
    public final static String GNSDK_GDO_CHILD_MATCH_ACR				= "ctx_match_acr!";
    
    public final static String GNSDK_GDO_CHILD_ALBUM					= "gnsdk_ctx_album!";
    public final static String GNSDK_GDO_CHILD_TRACK					= "gnsdk_ctx_track!";
    public final static String GNSDK_GDO_CHILD_CONTRIBUTOR				= "gnsdk_ctx_contributor!";
    public final static String GNSDK_GDO_CHILD_ARTIST					= "gnsdk_ctx_artist!";
    public final static String GNSDK_GDO_CHILD_AUDIO_WORK				= "gnsdk_ctx_audio_work!";
    public final static String GNSDK_GDO_CHILD_TVCHANNEL				= "gnsdk_ctx_tvchannel!";
    public final static String GNSDK_GDO_CHILD_TVPROVIDER				= "gnsdk_ctx_tvprovider!";
    public final static String GNSDK_GDO_CHILD_TVPROGRAM				= "gnsdk_ctx_tvprogram!";
    public final static String GNSDK_GDO_CHILD_TVAIRING					= "gnsdk_ctx_tvairing!";
    public final static String GNSDK_GDO_CHILD_VIDEOCLIP				= "gnsdk_ctx_videoclip!";
    public final static String GNSDK_GDO_CHILD_CONTENT					= "gnsdk_ctx_content!";
    public final static String GNSDK_GDO_CHILD_EXTENDED_DATA			= "gnsdk_ctx_extdata!";

    public final static String GNSDK_GDO_CHILD_VIDEO_DISC				= "gnsdk_ctx_video_disc!";
    public final static String GNSDK_GDO_CHILD_VIDEO_FEATURE			= "gnsdk_ctx_video_feature!";
    /**
     * The MAIN, EXTRA, EPISODE and RESERVED keys all share the gnsdk_ctx_video_feature! stem and
     * differ only after the !.
     */
    public final static String GNSDK_GDO_CHILD_VIDEO_FEATURE_MAIN		= "gnsdk_ctx_video_feature!main";
    public final static String GNSDK_GDO_CHILD_VIDEO_FEATURE_EXTRA		= "gnsdk_ctx_video_feature!extra";
    public final static String GNSDK_GDO_CHILD_VIDEO_FEATURE_EPISODE	= "gnsdk_ctx_video_feature!episode";
    public final static String GNSDK_GDO_CHILD_VIDEO_FEATURE_RESERVED	= "gnsdk_ctx_video_feature!reserved";
    public final static String GNSDK_GDO_CHILD_VIDEO_CHAPTER			= "gnsdk_ctx_video_chapter!";
    public final static String GNSDK_GDO_CHILD_VIDEO_SERIES				= "gnsdk_ctx_video_series!";
    public final static String GNSDK_GDO_CHILD_VIDEO_SEASON				= "gnsdk_ctx_video_season!";
    public final static String GNSDK_GDO_CHILD_VIDEO_WORK				= "gnsdk_ctx_video_work!";
    public final static String GNSDK_GDO_CHILD_VIDEO_WORK_NONSEASON		= "gnsdk_ctx_video_work!nonseason";
    public final static String GNSDK_GDO_CHILD_VIDEO_PRODUCT			= "gnsdk_ctx_video_product!";

    /**
     * The matched disc, side and layer keys put "matched" after the ! of their plain child keys.
     */
    public final static String GNSDK_GDO_CHILD_VIDEO_MATCHED_DISC		= "gnsdk_ctx_video_disc!matched";
    public final static String GNSDK_GDO_CHILD_VIDEO_MATCHED_SIDE		= "gnsdk_ctx_video_side!matched";
    public final static String GNSDK_GDO_CHILD_VIDEO_MATCHED_LAYER		= "gnsdk_ctx_video_layer!matched";

    public final static String GNSDK_GDO_CHILD_VIDEO_SIDE				= "gnsdk_ctx_video_side!";
    public final static String GNSDK_GDO_CHILD_VIDEO_LAYER				= "gnsdk_ctx_video_layer!";

    /**
     * Title children share the gnsdk_ctx_title! stem, and each qualifier is a short word after the
     * !.
     */
    public final static String GNSDK_GDO_CHILD_TITLE_OFFICIAL						= "gnsdk_ctx_title!off";
    public final static String GNSDK_GDO_CHILD_TITLE_REGIONAL						= "gnsdk_ctx_title!orv";
    public final static String GNSDK_GDO_CHILD_TITLE_REGIONAL_LOCALE				= "gnsdk_ctx_title!loc";
    public final static String GNSDK_GDO_CHILD_TITLE_ALTERNATE						= "gnsdk_ctx_title!alt";
    public final static String GNSDK_GDO_CHILD_TITLE_SUBTITLE						= "gnsdk_ctx_title!subtitle";
    public final static String GNSDK_GDO_CHILD_TITLE_TLS							= "gnsdk_ctx_title!tls";
    public final static String GNSDK_GDO_CHILD_TITLE_SERIES							= "gnsdk_ctx_title!series";
    public final static String GNSDK_GDO_CHILD_TITLE_FRANCHISE						= "gnsdk_ctx_title!franchise";


    /**
     * Name children use the gnsdk_ctx_name! stem. REGIONAL here uses "reg", while the title form
     * above uses "orv".
     */
    public final static String GNSDK_GDO_CHILD_NAME_OFFICIAL						= "gnsdk_ctx_name!off";
    public final static String GNSDK_GDO_CHILD_NAME_REGIONAL						= "gnsdk_ctx_name!reg";
    public final static String GNSDK_GDO_CHILD_NAME_REGIONAL_LOCALE					= "gnsdk_ctx_name!loc";
    public final static String GNSDK_GDO_CHILD_NAME_ALTERNATE						= "gnsdk_ctx_name!alt";

    /**
     * The numeric suffix of this key, 15949, is the same text as GNSDK_LIST_VIDEO_ROLE_CREW. Many
     * credit keys follow that pattern, so some of them can be built as "gnsdk_ctx_credit!" plus a
     * role id.
     */
    public final static String GNSDK_GDO_CHILD_CREDIT_CREW							= "gnsdk_ctx_credit!15949";
    public final static String GNSDK_GDO_CHILD_CREDIT_CAMERA_PERSON					= "gnsdk_ctx_credit!15950";
    public final static String GNSDK_GDO_CHILD_CREDIT_GOPHER						= "gnsdk_ctx_credit!15951";
    public final static String GNSDK_GDO_CHILD_CREDIT_STUNT_PERSON					= "gnsdk_ctx_credit!15952";
    public final static String GNSDK_GDO_CHILD_CREDIT_MUSIC							= "gnsdk_ctx_credit!15953";
    public final static String GNSDK_GDO_CHILD_CREDIT_MUSIC_DIRECTOR				= "gnsdk_ctx_credit!15954";
    public final static String GNSDK_GDO_CHILD_CREDIT_ORIGINAL_SCORE				= "gnsdk_ctx_credit!15955";
    public final static String GNSDK_GDO_CHILD_CREDIT_PRODUCTION					= "gnsdk_ctx_credit!15956";
    /**
     * DIRECTOR, PRODUCER, EXECUTIVE_PRODUCER, NARRATOR, ACTOR and AUTHOR use words after the !
     * instead of their role ids, such as 15957 for director. For those roles, a key cannot be
     * built by appending the role id.
     */
    public final static String GNSDK_GDO_CHILD_CREDIT_DIRECTOR						= "gnsdk_ctx_credit!director";
    public final static String GNSDK_GDO_CHILD_CREDIT_PRODUCER						= "gnsdk_ctx_credit!producer";
    public final static String GNSDK_GDO_CHILD_CREDIT_ASSOCIATE_PRODUCER			= "gnsdk_ctx_credit!15959";
    public final static String GNSDK_GDO_CHILD_CREDIT_EXECUTIVE_PRODUCER			= "gnsdk_ctx_credit!executiveproduder";
    public final static String GNSDK_GDO_CHILD_CREDIT_VOICE_OF						= "gnsdk_ctx_credit!15948";
    public final static String GNSDK_GDO_CHILD_CREDIT_PUPPETEER						= "gnsdk_ctx_credit!15947";
    public final static String GNSDK_GDO_CHILD_CREDIT_HOST							= "gnsdk_ctx_credit!15945";
    public final static String GNSDK_GDO_CHILD_CREDIT_GUEST							= "gnsdk_ctx_credit!15944";
    public final static String GNSDK_GDO_CHILD_CREDIT_NARRATOR						= "gnsdk_ctx_credit!narrator";
    public final static String GNSDK_GDO_CHILD_CREDIT_DANCER						= "gnsdk_ctx_credit!15943";
    public final static String GNSDK_GDO_CHILD_CREDIT_CAST							= "gnsdk_ctx_credit!15941";
    public final static String GNSDK_GDO_CHILD_CREDIT_ACTOR							= "gnsdk_ctx_credit!actor";
    public final static String GNSDK_GDO_CHILD_CREDIT_AUTHOR						= "gnsdk_ctx_credit!author";
    public final static String GNSDK_GDO_CHILD_CREDIT_SCREENWRITER					= "gnsdk_ctx_credit!15961";
    public final static String GNSDK_GDO_CHILD_CREDIT_ART							= "gnsdk_ctx_credit!15963";
    /**
     * WORK_NONSERIES, SEASON and SERIES use word qualifiers too, and have no matching entry in the
     * video role table.
     */
    public final static String GNSDK_GDO_CHILD_CREDIT_WORK_NONSERIES				= "gnsdk_ctx_credit!worknonseries";
    public final static String GNSDK_GDO_CHILD_CREDIT_SEASON						= "gnsdk_ctx_credit!season";
    public final static String GNSDK_GDO_CHILD_CREDIT_SERIES						= "gnsdk_ctx_credit!series";
    public final static String GNSDK_GDO_CHILD_CREDIT_ART_DIRECTION					= "gnsdk_ctx_credit!15964";
    public final static String GNSDK_GDO_CHILD_CREDIT_CASTING						= "gnsdk_ctx_credit!15965";
    public final static String GNSDK_GDO_CHILD_CREDIT_CINEMATOGRAPHY				= "gnsdk_ctx_credit!15966";
    public final static String GNSDK_GDO_CHILD_CREDIT_COSTUME_DESIGN				= "gnsdk_ctx_credit!15967";
    public final static String GNSDK_GDO_CHILD_CREDIT_EDITOR						= "gnsdk_ctx_credit!15968";
    public final static String GNSDK_GDO_CHILD_CREDIT_MAKEUP						= "gnsdk_ctx_credit!15969";
    public final static String GNSDK_GDO_CHILD_CREDIT_PRODUCTION_DESIGN				= "gnsdk_ctx_credit!15970";
    public final static String GNSDK_GDO_CHILD_CREDIT_PRODUCTION_MANAGEMENT			= "gnsdk_ctx_credit!15971";
    public final static String GNSDK_GDO_CHILD_CREDIT_SPECIAL_EFFECTS				= "gnsdk_ctx_credit!15972";

    // EXTERNAL IDS
    public final static String GNSDK_GDO_VALUE_EXTERNALID_TYPE                      = "gnsdk_val_xid_type";
    /**
     * The three external id keys give type, value and source as separate Strings read from a GDO
     * of type GNSDK_GDO_TYPE_EXTERNAL_ID.
     */
    public final static String GNSDK_GDO_VALUE_EXTERNALID_VALUE                     = "gnsdk_val_xid_val";
    public final static String GNSDK_GDO_VALUE_EXTERNALID_SOURCE                     = "gnsdk_val_xid_source";

    public final static String GNSDK_GDO_TYPE_EXTERNAL_ID                           = "gnsdk_ctx_xid";
    /**
     * The external id child key is its type string plus "!", like the other child keys.
     */
    public final static String GNSDK_GDO_CHILD_EXTERNAL_ID                          = "gnsdk_ctx_xid!";

    // ID sources for GDO creation
    public final static String GNSDK_ID_SOURCE_ALBUM                                = "gnsdk_id_source_album";
    /**
     * ID sources are Strings, the type of the id_source parameter of
     * gnsdk_manager_gdo_create_from_id.
     */
    public final static String GNSDK_ID_SOURCE_TRACK                                = "gnsdk_id_source_track";
    public final static String GNSDK_ID_SOURCE_CONTRIBUTOR                          = "gnsdk_id_source_contributor";
    public final static String GNSDK_ID_SOURCE_CDDBID                               = "gnsdk_id_source_cddbid";
    public final static String GNSDK_ID_SOURCE_VIDEO_PRODUCT                        = "gnsdk_id_source_videoprod";
    public final static String GNSDK_ID_SOURCE_VIDEO_DISC                           = "gnsdk_id_source_videodisc";
    public final static String GNSDK_ID_SOURCE_VIDEO_WORK                           = "gnsdk_id_source_videowork";
    public final static String GNSDK_ID_SOURCE_VIDEO_SERIES                         = "gnsdk_id_source_videoseries";
    public final static String GNSDK_ID_SOURCE_VIDEO_SEASON                         = "gnsdk_id_source_videoseason";
    public final static String GNSDK_ID_SOURCE_TVPROGRAM                            = "gnsdk_id_source_tvprogram";
    public final static String GNSDK_ID_SOURCE_TVCHANNEL                            = "gnsdk_id_source_tvchannel";
    public final static String GNSDK_ID_SOURCE_TVPROVIDER                           = "gnsdk_id_source_tvprovider";

    /**
     * The text "AUTHOR" differs from the ARTIST in the constant's name, so compare against the
     * constant, not against a string built from the name.
     */
    public final static String GNSDK_GNDISPLAYTYPE_ARTIST                           = "AUTHOR";
    public final static String GNSDK_GNDISPLAYTYPE_CREDIT                           = "CREDIT";

    public final static String GNSDK_GDO_VALUE_ALBUM_DISC_IN_SET        = "gnsdk_val_albumdiscset";
    public final static String GNSDK_GDO_VALUE_ALBUM_TOTAL_IN_SET       = "gnsdk_val_albumtotalset";
    public final static String GNSDK_GDO_VALUE_ALBUM_COMPILATION        = "gnsdk_val_albumcompflag"; // GNSDK_TRUE if this is part of a Compilation
    public final static String GNSDK_GDO_VALUE_RATING_REASON = "gnsdk_val_list_rating_reason";
    /**
     * GNSDK_GDO_CHILD_CREDIT is GNSDK_GDO_TYPE_CREDIT plus "!". The qualified credit keys above
     * extend that same stem.
     */
    public final static String GNSDK_GDO_CHILD_CREDIT                           = "gnsdk_ctx_credit!";
    public final static String GNSDK_GDO_TYPE_CREDIT                   			= "gnsdk_ctx_credit";
    public final static String GNSDK_GDO_TYPE_TITLE                             = "gnsdk_ctx_title";
    public final static String GNSDK_GDO_TYPE_NAME                              = "gnsdk_ctx_name";

    public final static String GNSDK_GDO_CHILD_FPLOCAL_CUSTOM_DATA					= "gnsdk_ctx_fplocal_custom_data!";

    /**
     * Rating type ids are decimal Strings from "1" to "20". equals("1") matches, but "01" would
     * not.
     */
    public final static String GNSDK_LIST_RATING_TYPE_MPAA = "1";
    public final static String GNSDK_LIST_RATING_TYPE_MPAA_TV = "2";
    public final static String GNSDK_LIST_RATING_TYPE_FAB = "3";
    public final static String GNSDK_LIST_RATING_TYPE_CHVRS = "4";
    public final static String GNSDK_LIST_RATING_TYPE_CANADIAN_TV = "5";
    public final static String GNSDK_LIST_RATING_TYPE_BBFC = "6";
    public final static String GNSDK_LIST_RATING_TYPE_CBFC = "7";
    public final static String GNSDK_LIST_RATING_TYPE_OFLC = "8";
    public final static String GNSDK_LIST_RATING_TYPE_HONG_KONG = "9";
    public final static String GNSDK_LIST_RATING_TYPE_FINNISH = "10";
    public final static String GNSDK_LIST_RATING_TYPE_KMRB = "11";
    public final static String GNSDK_LIST_RATING_TYPE_DVD_PARENTAL = "12";
    public final static String GNSDK_LIST_RATING_TYPE_EIRIN = "13";
    public final static String GNSDK_LIST_RATING_TYPE_INCAA = "14";
    public final static String GNSDK_LIST_RATING_TYPE_DJTCQ = "15";
    public final static String GNSDK_LIST_RATING_TYPE_QUEBEC = "16";
    public final static String GNSDK_LIST_RATING_TYPE_FRANCE = "17";
    public final static String GNSDK_LIST_RATING_TYPE_FSK = "18";
    public final static String GNSDK_LIST_RATING_TYPE_ITALY = "19";
    public final static String GNSDK_LIST_RATING_TYPE_SPAIN = "20";

    /**
     * Both list keys are Strings, the type of the key parameter of
     * gnsdk_manager_list_element_get_value.
     */
    public final static String GNSDK_LIST_KEY_RATINGTYPE_ID = "gnsdk_list_key_ratingtype_id";
    public final static String GNSDK_LIST_KEY_DESC = "gnsdk_list_key_desc";


    /***
     * Music genre list ids
     */
    public final static String GNSDK_LIST_MUSIC_GENRE_ALTERNATIVE          = "2699";
    /**
     * Genre ids are Strings, declared in name order rather than numeric order.
     */
    public final static String GNSDK_LIST_MUSIC_GENRE_BLUES                = "33142";
    public final static String GNSDK_LIST_MUSIC_GENRE_CHILDRENS            = "5692";
    public final static String GNSDK_LIST_MUSIC_GENRE_CLASSICAL            = "33199";
    public final static String GNSDK_LIST_MUSIC_GENRE_COUNTRY_AND_FOLK     = "5685";
    public final static String GNSDK_LIST_MUSIC_GENRE_DANCE_AND_HOUSE      = "2854";
    public final static String GNSDK_LIST_MUSIC_GENRE_EASY_LISTENING       = "3170";
    public final static String GNSDK_LIST_MUSIC_GENRE_ELECTRONICA          = "33187";
    public final static String GNSDK_LIST_MUSIC_GENRE_HOLIDAY              = "33226";
    public final static String GNSDK_LIST_MUSIC_GENRE_INDIE_ROCK           = "33125";
    public final static String GNSDK_LIST_MUSIC_GENRE_JAZZ                 = "3132";
    public final static String GNSDK_LIST_MUSIC_GENRE_LATIN                = "3339";
    public final static String GNSDK_LIST_MUSIC_GENRE_METAL                = "33159";
    public final static String GNSDK_LIST_MUSIC_GENRE_NEW_AGE              = "33208";
    public final static String GNSDK_LIST_MUSIC_GENRE_OTHER                = "3329";
    public final static String GNSDK_LIST_MUSIC_GENRE_POP                  = "2929";
    public final static String GNSDK_LIST_MUSIC_GENRE_PUNK                 = "33113";
    public final static String GNSDK_LIST_MUSIC_GENRE_RAP                  = "33131";
    public final static String GNSDK_LIST_MUSIC_GENRE_REGGAE               = "33149";
    public final static String GNSDK_LIST_MUSIC_GENRE_RELIGIOUS            = "3066";
    public final static String GNSDK_LIST_MUSIC_GENRE_RHYTHM_AND_BLUES     = "33152";
    public final static String GNSDK_LIST_MUSIC_GENRE_ROCK                 = "2821";
    public final static String GNSDK_LIST_MUSIC_GENRE_SOUNDTRACK           = "33203";
    public final static String GNSDK_LIST_MUSIC_GENRE_SPOKEN_AND_AUDIO     = "33225";
    public final static String GNSDK_LIST_MUSIC_GENRE_TRADITIONAL          = "5684";


    /***
     * Music role list ids
     */
    public final static String GNSDK_LIST_MUSIC_ROLE_AUTHOR                = "2";
    /**
     * Role ids are Strings numbered from 2, with gaps at 10, 15, 28, 118 and 131. An id is
     * therefore not a position in this table.
     */
    public final static String GNSDK_LIST_MUSIC_ROLE_COMPOSER              = "3";
    public final static String GNSDK_LIST_MUSIC_ROLE_COPYRIGHT             = "4";
    public final static String GNSDK_LIST_MUSIC_ROLE_LIBRETTIST            = "5";
    public final static String GNSDK_LIST_MUSIC_ROLE_LYRICIST              = "6";
    public final static String GNSDK_LIST_MUSIC_ROLE_PUBLISHER             = "7";
    public final static String GNSDK_LIST_MUSIC_ROLE_SCORE                 = "8";
    public final static String GNSDK_LIST_MUSIC_ROLE_SONGWRITER            = "9";
    public final static String GNSDK_LIST_MUSIC_ROLE_ARRANGER              = "11";
    public final static String GNSDK_LIST_MUSIC_ROLE_CONDUCTOR             = "12";
    public final static String GNSDK_LIST_MUSIC_ROLE_DIRECTOR              = "13";
    public final static String GNSDK_LIST_MUSIC_ROLE_ORCHESTRATOR          = "14";
    public final static String GNSDK_LIST_MUSIC_ROLE_PERCUSSION_DRUMS      = "16";
    public final static String GNSDK_LIST_MUSIC_ROLE_DRUM_PROGRAMMING      = "17";
    public final static String GNSDK_LIST_MUSIC_ROLE_GONG_CHIMES           = "18";
    public final static String GNSDK_LIST_MUSIC_ROLE_MARIMBA               = "19";
    public final static String GNSDK_LIST_MUSIC_ROLE_METALLOPHONE          = "20";
    public final static String GNSDK_LIST_MUSIC_ROLE_PERCUSSION_VARIOUS    = "21";
    public final static String GNSDK_LIST_MUSIC_ROLE_STEEL_DRUM            = "22";
    public final static String GNSDK_LIST_MUSIC_ROLE_TABLA                 = "23";
    public final static String GNSDK_LIST_MUSIC_ROLE_TIMPANI               = "24";
    public final static String GNSDK_LIST_MUSIC_ROLE_VIBRAPHONE            = "25";
    public final static String GNSDK_LIST_MUSIC_ROLE_WASHBOARD             = "26";
    public final static String GNSDK_LIST_MUSIC_ROLE_XYLOPHONE             = "27";
    public final static String GNSDK_LIST_MUSIC_ROLE_ACOUSTIC_BASS         = "29";
    public final static String GNSDK_LIST_MUSIC_ROLE_ACOUSTIC_GUITAR       = "30";
    public final static String GNSDK_LIST_MUSIC_ROLE_BANJO                 = "31";
    public final static String GNSDK_LIST_MUSIC_ROLE_BASS_GUITAR           = "32";
    public final static String GNSDK_LIST_MUSIC_ROLE_CITTERN               = "33";
    public final static String GNSDK_LIST_MUSIC_ROLE_CHAPMAN_STICK         = "34";
    public final static String GNSDK_LIST_MUSIC_ROLE_ELECTRIC_GUITAR       = "35";
    public final static String GNSDK_LIST_MUSIC_ROLE_KOTO                  = "36";
    public final static String GNSDK_LIST_MUSIC_ROLE_LUTE                  = "37";
    public final static String GNSDK_LIST_MUSIC_ROLE_LYRE                  = "38";
    public final static String GNSDK_LIST_MUSIC_ROLE_MANDOLIN              = "39";
    public final static String GNSDK_LIST_MUSIC_ROLE_PEDAL_STEEL_GUITAR    = "40";
    public final static String GNSDK_LIST_MUSIC_ROLE_SAMISEN               = "41";
    public final static String GNSDK_LIST_MUSIC_ROLE_SITAR                 = "42";
    public final static String GNSDK_LIST_MUSIC_ROLE_TAMBURA               = "43";
    public final static String GNSDK_LIST_MUSIC_ROLE_UKULELE               = "44";
    public final static String GNSDK_LIST_MUSIC_ROLE_VINA                  = "45";
    public final static String GNSDK_LIST_MUSIC_ROLE_KEYBOARDS             = "46";
    public final static String GNSDK_LIST_MUSIC_ROLE_CLAVICHORD            = "47";
    public final static String GNSDK_LIST_MUSIC_ROLE_HARPSICHORD           = "48";
    public final static String GNSDK_LIST_MUSIC_ROLE_KEYBOARDS_VARIOUS     = "49";
    public final static String GNSDK_LIST_MUSIC_ROLE_HARMONIUM             = "50";
    public final static String GNSDK_LIST_MUSIC_ROLE_ORGAN                 = "51";
    public final static String GNSDK_LIST_MUSIC_ROLE_PIANO                 = "52";
    public final static String GNSDK_LIST_MUSIC_ROLE_SYNTHESIZER           = "53";
    public final static String GNSDK_LIST_MUSIC_ROLE_VIRGINAL              = "54";
    public final static String GNSDK_LIST_MUSIC_ROLE_OTHER_INSTRUMENT      = "55";
    public final static String GNSDK_LIST_MUSIC_ROLE_ACCORDIAN             = "56";
    public final static String GNSDK_LIST_MUSIC_ROLE_BAGPIPE               = "57";
    public final static String GNSDK_LIST_MUSIC_ROLE_CONCERTINA            = "58";
    public final static String GNSDK_LIST_MUSIC_ROLE_DULCIMER              = "59";
    public final static String GNSDK_LIST_MUSIC_ROLE_HARMONICA             = "60";
    public final static String GNSDK_LIST_MUSIC_ROLE_HISTORICAL_INSTRUMENT = "61";
    public final static String GNSDK_LIST_MUSIC_ROLE_JEWS_HARP             = "62";
    public final static String GNSDK_LIST_MUSIC_ROLE_KAZOO                 = "63";
    public final static String GNSDK_LIST_MUSIC_ROLE_PENNY_WHISTLE         = "64";
    public final static String GNSDK_LIST_MUSIC_ROLE_REGIONAL_INSTRUMENT   = "65";
    public final static String GNSDK_LIST_MUSIC_ROLE_DJ_SCRATCH            = "66";
    public final static String GNSDK_LIST_MUSIC_ROLE_UNLISTED_INSTRUMENT   = "67";
    public final static String GNSDK_LIST_MUSIC_ROLE_PRODUCTION            = "68";
    public final static String GNSDK_LIST_MUSIC_ROLE_ASSISTANT_ENGINEER    = "69";
    public final static String GNSDK_LIST_MUSIC_ROLE_ASSISTANT_PRODUCER    = "70";
    public final static String GNSDK_LIST_MUSIC_ROLE_COPRODUCER            = "71";
    public final static String GNSDK_LIST_MUSIC_ROLE_ENGINEER              = "72";
    public final static String GNSDK_LIST_MUSIC_ROLE_EXECUTIVE_PRODUCER    = "73";
    public final static String GNSDK_LIST_MUSIC_ROLE_MASTERING             = "74";
    public final static String GNSDK_LIST_MUSIC_ROLE_MASTERING_LOCATION    = "75";
    public final static String GNSDK_LIST_MUSIC_ROLE_MIXING                = "76";
    public final static String GNSDK_LIST_MUSIC_ROLE_MIXING_LOCATION       = "77";
    public final static String GNSDK_LIST_MUSIC_ROLE_PRODUCER              = "78";
    public final static String GNSDK_LIST_MUSIC_ROLE_PROGRAMMING           = "79";
    public final static String GNSDK_LIST_MUSIC_ROLE_RECORDING_LOCATION    = "80";
    public final static String GNSDK_LIST_MUSIC_ROLE_SAXOPHONES            = "81";
    public final static String GNSDK_LIST_MUSIC_ROLE_ALTO_SAXOPHONE        = "82";
    public final static String GNSDK_LIST_MUSIC_ROLE_BARITONE_SAXOPHONE    = "83";
    public final static String GNSDK_LIST_MUSIC_ROLE_BASS_SAXOPHONE        = "84";
    public final static String GNSDK_LIST_MUSIC_ROLE_CONTRABASS_SAXOPHONE  = "85";
    public final static String GNSDK_LIST_MUSIC_ROLE_SAXOPHONE             = "86";
    public final static String GNSDK_LIST_MUSIC_ROLE_SOPRANINO_SAXOPHONE   = "87";
    public final static String GNSDK_LIST_MUSIC_ROLE_SOPRANO_SAXOPHONE     = "88";
    public final static String GNSDK_LIST_MUSIC_ROLE_SUBCONTRABASS_SAXOPHONE = "89";
    public final static String GNSDK_LIST_MUSIC_ROLE_TENOR_SAXOPHONE       = "90";
    public final static String GNSDK_LIST_MUSIC_ROLE_STRINGS               = "91";
    public final static String GNSDK_LIST_MUSIC_ROLE_CELLO                 = "92";
    public final static String GNSDK_LIST_MUSIC_ROLE_DOUBLE_BASS           = "93";
    public final static String GNSDK_LIST_MUSIC_ROLE_FIDDLE                = "94";
    public final static String GNSDK_LIST_MUSIC_ROLE_HARP                  = "95";
    public final static String GNSDK_LIST_MUSIC_ROLE_VIOL                  = "96";
    public final static String GNSDK_LIST_MUSIC_ROLE_VIOLA                 = "97";
    public final static String GNSDK_LIST_MUSIC_ROLE_VIOLIN                = "98";
    public final static String GNSDK_LIST_MUSIC_ROLE_ZITHER                = "99";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOICE                 = "100";
    /**
     * The music role ids are a separate number range from the video role ids below: actor is "101"
     * here but "15942" there.
     */
    public final static String GNSDK_LIST_MUSIC_ROLE_ACTOR                 = "101";
    public final static String GNSDK_LIST_MUSIC_ROLE_ALTO                  = "102";
    public final static String GNSDK_LIST_MUSIC_ROLE_BARITONE              = "103";
    public final static String GNSDK_LIST_MUSIC_ROLE_BASSO                 = "104";
    public final static String GNSDK_LIST_MUSIC_ROLE_CONTRALTO             = "105";
    public final static String GNSDK_LIST_MUSIC_ROLE_COUNTER_TENOR         = "106";
    public final static String GNSDK_LIST_MUSIC_ROLE_MEZZO_SOPRANO         = "107";
    public final static String GNSDK_LIST_MUSIC_ROLE_NARRATOR              = "108";
    public final static String GNSDK_LIST_MUSIC_ROLE_RAP                   = "109";
    public final static String GNSDK_LIST_MUSIC_ROLE_READER                = "110";
    public final static String GNSDK_LIST_MUSIC_ROLE_SOPRANO               = "111";
    public final static String GNSDK_LIST_MUSIC_ROLE_TENOR                 = "112";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOCALS                = "113";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOCALS_BACKING        = "114";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOCALS_LEAD           = "115";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOICE_OTHER           = "116";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOICE_SPOKEN          = "117";
    public final static String GNSDK_LIST_MUSIC_ROLE_BUGLE                 = "119";
    public final static String GNSDK_LIST_MUSIC_ROLE_CORNET                = "120";
    public final static String GNSDK_LIST_MUSIC_ROLE_ENGLISH_HORN          = "121";
    public final static String GNSDK_LIST_MUSIC_ROLE_EUPHONIUM             = "122";
    public final static String GNSDK_LIST_MUSIC_ROLE_FRENCH_HORN           = "123";
    public final static String GNSDK_LIST_MUSIC_ROLE_HORN                  = "124";
    public final static String GNSDK_LIST_MUSIC_ROLE_SOUSAPHONE            = "125";
    public final static String GNSDK_LIST_MUSIC_ROLE_TROMBONE              = "126";
    public final static String GNSDK_LIST_MUSIC_ROLE_TROMBONE_VALVE        = "127";
    public final static String GNSDK_LIST_MUSIC_ROLE_TRUMPET               = "128";
    public final static String GNSDK_LIST_MUSIC_ROLE_TRUMPET_SLIDE         = "129";
    public final static String GNSDK_LIST_MUSIC_ROLE_TUBA                  = "130";
    public final static String GNSDK_LIST_MUSIC_ROLE_BASS_CLARINET         = "132";
    public final static String GNSDK_LIST_MUSIC_ROLE_BASSOON               = "133";
    public final static String GNSDK_LIST_MUSIC_ROLE_CLARINET              = "134";
    public final static String GNSDK_LIST_MUSIC_ROLE_CONTRABASSOON         = "135";
    public final static String GNSDK_LIST_MUSIC_ROLE_COR_ANGLAIS           = "136";
    public final static String GNSDK_LIST_MUSIC_ROLE_DIDGERIDOO            = "137";
    public final static String GNSDK_LIST_MUSIC_ROLE_FIFE                  = "138";
    public final static String GNSDK_LIST_MUSIC_ROLE_FLAGEOLET             = "139";
    public final static String GNSDK_LIST_MUSIC_ROLE_FLUTE                 = "140";
    public final static String GNSDK_LIST_MUSIC_ROLE_OBOE                  = "141";
    public final static String GNSDK_LIST_MUSIC_ROLE_OBOE_DAMORE           = "142";
    public final static String GNSDK_LIST_MUSIC_ROLE_PANPIPES              = "143";
    public final static String GNSDK_LIST_MUSIC_ROLE_PICCOLO               = "144";
    public final static String GNSDK_LIST_MUSIC_ROLE_RECORDER              = "145";
    public final static String GNSDK_LIST_MUSIC_ROLE_SHAWM                 = "146";
    public final static String GNSDK_LIST_MUSIC_ROLE_REMIXING              = "147";
    public final static String GNSDK_LIST_MUSIC_ROLE_ENSEMBLE              = "148";
    public final static String GNSDK_LIST_MUSIC_ROLE_BAND                  = "149";
    public final static String GNSDK_LIST_MUSIC_ROLE_CHAMBER_ENSEMBLE      = "150";
    public final static String GNSDK_LIST_MUSIC_ROLE_CHORUS                = "151";
    public final static String GNSDK_LIST_MUSIC_ROLE_ORCHESTRA             = "152";
    public final static String GNSDK_LIST_MUSIC_ROLE_VOCAL_ENSEMBLE        = "153";
    public final static String GNSDK_LIST_MUSIC_ROLE_PERFORMER             = "154";


    /**
     * The video role ids run without gaps from 15941 to 15972, 32 values in declared order. The
     * numeric suffixes of most GNSDK_GDO_CHILD_CREDIT_ keys reuse them.
     */
    public final static String GNSDK_LIST_VIDEO_ROLE_CAST                   = "15941";
    public final static String GNSDK_LIST_VIDEO_ROLE_ACTOR					= "15942";
    public final static String GNSDK_LIST_VIDEO_ROLE_DANCER                 = "15943";
    public final static String GNSDK_LIST_VIDEO_ROLE_GUEST                  = "15944";
    public final static String GNSDK_LIST_VIDEO_ROLE_HOST					= "15945";
    public final static String GNSDK_LIST_VIDEO_ROLE_NARRATOR               = "15946";
    public final static String GNSDK_LIST_VIDEO_ROLE_PUPPETEER              = "15947";
    public final static String GNSDK_LIST_VIDEO_ROLE_VOICE_OF               = "15948";
    public final static String GNSDK_LIST_VIDEO_ROLE_CREW					= "15949";
    public final static String GNSDK_LIST_VIDEO_ROLE_CAMERA_PERSON          = "15950";
    public final static String GNSDK_LIST_VIDEO_ROLE_GOPHER                 = "15951";
    public final static String GNSDK_LIST_VIDEO_ROLE_STUNT_PERSON           = "15952";
    public final static String GNSDK_LIST_VIDEO_ROLE_MUSIC                  = "15953";
    public final static String GNSDK_LIST_VIDEO_ROLE_MUSIC_DIRECTOR         = "15954";
    public final static String GNSDK_LIST_VIDEO_ROLE_ORIGINAL_SCORE         = "15955";
    public final static String GNSDK_LIST_VIDEO_ROLE_PRODUCTION             = "15956";
    public final static String GNSDK_LIST_VIDEO_ROLE_DIRECTOR               = "15957";
    public final static String GNSDK_LIST_VIDEO_ROLE_PRODUCER				= "15958";
    public final static String GNSDK_LIST_VIDEO_ROLE_ASSOCIATE_PRODUCER     = "15959";
    public final static String GNSDK_LIST_VIDEO_ROLE_EXECUTIVE_PRODUCER     = "15960";
    public final static String GNSDK_LIST_VIDEO_ROLE_SCREENWRITER           = "15961";
    public final static String GNSDK_LIST_VIDEO_ROLE_AUTHOR                 = "15962";
    public final static String GNSDK_LIST_VIDEO_ROLE_ART					= "15963";
    public final static String GNSDK_LIST_VIDEO_ROLE_ART_DIRECTION          = "15964";
    public final static String GNSDK_LIST_VIDEO_ROLE_CASTING				= "15965";
    public final static String GNSDK_LIST_VIDEO_ROLE_CINEMATOGRAPHY         = "15966";
    public final static String GNSDK_LIST_VIDEO_ROLE_COSTUME_DESIGN         = "15967";
    public final static String GNSDK_LIST_VIDEO_ROLE_EDITOR                 = "15968";
    public final static String GNSDK_LIST_VIDEO_ROLE_MAKEUP					= "15969";
    public final static String GNSDK_LIST_VIDEO_ROLE_PRODUCTION_DESIGN      = "15970";
    public final static String GNSDK_LIST_VIDEO_ROLE_PRODUCTION_MANAGEMENT  = "15971";
    public final static String GNSDK_LIST_VIDEO_ROLE_SPECIAL_EFFECTS        = "15972";

    /**
     * The video genre ids run without gaps from 33752 to 33771, 20 values in declared order.
     */
    public final static String GNSDK_LIST_VIDEO_GENRE_ACTION_ADVENTURE              = "33752";
    public final static String GNSDK_LIST_VIDEO_GENRE_ADULT							= "33753";
    public final static String GNSDK_LIST_VIDEO_GENRE_ANIMATION						= "33754";
    public final static String GNSDK_LIST_VIDEO_GENRE_CHILDREN						= "33755";
    public final static String GNSDK_LIST_VIDEO_GENRE_COMEDY						= "33756";
    public final static String GNSDK_LIST_VIDEO_GENRE_DOCUMENTARY					= "33757";
    public final static String GNSDK_LIST_VIDEO_GENRE_DRAMA							= "33758";
    public final static String GNSDK_LIST_VIDEO_GENRE_HORROR						= "33759";
    public final static String GNSDK_LIST_VIDEO_GENRE_MUSICAL						= "33760";
    public final static String GNSDK_LIST_VIDEO_GENRE_MYSTERY_AND_SUSPENSE			= "33761";
    public final static String GNSDK_LIST_VIDEO_GENRE_ART_AND_EXPERIMENTAL			= "33762";
    public final static String GNSDK_LIST_VIDEO_GENRE_OTHER							= "33763";
    public final static String GNSDK_LIST_VIDEO_GENRE_ROMANCE						= "33764";
    public final static String GNSDK_LIST_VIDEO_GENRE_SCIFI_FANTASY					= "33765";
    public final static String GNSDK_LIST_VIDEO_GENRE_SPECIAL_INTEREST_EDUCATION	= "33766";
    public final static String GNSDK_LIST_VIDEO_GENRE_MUSIC_AND_PERFORMING_ARTS		= "33767";
    public final static String GNSDK_LIST_VIDEO_GENRE_SPORTS                		= "33768";
    public final static String GNSDK_LIST_VIDEO_GENRE_TELEVISION_AND_INTERNET		= "33769";
    public final static String GNSDK_LIST_VIDEO_GENRE_MILITARY_AND_WAR				= "33770";
    public final static String GNSDK_LIST_VIDEO_GENRE_WESTERN						= "33771";

    /**
     * The three suggestion keys share the gnsdk_val_suggestion_ prefix and are read like any other
     * value key.
     */
    public final static String GNSDK_GDO_VALUE_SUGGESTION_TEXT				= "gnsdk_val_suggestion_text";
    public final static String GNSDK_GDO_VALUE_SUGGESTION_TYPE				= "gnsdk_val_suggestion_type";
    public final static String GNSDK_GDO_VALUE_SUGGESTION_TITLE				= "gnsdk_val_suggestion_title";

    /**
     * The rating type and its id are separate keys, and the id comes back as text comparable to
     * the GNSDK_LIST_RATING_TYPE_ Strings.
     */
    public final static String GNSDK_GDO_VALUE_RATING_TYPE = "gnsdk_val_list_rating_type";
    public final static String GNSDK_GDO_VALUE_RATING_TYPE_ID = "gnsdk_val_list_rating_type_id";
    public final static String GNSDK_GDO_VALUE_RATING_DESC = "gnsdk_val_list_rating_desc";

    // Region Chinese ratings
    public final static String GNSDK_GDO_VALUE_RATING_HONG_KONG = "gnsdk_val_list_rating_typed_hong_kong";

    // Region France ratings
    public final static String GNSDK_GDO_VALUE_RATING_FRANCE = "gnsdk_val_list_rating_typed_france";

    // Region U.S. ratings
    public final static String GNSDK_GDO_VALUE_RATING_MPAA = "gnsdk_val_list_rating_typed_mpaa";
    /**
     * Each typed rating key starts with gnsdk_val_list_rating_typed_ followed by the same word as
     * its constant name in lowercase.
     */
    public final static String GNSDK_GDO_VALUE_RATING_MPAA_TV = "gnsdk_val_list_rating_typed_mpaa_tv";
    public final static String GNSDK_GDO_VALUE_RATING_CANADIAN_TV = "gnsdk_val_list_rating_typed_canadian_tv";
    public final static String GNSDK_GDO_VALUE_RATING_CHVRS = "gnsdk_val_list_rating_typed_chvrs";
    public final static String GNSDK_GDO_VALUE_RATING_FAB = "gnsdk_val_list_rating_typed_fab";
    public final static String GNSDK_GDO_VALUE_RATING_DVD_PARENTAL = "gnsdk_val_list_rating_typed_dvd_parental";
    public final static String GNSDK_GDO_VALUE_RATING_QUEBEC = "gnsdk_val_list_rating_typed_quebec";

    // Region Japan ratings
    public final static String GNSDK_GDO_VALUE_RATING_EIRIN = "gnsdk_val_list_rating_typed_eirin";

    public final static String GNSDK_GDO_VALUE_RATING_BBFC = "gnsdk_val_list_rating_typed_bbfc";

    // Region Korean ratings
    public final static String GNSDK_GDO_VALUE_RATING_KMRB = "gnsdk_val_list_rating_typed_kmrb";

    // Region German ratings
    public final static String GNSDK_GDO_VALUE_RATING_FSK = "gnsdk_val_list_rating_typed_fsk";

    // Region Italian ratings
    public final static String GNSDK_GDO_VALUE_RATING_ITALY = "gnsdk_val_list_rating_typed_italy";

    // Region Spanish ratings
    public final static String GNSDK_GDO_VALUE_RATING_SPAIN = "gnsdk_val_list_rating_typed_spain";

    // Region Argentinian ratings
    public final static String GNSDK_GDO_VALUE_RATING_INCAA = "gnsdk_val_list_rating_typed_incaa";

    // Other Region ratings
    public final static String GNSDK_GDO_VALUE_RATING_DJTCQ = "gnsdk_val_list_rating_typed_djtcq";
    public final static String GNSDK_GDO_VALUE_RATING_FINNISH = "gnsdk_val_list_rating_typed_finnish";
    public final static String GNSDK_GDO_VALUE_RATING_CBFC = "gnsdk_val_list_rating_typed_cbfc";
    public final static String GNSDK_GDO_VALUE_RATING_OFLC = "gnsdk_val_list_rating_typed_oflc";

    /**
     * Most keys here start with gnsdk_val_list_, and their values come back as text.
     */
    public final static String GNSDK_GDO_VALUE_SCENARIO						= "gnsdk_val_list_scenario";
    public final static String GNSDK_GDO_VALUE_SERIAL_TYPE					= "gnsdk_val_list_vidserial_type";
    public final static String GNSDK_GDO_VALUE_MEDIA_TYPE					= "gnsdk_val_list_mediatype";
    public final static String GNSDK_GDO_VALUE_VIDEO_MOOD	=	"gnsdk_val_list_vidmood";
    public final static String GNSDK_GDO_VALUE_STORY_TYPE					= "gnsdk_val_list_story_type";
    public final static String GNSDK_GDO_VALUE_STYLE						= "gnsdk_val_list_style";
    public final static String GNSDK_GDO_VALUE_TOPIC						= "gnsdk_val_list_topic";
    public final static String GNSDK_GDO_VALUE_SETTING_ENVIRONMENT			= "gnsdk_val_list_settingenv";
    public final static String GNSDK_GDO_VALUE_SETTING_TIME_PERIOD			= "gnsdk_val_list_settingtimeperiod";
    public final static String GNSDK_GDO_VALUE_WORK_TYPE					= "gnsdk_val_list_work_type";

    public final static String GNSDK_GDO_VALUE_AUDIENCE = "gnsdk_val_list_audience";

    public final static String GNSDK_GDO_VALUE_REPUTATION = "gnsdk_val_list_reputation";

    public final static String GNSDK_GDO_VALUE_MEDIA_SPACE = "gnsdk_val_list_media_space";
    public final static String GNSDK_GDO_VALUE_VIDEO_REGION = "gnsdk_val_list_vidregion";
    public final static String GNSDK_GDO_VALUE_VIDEO_REGION_DESC = "gnsdk_val_list_vidregion_desc";
    public final static String GNSDK_GDO_VALUE_VIDEO_FEATURE_TYPE = "gnsdk_val_list_video_feattype";
    public final static String GNSDK_GDO_VALUE_VIDEO_PRODUCTION_TYPE = "gnsdk_val_list_video_prodtype";
    public final static String GNSDK_GDO_VALUE_VIDEO_PRODUCTION_TYPE_ID = "gnsdk_val_list_video_prodtype_id";

    /***
     * Video production type list ids
     */
    public final static String GNSDK_LIST_PRODUCTION_TYPE_SERIAL					= "16637";
    /**
     * Production type ids cover 16627 to 16642 without gaps, 16 values. They are declared out of
     * order, with SERIAL at 16637 listed first.
     */
    public final static String GNSDK_LIST_PRODUCTION_TYPE_DOCUMENTARY				= "16628";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_EDUCATIONAL				= "16629";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_KARAOKE					= "16632";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_MOTION_PICTURE			= "16635";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_MUSIC_VIDEO				= "16636";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_SHORT_FEATURE				= "16638";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_TV_SERIES					= "16641";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_VARIETY_SHOW				= "16642";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_ANIMATION					= "16627";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_MINI_SERIES				= "16634";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_SPORTING_EVENT			= "16639";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_GAME_SHOW					= "16630";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_LIVE_PERFORMANCE			= "16633";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_STAGE_PRODUCTION			= "16640";
    public final static String GNSDK_LIST_PRODUCTION_TYPE_INSTRUCTIONAL				= "16631";


    /***
     * EPG values
     */
    public final static String GNSDK_GDO_VALUE_EPGAUDIOTYPE = "gnsdk_val_epgaudiotype";
    /**
     * EPG value keys share the gnsdk_val_epg prefix. Their values are read as text through
     * gnsdk_manager_gdo_value_get.
     */
    public final static String GNSDK_GDO_VALUE_EPGCAPTIONTYPE = "gnsdk_val_epgcaptiontype";
    public final static String GNSDK_GDO_VALUE_EPGPRODUCTIONTYPE = "gnsdk_val_epgproductiontype";
    public final static String GNSDK_GDO_VALUE_EPGVIDEOTYPE = "gnsdk_val_epgvideotype";
    public final static String GNSDK_GDO_VALUE_EPGVIEWINGTYPE = "gnsdk_val_epgviewingtype";

    public final static String GNSDK_GDO_VALUE_EPGCATEGORY_L1 = "gnsdk_val_epgcatl1";
    public final static String GNSDK_GDO_VALUE_EPGCATEGORY_L2 = "gnsdk_val_epgcatl2";


    /** GDO Value List **/
    public final static String GNSDK_GDO_VALUE_CONTENT_TYPE					= "gnsdk_val_content_type";
    /**
     * Content type and content value are separate keys, read one after the other from the same
     * GDO.
     */
    public final static String GNSDK_GDO_VALUE_CONTENT_VALUE				= "gnsdk_val_content";
    public final static String GNSDK_GDO_VALUE_LYRICIST						= "gnsdk_val_lyricist";
    public final static String GNSDK_GDO_VALUE_PUBLISHER					= "gnsdk_val_publisher";
    public final static String GNSDK_GDO_VALUE_COMMERCE_TYPE				= "gnsdk_val_commerce_type";
    /**
     * The commerce type values are the Strings "1" and "2", not ints, and are compared with
     * equals.
     */
    public final static String GNSDK_GDO_VALUE_COMMERCE_TYPE_RETAIL			= "1";
    public final static String GNSDK_GDO_VALUE_COMMERCE_TYPE_RENTAL			= "2";
    public final static String GNSDK_GDO_VALUE_DATE_START					= "gnsdk_val_date_start";
    public final static String GNSDK_GDO_VALUE_DATE_END						= "gnsdk_val_date_end";
    public final static String GNSDK_GDO_VALUE_BIRTH_DATE					= "gnsdk_val_birth_date";
    public final static String GNSDK_GDO_VALUE_BIRTH_PLACE					= "gnsdk_val_birth_place";
    public final static String GNSDK_GDO_VALUE_DEATH_DATE					= "gnsdk_val_death_date";
    public final static String GNSDK_GDO_VALUE_DEATH_PLACE					= "gnsdk_val_death_place";
    public final static String GNSDK_GDO_VALUE_RATING						= "gnsdk_val_list_rating";
    public final static String GNSDK_GDO_VALUE_ASPECT_RATIO					= "gnsdk_val_aspect";
    public final static String GNSDK_GDO_VALUE_ASPECT_RATIO_TYPE			= "gnsdk_val_aspect_type";
    public final static String GNSDK_GDO_VALUE_DATE_ORIGINAL_RELEASE		= "gnsdk_val_date_original_release";
    public final static String GNSDK_GDO_VALUE_FP_CREATION_DATE		        = "gnsdk_val_fp_creation_date";

    /**
     * Genre, origin and era keys come in numbered levels: genre and era go to level 3, origin to
     * level 4. Era keys use the desc_ stem, while genre and origin use list_.
     */
    public final static String GNSDK_GDO_VALUE_GENRE_LEVEL1					= "gnsdk_val_list_l1genre";
    public final static String GNSDK_GDO_VALUE_GENRE_LEVEL2					= "gnsdk_val_list_l2genre";
    public final static String GNSDK_GDO_VALUE_GENRE_LEVEL3					= "gnsdk_val_list_l3genre";
    public final static String GNSDK_GDO_VALUE_ORIGIN_LEVEL1				= "gnsdk_val_list_l1origin";
    public final static String GNSDK_GDO_VALUE_ORIGIN_LEVEL2	            = "gnsdk_val_list_l2origin";
    public final static String GNSDK_GDO_VALUE_ORIGIN_LEVEL3    			= "gnsdk_val_list_l3origin";
    public final static String GNSDK_GDO_VALUE_ORIGIN_LEVEL4				= "gnsdk_val_list_l4origin";
    public final static String GNSDK_GDO_VALUE_ERA_LEVEL1    				= "gnsdk_val_desc_l1era";
    public final static String GNSDK_GDO_VALUE_ERA_LEVEL2					= "gnsdk_val_desc_l2era";
    public final static String GNSDK_GDO_VALUE_ERA_LEVEL3					= "gnsdk_val_desc_l3era";
    public final static String GNSDK_GDO_VALUE_ARTISTTYPE_LEVEL1			= "gnsdk_val_list_l1arttype";
    public final static String GNSDK_GDO_VALUE_ARTISTTYPE_LEVEL2			= "gnsdk_val_list_l2arttype";
    public final static String GNSDK_GDO_VALUE_MOOD_LEVEL1					= "gnsdk_val_l1mood";
    public final static String GNSDK_GDO_VALUE_MOOD_LEVEL2					= "gnsdk_val_l2mood";
    public final static String GNSDK_GDO_VALUE_DISCOVER_SEED				= "gnsdk_val_discoverseed";

    public final static String GNSDK_GDO_VALUE_COMPOSITION_FORM				= "gnsdk_val_desc_compform";
    /**
     * Set to GNSDK_GDO_VALUE_PRODUCTID, so both names hold gnsdk_val_productid and ask for the
     * same value.
     */
    public final static String GNSDK_GDO_VALUE_TAGID						= GNSDK_GDO_VALUE_PRODUCTID;
    public final static String GNSDK_GDO_VALUE_BIOGRAPHY					= "gnsdk_val_biography";

    public final static String GNSDK_GDO_VALUE_LISTING						= "gnsdk_val_listing";
    public final static String GNSDK_GDO_VALUE_PLOT_SUMMARY					= "gnsdk_val_plot_summary";
    public final static String GNSDK_GDO_VALUE_PLOT_SYNOPSIS				= "gnsdk_val_plot_synopsis";
    public final static String GNSDK_GDO_VALUE_PLOT_TAGLINE					= "gnsdk_val_plot_tagline";

    public final static String GNSDK_GDO_VALUE_TEMPO_LEVEL1					= "gnsdk_val_l1tempo";
    public final static String GNSDK_GDO_VALUE_TEMPO_LEVEL2 				= "gnsdk_val_l2tempo";
    public final static String GNSDK_GDO_VALUE_TEMPO_LEVEL3	 				= "gnsdk_val_l3tempo";

    /**
     * Role, billing, id and category are four separate keys, and each needs its own read.
     */
    public final static String GNSDK_GDO_VALUE_ROLE							= "gnsdk_val_role";
    public final static String GNSDK_GDO_VALUE_ROLE_BILLING					= "gnsdk_val_role_billing";
    public final static String GNSDK_GDO_VALUE_ROLE_ID						= "gnsdk_val_list_role_id";
    public final static String GNSDK_GDO_VALUE_FRANCHISE_NUM				= "gnsdk_val_franchise_num";
    public final static String GNSDK_GDO_VALUE_FRANCHISE_TITLE_LANGUAGE		= "gnsdk_val_franchise_title_language";
    public final static String GNSDK_GDO_VALUE_ROLE_CATEGORY				= "gnsdk_val_role_cat";

    public final static String GNSDK_GDO_VALUE_SERIES_TITLE_LANGUAGE		= "gnsdk_val_series_title_language";

    public final static String GNSDK_GDO_VALUE_BIOGRAPHY_LANGUAGE			= "gnsdk_val_biography_language";
    public final static String GNSDK_GDO_VALUE_PLOT_SYNOPSIS_LANGUAGE		= "gnsdk_val_plot_synopsis_language";


    /**
     * The match info type values share the gnsdk_val_match_info_typed_ stem and compare against
     * the text read with GNSDK_GDO_VALUE_MATCH_INFO_TYPE.
     */
    public final static String GNSDK_GDO_VALUE_MATCH_INFO_TYPE				= "gnsdk_val_match_info_type";
    public final static String GNSDK_GDO_VALUE_MATCH_INFO_TYPE_EXACT				= "gnsdk_val_match_info_typed_exact";
    public final static String GNSDK_GDO_VALUE_MATCH_INFO_TYPE_UNDEFINED		    = "gnsdk_val_match_info_typed_undefined";
    public final static String GNSDK_GDO_VALUE_MATCH_INFO_TYPE_NO_MATCH				= "gnsdk_val_match_info_typed_no_match";
    public final static String GNSDK_GDO_VALUE_MATCH_INFO_TYPE_FP_NONEXIST       = "gnsdk_val_match_info_typed__fingerprint_nonexist";

    /** ACR match values **/
    public final static String GNSDK_GDO_VALUE_ACR_MATCH_POSITION			= "gnsdk_val_acr_match_position";
    /**
     * The ACR keys share the gnsdk_val_acr_ prefix. The actual and adjusted positions are separate
     * keys from the plain match position.
     */
    public final static String GNSDK_GDO_VALUE_ACR_TMS_ID						= "gnsdk_val_acr_tms_id";
    public final static String GNSDK_GDO_VALUE_ACR_MATCH_POSITION_ACTUAL		= "gnsdk_val_acr_match_position_actual";
    public final static String GNSDK_GDO_VALUE_ACR_MATCH_POSITION_ADJUSTED	= "gnsdk_val_acr_match_position_adjusted";


}

/*
 * Initialize and shutdown do nothing and return 0. Options live in one static map that every
 * caller shares, and getting an unset option fails with SDKMGRERR_NotFound.
 */
package gnsdkstub;

import java.util.HashMap;
import java.util.Map;

import jni.manager.GnsdkErrors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native SQLite storage library behind jni.storage_sqlite.GnsdkStorageSqlite,
 * which cannot be had: it keeps the options it is given.
 */
@Implements(className = "jni.storage_sqlite.GnsdkStorageSqlite", isInAndroidSdk = false)
public class ShadowGnsdkStorageSqlite {

	private static final Map<String, String> options = new HashMap<String, String>();

	@Implementation
	protected static int gnsdk_storage_sqlite_initialize(byte[] gnsdkHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_storage_sqlite_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_storage_sqlite_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_storage_sqlite_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static String gnsdk_storage_sqlite_get_sqlite_version() {
		return "3";
	}

	@Implementation
	protected static synchronized int gnsdk_storage_sqlite_option_set(String option_key, String option_value) {
		options.put(option_key, option_value);
		return 0;
	}

	@Implementation
	protected static synchronized int gnsdk_storage_sqlite_option_get(String option_key, String[] option_value) {
		option_value[0] = options.get(option_key);
		return option_value[0] == null
				? Native.fail(GnsdkErrors.SDKMGRERR_NotFound, "gnsdk_storage_sqlite_option_get", "Option not set: " + option_key) : 0;
	}
}

package jni.storage_sqlite;

/**
 * Static native bindings for the SQLite storage provider. Each call returns an int status code;
 * the native library must already be loaded.
 */
public class GnsdkStorageSqlite {

    /**
     * Takes the manager handle's bytes, like the other modules' initialize.
     */
    public static native int gnsdk_storage_sqlite_initialize(byte[] gnsdkHandle);

    public static native int gnsdk_storage_sqlite_shutdown();

    /**
     * These three return text directly, with no status code; only the last reports the SQLite
     * version.
     */
    public static native String gnsdk_storage_sqlite_get_version();

    public static native String gnsdk_storage_sqlite_get_build_date();

    public static native String gnsdk_storage_sqlite_get_sqlite_version();

    public static native int gnsdk_storage_sqlite_option_set(String option_key, String option_value);

    /**
     * The option comes back as text through the String[].
     */
    public static native int gnsdk_storage_sqlite_option_get(String option_key, String[] option_value);
}

package jni.lookup_fplocal;

import java.io.OutputStream;

/**
 * Static native bindings for the local fingerprint lookup and its cache. Each call returns an int
 * status code; the native library must already be loaded.
 */
public class GnsdkLookupFpLocal {

    /**
     * Called repeatedly during a bundle ingest: the implementation copies up to bundleSize bytes
     * into fingerprintBundle, reports the count in bytesWritten[0] and sets bContinue[0] to 1 while
     * more data follows.
     */
    public interface gnsdk_lookup_fplocal_bundle_read_interface
    {
        /**
         * bytesWritten and bContinue are output arrays; only their first elements are written.
         */
        public void callback_fn(byte[] callback_data, byte[] fingerprintBundle, int bundleSize, int[] bytesWritten,
                                byte[] bContinue);
    }

    /**
     * Takes the manager handle's bytes, so the manager must be initialized first.
     */
    public static native int gnsdk_lookup_fplocal_initialize(byte[] gnsdkHandle);

    public static native int gnsdk_lookup_fplocal_shutdown();

    /**
     * This and the build date return the text itself, not a status code.
     */
    public static native String gnsdk_lookup_fplocal_get_version();

    public static native String gnsdk_lookup_fplocal_get_build_date();

    /**
     * The location is set for a named storage, both given as text.
     */
    public static native int gnsdk_lookup_fplocal_storage_location_set(String storage_name, String storage_location);

    /**
     * callback_data is passed in together with read_interface, whose callback_fn supplies the
     * bundle piece by piece.
     */
    public static native int gnsdk_lookup_fplocal_bundle_ingest(byte[] callback_data,
                                                               gnsdk_lookup_fplocal_bundle_read_interface read_interface);

    public static native int gnsdk_lookup_fplocal_cache_clear();

    /**
     * Decodes serialized user data into the stream; its size comes back in data_size[0].
     */
    public static native int gnsdk_lookup_fplocal_deserialize_user_data(String serialized_data, OutputStream data,
                                                                       int[] data_size);
}

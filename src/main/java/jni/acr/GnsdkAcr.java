package jni.acr;

import jni.manager.GnsdkHandle;

/**
 * Static native bindings for ACR (automatic content recognition). Handles are passed as byte
 * arrays and each call returns an int status code; the native library must already be loaded.
 */
public class GnsdkAcr {

    /**
     * Status and result callbacks of an ACR query. Both are called from the thread that writes
     * the audio.
     */
    public interface gnsdk_acr_callbacks_t
    {
        /**
         * statusType carries one of the GnAcrStatus codes.
         */
        public void callback_status_fn(byte[] callback_data, byte[] info_data, int statusType, int completedTries,
                                       int silencePct, float value, int error, String message);

        /**
         * gnhandle holds the response GDO of the lookup.
         */
        public void callback_result_fn(byte[] callback_data, byte[] info_data, GnsdkHandle gnhandle,
                                       int type, int matchResultSource, float queryBeginOffset);
    }

    /**
     * Takes the manager handle's bytes, so GnSdk.initialize must have filled that handle first.
     */
    public static native int gnsdk_acr_initialize(byte[] gnsdkHandle);

    /**
     * Takes no handle; it shuts down the module as a whole.
     */
    public static native int gnsdk_acr_shutdown();

    public static native String gnsdk_acr_get_version();

    /**
     * The new query comes back through acr_query_handle.
     */
    public static native int gnsdk_acr_query_create(byte[] user_handle, gnsdk_acr_callbacks_t callbacks, byte[] callback_data,
                                                   GnsdkHandle acr_query_handle);

    /**
     * Sets the source type, sample rate, sample format and channel count for the audio written
     * afterwards.
     */
    public static native int gnsdk_acr_query_init_audio_stream(byte[] acr_query_handle, int audio_source_type, int sample_rate,
                                                              int sample_format, int channels);

    /**
     * The size is passed separately, so it can be smaller than audio_data.length.
     */
    public static native int gnsdk_acr_query_write_audio_data(byte[] acr_query_handle, byte[] audio_data, int audio_data_size,
                                                             long timestamp);

    /**
     * Asks for a lookup now. The response comes through callback_result_fn.
     */
    public static native int gnsdk_acr_query_manual_lookup(byte[] acr_query_handle);

    /**
     * Options are set by key, with the value as text.
     */
    public static native int gnsdk_acr_query_option_set(byte[] acr_query_handle, String option_key, String option_value);

    /**
     * The option comes back as text through the String[].
     */
    public static native int gnsdk_acr_query_option_get(byte[] acr_query_handle, String option_key, String[] option_value);

    /**
     * Unlike query_release, this takes no query handle.
     */
    public static native int gnsdk_acr_query_release_callback();

    /**
     * Releases a handle that gnsdk_acr_query_create filled.
     */
    public static native int gnsdk_acr_query_release(byte[] acr_query_handle);
}

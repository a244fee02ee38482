package com.ixdavan.gnsdk.Manager;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * An entity that wraps a native locale handle created from GNSDK.
 * 
 */
public class GnLocaleHandle extends GnObject
{
    /**
     * Constructor for GnLocaleHandle
     * 
     */
    protected GnLocaleHandle()
    {
    }

    
    /**
     * Constructor for GnLocaleHandle. Used to construct a GnLocaleHandle from a serialized locale string that was previously created from
     * serialize()
     * 
     * @param serialized_locale
     *            The serialized locale string
     * @throws GnException
     *             if there's an error in the serialized string
     */
    protected GnLocaleHandle(String serialized_locale) throws GnException
    {
        // The native call fills _handle from the string. A non-zero result throws.
        _handle = new GnsdkHandle();
        GnException.Try(GnsdkManager.gnsdk_manager_locale_deserialize(serialized_locale, _handle));
    }
    
    /**
     * Loads the locale unless a handle is already present.
     * 
     * @param status_delegate
     *            The delegate for GnLocaleHandle to hold to be notified
     * @throws GnException
     *             if there's an error loading the locale.
     */
    protected void load(String locale_type, String language, String region, String descriptor, GnUser user, final GnLocaleLoadingStatusDelegate status_delegate) throws GnException
    {
        // Stays null when there is no delegate, so no progress callback is registered.
        GnsdkManager.gnsdk_manager_query_callback_fn callback_object = null;

        if(status_delegate != null)
        {
            callback_object = new GnsdkManager.gnsdk_manager_query_callback_fn(){

                @Override
                public void callback_fn(byte[] data, int status, int bytes_total_sent, int bytes_total_recv, byte[] callback)
                {
                    // A new cancel flag is made for every progress update. Delegates must leave
                    // cancel[0] non-null because it is unboxed below.
                    Boolean[] cancel = { new Boolean(false) };

                    if(status_delegate != null)
                    {
                        status_delegate.statusCallbackFunction(status, bytes_total_sent, bytes_total_recv, cancel);
                    }

                    if(true == cancel[0])
                    {
                        // Setting the first byte of callback to 1 is how cancellation reaches the
                        // native load.
                        callback[0] = 1;
                    }
                }
            };
        }

        // Locking on this means concurrent calls create at most one native locale. Later calls
        // find _handle set and do nothing.
        synchronized(this) {
            if(_handle == null) {
                _handle = new GnsdkHandle();
                // user must be non-null and hold a native user handle.
                GnException.Try(GnsdkManager.gnsdk_manager_locale_load(locale_type, language, region, descriptor, user.getGnUserHandle().getNativeHandle().blob, callback_object, null, _handle));
            }
        }
    }

    protected void serialize(String[] serialized_locale) throws GnException {
        // Needs _handle to have been set by load or by deserialization.
        GnException.Try(GnsdkManager.gnsdk_manager_locale_serialize(_handle.blob, serialized_locale));
    }

    protected String getLocaleInfo() throws GnException
    {
        // The native info call needs all five out-parameters, but only the language is returned.
        String[] language = new String[1];
        String[] language_code = new String[1];
        String[] region_code = new String[1];
        String[] descriptor_code = new String[1];
        String[] group = new String[1];

        GnException.Try(GnsdkManager.gnsdk_manager_locale_info(_handle.blob, language, language_code, region_code, descriptor_code, group));
        return language[0];
    }

    protected int getLocaleUpdate(GnUser withUser) throws GnException
    {
        GnsdkInt update_state = new GnsdkInt(); 
        GnException.Try(GnsdkManager.gnsdk_manager_locale_update(_handle.blob, withUser.getGnUserHandle().getNativeHandle().blob, null, withUser.getGnUserHandle().getNativeHandle().blob, update_state));
        // The native update call writes its state into the first element.
        return update_state._int[0];
    }

    /**
     * Get the native handle
     * 
     */
    public GnsdkHandle getNativeHandle() {
        return _handle;
    }

    /**
     * Releases the native locale handle.
     */
    @Override
    protected void gnCleanup()
    {
        // Runs from the finalizer. The assert is checked only when assertions are enabled;
        // otherwise a non-zero result is ignored.
        int result = GnsdkManager.gnsdk_manager_locale_release(_handle.blob);
        assert(result == 0);
    }

    private GnsdkHandle _handle = null;
}

package com.ixdavan.gnsdk.Manager;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkManager;

/**
 * An entity that wraps a native user handle created from GNSDK.
 * 
 */
public class GnUserHandle extends GnObject
{
    /**
     * Takes a handle already filled by a native user create; gnCleanup releases it.
     */
    protected GnUserHandle(GnsdkHandle handle)
    {
        _handle = handle;
    }

    /**
     * Get the native handle
     * 
     */
    public GnsdkHandle getNativeHandle() {
        return _handle;
    }

    /**
     * Releases the native user handle.
     */
    @Override
    protected void gnCleanup()
    {
        // The text output is dropped. The status is checked only when assertions are enabled.
        int result = GnsdkManager.gnsdk_manager_user_release(_handle.blob, new String[1]);
        assert(result == 0);
    }

    private GnsdkHandle _handle = null;
}

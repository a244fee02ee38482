package com.ixdavan.gnsdk.FpCache;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.lookup_fplocal.GnsdkLookupFpLocal;

/**
 * Class to manage GNSDK Lookup fplocal initialization and shutdown.
 *
 */
public final class GnFpCacheModule implements IGnModule {
    /**
     * The field is public and mutable, so getSDK returns whatever value it holds at the time of
     * the call.
     */
    public GnTypes.SDK sdk = GnTypes.SDK.LOOKUP_FPLOCAL;
    /**
     * Class constructor
     * 
     * @throws GnException
     */
    public GnFpCacheModule() throws GnException {}

    /**
     * Initializes the native Fplocal library with the SDK handle
     */
    @Override
    public void initialize() throws GnException {
        // The native module is bound to the handle of the SDK that is already initialized, so the
        // manager must be started before this runs.
        GnException.Try(GnsdkLookupFpLocal.gnsdk_lookup_fplocal_initialize(GnSdk.getNativeHandle().blob));
    }

    @Override
    public void shutdown() throws GnException {
        GnException.Try(GnsdkLookupFpLocal.gnsdk_lookup_fplocal_shutdown());
    }

    @Override
    public GnTypes.SDK getSDK() {
        return sdk;
    }

}

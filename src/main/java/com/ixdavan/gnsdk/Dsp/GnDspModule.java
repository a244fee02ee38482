/*
 * Module descriptor handed to GnSdk.initializeSDK. initialize starts the native DSP layer with the
 * SDK's native handle, shutdown stops it, and getSDK reports DSP.
 */
package com.ixdavan.gnsdk.Dsp;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes.SDK;

import jni.dsp.GnsdkDsp;

public final class GnDspModule implements IGnModule {

    @Override
    public void shutdown() throws GnException {
        GnException.Try(GnsdkDsp.gnsdk_dsp_shutdown());
    }

    @Override
    public void initialize() throws GnException {
        GnException.Try(GnsdkDsp.gnsdk_dsp_initialize(GnSdk.getNativeHandle().blob));
    }

    @Override
    public SDK getSDK() {
        return sdk;
    }

    /**
     * Declared as NONE, but the constructor sets it to DSP.
     */
    public SDK sdk = SDK.NONE;

    public GnDspModule() {
        this.sdk = SDK.DSP;
    }
}

/*
 * Adapts the MusicID native library to the SDK module contract: initialize passes GnSdk's native
 * handle blob to native init, shutdown calls native shutdown, and each native return code goes to
 * GnException.Try.
 */
package com.ixdavan.gnsdk.MusicID;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.musicid.GnsdkMusicID;

public final class GnMusicIDModule implements IGnModule {
    /**
     * Public and mutable; the constructor replaces NONE with MUSICID, and getSDK returns whatever
     * value it holds.
     */
    public GnTypes.SDK sdk = GnTypes.SDK.NONE;
    
    public GnMusicIDModule() {
    	sdk = GnTypes.SDK.MUSICID;
    }

    @Override
    public void shutdown() throws GnException {
    	GnException.Try(GnsdkMusicID.gnsdk_musicid_shutdown());
    }

    @Override
    public void initialize() throws GnException {
    	GnException.Try(GnsdkMusicID.gnsdk_musicid_initialize(GnSdk.getNativeHandle().blob));
    }

    @Override
    public GnTypes.SDK getSDK() {
    	return sdk;
    }
}

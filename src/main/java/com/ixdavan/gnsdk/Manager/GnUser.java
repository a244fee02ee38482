/*
 * Wraps a native user in a GnUserHandle, built either from the client id, tag and app version or
 * from a string that getSerializedUser returned earlier. Each path gives an empty GnsdkHandle to a
 * native call that fills it, and lets GnException.Try check the returned status.
 */
package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkManager;

/**
 * A user of the SDK's online service: registered once, then kept in its serialized form and
 * restored from it on later starts.
 */
public class GnUser
{
    public GnUser(String clientId, String clientTag, String appVersion, GnTypes.GnUserRegistrationType registrationType) throws GnException
    {
        GnsdkHandle handle = new GnsdkHandle();
        GnException.Try(GnsdkManager.gnsdk_manager_user_create_new(clientId, clientTag, appVersion, handle));
        // Reached only after Try returned, so the wrapper holds the handle that the create call
        // filled.
        _userHandle = new GnUserHandle(handle);
    }

    public GnUser(String serializedUser) throws GnException
    {
        GnsdkHandle handle = new GnsdkHandle();
        GnException.Try(GnsdkManager.gnsdk_manager_user_create(serializedUser, handle));
        _userHandle = new GnUserHandle(handle);
    }

    public String getSerializedUser() throws GnException
    {
        // One-element array used as an out parameter: the native call writes the text into slot 0.
        String[] serialized = new String[1];
        GnException.Try(GnsdkManager.gnsdk_manager_user_serialize(_userHandle.getNativeHandle().blob, serialized));
        return serialized[0];
    }

    public GnUserHandle getGnUserHandle()
    {
        return _userHandle;
    }

    private GnUserHandle _userHandle;
}

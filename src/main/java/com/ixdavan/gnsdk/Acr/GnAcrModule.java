/*
 * Adapts the native ACR library to IGnModule so GnSdk can start and stop it; initialize hands over
 * the SDK native handle, and both native result codes go through GnException.Try.
 */
package com.ixdavan.gnsdk.Acr;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.acr.GnsdkAcr;

final class GnAcrModule implements IGnModule
{
	public GnTypes.SDK 		sdk;

	GnAcrModule()
	{
		sdk 		= GnTypes.SDK.ACR;
	}

	@Override
	public void shutdown()
	throws GnException
	{
		GnException.Try(GnsdkAcr.gnsdk_acr_shutdown());
	}

	@Override
	public void initialize()
	throws GnException
	{
		GnException.Try(GnsdkAcr.gnsdk_acr_initialize(GnSdk.getNativeHandle().blob));
	}

	@Override
	public GnTypes.SDK getSDK() 
	{
		return sdk;
	}
}

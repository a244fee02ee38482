/*
 * Adapts the native EPG library to the IGnModule contract: initialize hands it the SDK's native
 * handle, shutdown stops it, and each native status code is passed to GnException.Try.
 */
package com.ixdavan.gnsdk.Epg;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.epg.GnsdkEpg;

/**
 * Module that initializes and shuts down the EPG part of the GnSdk.
 */
final class GnEpgModule implements IGnModule
{
	/**
	 * The field is public and not final, so getSDK returns whatever it holds at the time.
	 */
	public GnTypes.SDK 	sdk  			= GnTypes.SDK.EPG;

	@Override
	public void shutdown() throws GnException
	{
		GnException.Try(
				GnsdkEpg.gnsdk_epg_shutdown()
				);
	}

	@Override
	public void initialize() throws GnException
	{
		GnException.Try(
				GnsdkEpg.gnsdk_epg_initialize(GnSdk.getNativeHandle().blob)
				);
	}

	@Override
	public GnTypes.SDK getSDK()
	{
		return sdk;
	}

}

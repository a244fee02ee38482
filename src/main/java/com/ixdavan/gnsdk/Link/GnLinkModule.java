/*
 * Plugs the Link library into GnSdk's module startup: initialize binds the native library to the
 * SDK's native handle, shutdown releases it, and getSDK reports LINK.
 */
package com.ixdavan.gnsdk.Link;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.link.GnsdkLink;

/**
 * Class to manage GNSDK Link initialization and shutdown.
 *
 *
 */
public final class GnLinkModule implements IGnModule {
	public GnTypes.SDK sdk = GnTypes.SDK.NONE;

	/**
	 * Class constructor
	 */
	// Note this constructor initializes sdk
	public GnLinkModule() {
		// Without this assignment getSDK would report NONE, the field's default.
		this.sdk = GnTypes.SDK.LINK;
	}

	@Override
	public void shutdown()      throws GnException {
		GnException.Try( GnsdkLink.gnsdk_link_shutdown() );
	}

	@Override
	public void initialize()    throws GnException{
		GnException.Try( GnsdkLink.gnsdk_link_initialize( GnSdk.getNativeHandle().blob ) );
	}

	@Override
	public GnTypes.SDK getSDK() {
		return sdk;
	}

}

/*
 * Connects the video library to the SDK's module lifecycle. initialize passes the SDK's native
 * handle to the video layer, shutdown closes it, and getSDK reports VIDEO. Both native statuses go
 * through GnException.Try.
 */
package com.ixdavan.gnsdk.Video;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.video.GnsdkVideo;

final class GnVideoModule implements IGnModule 
{
	public GnTypes.SDK sdk = GnTypes.SDK.VIDEO;

	public GnVideoModule() {}

	@Override
	public void shutdown() throws GnException {
		GnException.Try(GnsdkVideo.gnsdk_video_shutdown());
	}

	@Override
	public void initialize() throws GnException {
		GnException.Try(GnsdkVideo.gnsdk_video_initialize(GnSdk.getNativeHandle().blob));
	}

	@Override
	public GnTypes.SDK getSDK() {
		return sdk;
	}
}

package com.ixdavan.gnsdk.Manager;

/**
 * Describes the device and the SDK the application runs on.
 *
 */
public interface IGnSdkInfo {

	public String getUID();

	public String getOS();

	public String getSDK();

	public String getMFG();
}

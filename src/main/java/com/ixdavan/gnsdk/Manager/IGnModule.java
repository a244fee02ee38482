package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

/**
 * A native library of the SDK that GnSdk initializes once and shuts down with the manager.
 *
 */
public interface IGnModule {

	public void initialize() throws GnException;

	public void shutdown() throws GnException;

	/**
	 * GnSdk stores modules under this key, so a second module with the same SDK is not
	 * initialized.
	 */
	public GnTypes.SDK getSDK();
}

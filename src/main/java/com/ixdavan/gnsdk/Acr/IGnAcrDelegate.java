/*
 * Receives ACR status updates and results; a result may be null.
 */
package com.ixdavan.gnsdk.Acr;

import com.ixdavan.gnsdk.Metadata.GnResult;

public interface IGnAcrDelegate {
	public void acrStatusReady(GnAcrStatus status);
	public void acrResultReady(GnResult result);
}

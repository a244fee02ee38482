package com.ixdavan.gnsdk.FpCache;

import java.io.InputStream;

/**
 * GNSDK application delegate interface to read fingerprint bundles. Used by: {@link GnFpCache#ingest GnFpCache.ingest()}.
 *
 *<p>Implement this interface to read fingerprint bundles and return them to the SDK's ingester.</p>
 *
 */
public interface IGnFpCacheSourceDelegate {
    
    /** 
     * @param callbackData Callback data to set.
     * @param callbackBuffer Buffer to receive bundle data.
     * @param bufferSize Size of callbackBuffer.
     * @param bufferBytesWritten Number of bytes written to callbackBuffer.
     * @param done Flag passed back to the SDK.
     */
    public void readBundleData(InputStream callbackData, byte[] callbackBuffer, int bufferSize, int[] bufferBytesWritten, Boolean[] done);
}

package com.ixdavan.gnsdk.Manager;

/**
 * Application-defined callback for receiving status of locale operations
 * 
 */
public interface GnLocaleLoadingStatusDelegate {

    /**
     * canceled is an array so the implementation can write back to the caller. GnLocaleHandle
     * unboxes canceled[0], so it must not be set to null.
     */
    public void statusCallbackFunction(int status, int bytes_total_sent, int bytes_total_recv, Boolean[] canceled);

}

package com.ixdavan.gnsdk.Link;

/**
 * Application-defined callback for receiving status
 *
 */
public interface IGnLinkStatusDelegate {
    /**
     * cancel is an array so the implementation can write a value that the caller reads back after
     * the call returns.
     */
    public void status_callback_fn( int status, int total_sent, int total_received, Boolean[] cancel );
}

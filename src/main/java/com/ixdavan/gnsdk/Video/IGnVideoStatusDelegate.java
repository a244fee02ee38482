package com.ixdavan.gnsdk.Video;

/**
 * Application-defined callback for receiving the status of a video query
 *
 */
public interface IGnVideoStatusDelegate {
    /**
     * abort is an array so the implementation can write a value that the caller reads back after
     * the call returns.
     */
    public void status_callback_fn( int status, int percent_complete, int total_sent, Boolean[] abort );
}

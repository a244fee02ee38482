package com.ixdavan.gnsdk.Epg;

/**
 * An interface that allows a caller to execute code upon event callback. 
 * The SDK will pass values for status, percentDone, bytesDone and allows the
 * caller to instruct the SDK to cancel further processing via the cancel boolean.
 */
public interface IGnEpgStatusDelegate 
{
	/**
	 * Called with the status of a running query.  
	 * @param status Status code
	 * @param percentDone Percentage completed
	 * @param bytesDone Bytes completed
	 * @param cancelFlag Set the first element to true to cancel the query
	 */
	public void status_callback_fn (
			int status,
			int percentDone,
			int bytesDone,
			Boolean[] cancelFlag);
}

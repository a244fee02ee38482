package com.ixdavan.gnsdk.MusicID;

/**
 * <b>File Description</b> <br>
 * Interface for implementing the MusicID status callback, which receives the
 * status events while a query is in progress.
 */

public abstract interface IGnMusicIDStatusDelegate {

	/**
	 * Reports the status of a MusicID query.
	 *
	 * @param status
	 *            {@link GnMusicIDTypes.GnMusicIDStatus}
	 * @param completed
	 *            Completion value
	 * @param sent
	 *            Sent value
	 */
	void status_callback_fn(int status, int completed, int sent);
}

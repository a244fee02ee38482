package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * Interface for accessing audio work information
 *
 */
public interface IGnAudioWork {

	/**
	 * Both values come back as text; a failed read throws GnException.
	 */
	public String getDiscoverSeed() throws GnException;

	public String getTUITag() throws GnException;
}

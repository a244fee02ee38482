/*
 * Declares three text getters of an album: global id, discover seed and TUI tag.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * Interface for accessing album information
 *
 */
public interface IGnAlbum {

	public String getGlobalID() throws GnException;

	public String getDiscoverSeed() throws GnException;

	public String getTUITag() throws GnException;
}

package com.ixdavan.gnsdk.MetadataMusic;

/**
 * Interface for accessing track information
 *
 */
public interface IGnTrack {
}

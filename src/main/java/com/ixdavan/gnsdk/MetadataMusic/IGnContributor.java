package com.ixdavan.gnsdk.MetadataMusic;

/**
 * Interface for accessing contributor information
 *
 */
public interface IGnContributor {
}

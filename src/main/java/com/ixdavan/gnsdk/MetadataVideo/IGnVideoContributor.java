package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video contributor information
 *
 */
public interface IGnVideoContributor {
}

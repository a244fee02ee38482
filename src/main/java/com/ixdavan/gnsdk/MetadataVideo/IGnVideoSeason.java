package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video season information
 *
 */
public interface IGnVideoSeason {
}

package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video series information
 *
 */
public interface IGnVideoSeries {
}

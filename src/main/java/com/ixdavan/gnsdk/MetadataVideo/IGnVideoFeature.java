package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video feature information
 *
 */
public interface IGnVideoFeature {
}

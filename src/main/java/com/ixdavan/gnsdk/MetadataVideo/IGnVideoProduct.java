package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video product information
 *
 */
public interface IGnVideoProduct {
}

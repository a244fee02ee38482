package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video layer information
 *
 */
public interface IGnVideoLayer {
}

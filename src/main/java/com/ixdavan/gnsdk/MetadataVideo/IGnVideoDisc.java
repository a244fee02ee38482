package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video disc information
 *
 */
public interface IGnVideoDisc {
}

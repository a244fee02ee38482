package com.ixdavan.gnsdk.MetadataVideo;

/**
 * Interface for accessing video credit information
 *
 */
public interface IGnVideoCredit {
}

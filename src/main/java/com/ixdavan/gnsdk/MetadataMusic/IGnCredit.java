package com.ixdavan.gnsdk.MetadataMusic;

/**
 * Interface for accessing credit information
 *
 */
public interface IGnCredit {
}

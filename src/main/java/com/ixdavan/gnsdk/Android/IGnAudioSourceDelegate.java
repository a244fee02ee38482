package com.ixdavan.gnsdk.Android;

/**
 * This is called on the recording thread once per chunk, and only with a positive byte count.
 */
public interface IGnAudioSourceDelegate {
    /**
     * Method that is triggered when audio bytes arrive.
     * <p>
     * Potentially a time consuming method which should return as quickly as possible because it stalls the calling thread until it returns.
     *
     * @param samplesByteArray An array of audio bytes to process.
     * @param sampleCount      Number of audio bytes to process.
     */
    public void audioBytesReady(byte[] samplesByteArray, int sampleCount);
}

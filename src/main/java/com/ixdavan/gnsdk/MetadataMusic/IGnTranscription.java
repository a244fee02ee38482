/*
 * Describes a transcription: its text, alphabet and spoken language, plus two flags that are
 * returned as strings, not booleans.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnTranscription {
    public String getValue() throws GnException;

    public String getAlphabet() throws GnException;

    public String getSpokenLanguage() throws GnException;

    public String isMispronunciation() throws GnException;

    public String isOriginalLanguage() throws GnException;
}

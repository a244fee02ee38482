/*
 * Read-only view of a video suggestion as three strings; every getter can throw GnException.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoSuggestion {

    String getText() throws GnException;
    String getTitle() throws GnException;
    String getVideoSuggestionType() throws GnException;
}

/*
 * Read-only view of a video side: three string values, a title and two layers, each getter able to
 * throw GnException.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoSide {

    String getNotes() throws GnException;
    String getMatched() throws GnException;
    String getOrdinal() throws  GnException;

    IGnVideoTitle getTitle() throws GnException;
    IGnVideoLayer getLayer() throws GnException;
    IGnVideoLayer getMatchedLayer() throws GnException;
}

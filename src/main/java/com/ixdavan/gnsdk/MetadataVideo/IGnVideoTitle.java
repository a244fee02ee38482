/*
 * Read-only view of a video title as five string forms, each getter able to throw GnException.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoTitle {

    String getDisplay() throws GnException;
    String getMain() throws GnException;
    String getSortable() throws GnException;
    String getEdition() throws GnException;
    String getPrefix() throws GnException;
}

package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * Read-only artist view.
 */
public interface IGnArtist {
    /** Get the Artist contributor. */
    public IGnContributor getContributor() throws GnException;

    /** Get the Artist name. */
    public IGnName getName() throws GnException;
    
}

/*
 * Three-level genre accessors; GnTrack returns a GnGenre built from the track itself.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnGenre {
    public String getLevelOne() throws GnException;

    public String getLevelThree() throws GnException;

    public String getLevelTwo() throws GnException;
}

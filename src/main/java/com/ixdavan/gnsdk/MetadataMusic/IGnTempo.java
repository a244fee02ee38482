/*
 * Three-level tempo accessors; in GnTempo the deprecated getMeta, getSub and getMicro return the
 * same values as getLevel1, getLevel2 and getLevel3.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnTempo {
    @Deprecated
    public String getMeta() throws GnException;

    public String getLevel1() throws GnException;

    @Deprecated
    public String getMicro() throws GnException;

    public String getLevel3() throws GnException;

    @Deprecated
    public String getSub() throws GnException;
    
    public String getLevel2() throws GnException;
}

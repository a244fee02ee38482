/*
 * Two-level mood accessors; deprecated getMeta and getSub remain declared alongside getLevel1 and
 * getLevel2.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnMood {
    @Deprecated
    public String getMeta() throws GnException;

    public String getLevel1() throws GnException;

    @Deprecated
    public String getSub() throws GnException;

    public String getLevel2() throws GnException;
}

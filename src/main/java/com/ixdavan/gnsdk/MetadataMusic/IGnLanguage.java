/*
 * Describes a language as a typed code from GnTypes plus a display string.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public interface IGnLanguage {
    public GnTypes.GnLanguageCode getCode() throws GnException;

    public String getDisplay() throws GnException;
}

package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * A single title kind, picked by the track getter that returned it; prefix, main title and edition
 * are read as separate values.
 */
public interface IGnTitle {
    /** Display/Format the title string. */
    public String getDisplay() throws GnException;
    
    /** Get the title formated as it appears in a sorted list. */
    public String getSortable() throws GnException;
    
    /** Get the title Language string */
    public String getLanguageDisplay() throws GnException;
    
    /** Get the title Prefix. */
    public String getPrefix() throws GnException;
    
    /** Get the main Title. */
    public String getMain() throws GnException;
    
    /** Get the Edition of the title. */
    public String getEdition() throws GnException;
    
}

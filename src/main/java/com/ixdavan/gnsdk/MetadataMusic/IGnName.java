package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * Parts of a person or group name; each part may be absent.
 */
public interface IGnName {

    /** display name string */
    public String getDisplay() throws GnException;
    
    /** sortable string */
    public String getSortable() throws GnException;
    
    /** name prefix */
    public String getPrefix() throws GnException;
    
    /** family name string */
    public String getFamily() throws GnException;
    
    /** given name string */
    public String getGiven() throws GnException;
    
    /** language of the name */
    public String getLanguage() throws GnException;
    
    /** global ID */
    public String getGlobalID() throws GnException;
}

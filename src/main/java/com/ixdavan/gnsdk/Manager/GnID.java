package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

/**
 * A uniform identifer used for informative purpose. 
 * It contains an ID, Tag, and source type.
 * 
 */
public class GnID {
    
    /**
     * ID of GN Uniform identifier.
     */
    public String ID;
    
    /**
     * Tag of GN Uniform identifier.
     */
    public String Tag;
    
    /**
     * Specifies the type of content referenced by ID
     */
    public GnTypes.GnIDSourceType Source;
    
    /**
     * Constructor
     */
    public GnID(String id, String tag, GnTypes.GnIDSourceType source) {
        // Values are stored as given, with no null checks. The fields are public and can be
        // changed after construction.
        ID = id;
        Tag = tag;
        Source = source;
    }
}

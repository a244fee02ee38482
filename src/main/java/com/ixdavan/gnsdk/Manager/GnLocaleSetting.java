package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

/**
 * An entity that contains locale setting which include region, language and
 * descriptor code.
 * 
 */
public class GnLocaleSetting
{
    /**
     * The only constructor assigns all three fields, nulls included, so these initial values are
     * always replaced.
     */
    private GnTypes.GnRegionCode region = GnTypes.GnRegionCode.Default;
    private GnTypes.GnLanguageCode language = GnTypes.GnLanguageCode.English;
    private GnTypes.GnDescriptorCode descriptor = GnTypes.GnDescriptorCode.Default;

    /**
     * Constructor for GnLocaleSetting
     * 
     * @param region_code
     *            A GnRegionCode object
     * @param lang_code
     *            A GnLanguageCode object
     * @param descr_code
     *            A GnDescriptorCode object
     */
    public GnLocaleSetting(GnTypes.GnRegionCode region_code, GnTypes.GnLanguageCode lang_code, GnTypes.GnDescriptorCode descr_code)
    {
        // No null checks. GnLocale calls methods on all three getters' results, so a null here
        // makes locale construction throw NullPointerException.
        language = lang_code;
        region = region_code;
        descriptor = descr_code;
    }

    /**
     * Get the GnRegionCode
     * 
     */
    public GnTypes.GnRegionCode getRegion()
    {
        return region;
    }

    /**
     * Set the GnRegionCode
     * 
     */
    protected void setRegion(GnTypes.GnRegionCode region)
    {
        // Setters are protected, so outside code cannot change a setting after construction.
        this.region = region;
    }

    /**
     * Get the GnLanguageCode
     * 
     */
    public GnTypes.GnLanguageCode getLanguage()
    {
        return language;
    }
    
    /**
     * Set the GnLanguageCode
     * 
     */
    protected void setGnLanguageCode(GnTypes.GnLanguageCode language)
    {
        this.language = language;
    }

    /**
     * Get the GnDescriptorCode
     * 
     */
    public GnTypes.GnDescriptorCode getDescriptor()
    {
        return descriptor;
    }

    /**
     * Set the GnDescriptorCode
     * 
     */
    protected void setGnDescriptorCode(GnTypes.GnDescriptorCode descriptor)
    {
        this.descriptor = descriptor;
    }
}

package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.manager.GnsdkHandle;

/**
 * An entity that wraps GnLocaleHandle, which does the actual loading of
 * the locale.
 * 
 */
public class GnLocale {

    /**
     * These stay Unknown and null for a locale built from a serialized string.
     */
    private GnTypes.GnLocaleType _localeType = GnTypes.GnLocaleType.Unknown;
    private GnLocaleSetting _setting = null;
    private GnLocaleHandle _gnLocaleHandle = null;
    private GnLocaleLoadingStatusDelegate _statusDelegate = null;
    
    /**
     * Private so that every GnLocale gets its handle from one of the public constructors.
     */
    @SuppressWarnings("unused")
    private GnLocale()
    {
        // Making the default constructor private.
    }

    /**
     * Constructor for GnLocale, using the default user.
     * 
     * @param locale_type
     *            The locale type
     * @param locale_setting
     *            The locale setting
     * @param status_delegate
     *            The delegate for GnLocaleHandle to hold to be notified
     * @throws GnException
     *             if there's an error loading the locale.
     */
    public GnLocale(GnTypes.GnLocaleType locale_type, GnLocaleSetting locale_setting, GnLocaleLoadingStatusDelegate status_delegate) throws GnException
    {
        // Locale type and setting are recorded before loading, but the object is not returned if
        // load throws.
        _setting = locale_setting;
        _localeType = locale_type;
        _gnLocaleHandle = new GnLocaleHandle();
        // Uses the SDK default user as it is at construction time.
        _gnLocaleHandle.load(locale_type.getLocaleType(), locale_setting.getLanguage().getLanguageCode(), locale_setting.getRegion().getRegionCode(), locale_setting.getDescriptor().getDescriptorCode(), GnSdk.getDefaultUser(), status_delegate);
    }
    
    /**
     * Constructor for GnLocale with the given GnUser and no status delegate.
     * 
     * @param locale_type
     *            The locale type
     * @param locale_setting
     *            The locale setting
     * @param gnUser
     *            The GnUser instance
     * @throws GnException
     *             if there's an error loading the locale.
     */
    public GnLocale(GnTypes.GnLocaleType locale_type, GnLocaleSetting locale_setting, GnUser gnUser) throws GnException
    {
        _setting = locale_setting;
        _localeType = locale_type;
        _gnLocaleHandle = new GnLocaleHandle();
        // A null delegate means the native load gets no progress callback.
        _gnLocaleHandle.load(locale_type.getLocaleType(), locale_setting.getLanguage().getLanguageCode(), locale_setting.getRegion().getRegionCode(), locale_setting.getDescriptor().getDescriptorCode(), gnUser, null);
    }
    
    /**
     * Constructor for GnLocale with the given GnUser and status delegate.
     * 
     * @param locale_type
     *            The locale type
     * @param locale_setting
     *            The locale setting
     * @param gnUser
     *            The GnUser instance
     * @param status_delegate
     *            The delegate for GnLocaleHandle to hold to be notified
     * @throws GnException
     *             if there's an error loading the locale.
     */
    public GnLocale(GnTypes.GnLocaleType locale_type, GnLocaleSetting locale_setting, GnUser gnUser, GnLocaleLoadingStatusDelegate status_delegate) throws GnException
    {
        _setting = locale_setting;
        _localeType = locale_type;
        _gnLocaleHandle = new GnLocaleHandle();
        _gnLocaleHandle.load(locale_type.getLocaleType(), locale_setting.getLanguage().getLanguageCode(), locale_setting.getRegion().getRegionCode(), locale_setting.getDescriptor().getDescriptorCode(), gnUser, status_delegate);
    }

    /**
     * Constructor for GnLocale. Used to construct a GnLocale from a serialized locale string that was previously created from
     * getSerializedLocale()
     * 
     * @param serialized_locale
     *            The serialized locale string
     * @throws GnException
     *             if there's an error in the serialized string
     */
    public GnLocale(String serialized_locale) throws GnException
    {
        // Only the handle is restored: getLocaleType() returns Unknown and getSetting() returns
        // null for this instance.
        _gnLocaleHandle = new GnLocaleHandle(serialized_locale);
    }

    /**
     * The GnLocaleType object.
     * 
     */
    public GnTypes.GnLocaleType getLocaleType()
    {
        return _localeType;
    }

    /**
     * The GnLocaleType object.
     * 
     */
    protected void setLocaleType(GnTypes.GnLocaleType local_type)
    {
        this._localeType = local_type;
    }

    /**
     * The GnLocaleSetting object.
     * 
     */
    public GnLocaleSetting getSetting()
    {
        return _setting;
    }

    /**
     * The GnLocaleSetting object.
     * 
     */
    protected void setSetting(GnLocaleSetting locale_setting)
    {
        _setting = locale_setting;
    }

    /**
     * Get the serialized locale object.
     * 
     * @return Serialized locale as a string
     * @throws GnException
     */
    public String getSerializedLocale() throws GnException
    {
        // One-element out-parameter that the native serialize call fills.
        String[] serialized_locale = new String[1];
        this._gnLocaleHandle.serialize(serialized_locale);
        return serialized_locale[0];
    }

    /**
     * Get the locale info
     * 
     * @return locale info
     * @throws GnException
     */
    public String getLocaleInfo() throws GnException
    {
       // Returns only the language string out of the native locale info.
       return  this._gnLocaleHandle.getLocaleInfo();
    }

    /**
     * Update locale data
     * 
     * @return update status
     * @throws GnException
     */
    public int getLocaleUpdate(GnUser withUser) throws GnException
    {
        return this._gnLocaleHandle.getLocaleUpdate(withUser);
    }
    
    /**
     * Get the GnLocaleHandle
     * 
     * @return gnLocaleHandle
     */
    public GnLocaleHandle getLocaleHandle()
    {
        return _gnLocaleHandle;
    }

    /**
     * Loads the locale through the wrapped handle, using the default user.
     */
    public void load(String locale_type, String language, String region, String descriptor, GnUser gnUser, GnLocaleLoadingStatusDelegate status_delegate) throws GnException 
    {
        // Has no effect once the handle already holds a locale, including after any constructor
        // has run.
        _gnLocaleHandle.load(locale_type, language, region, descriptor, GnSdk.getDefaultUser(), status_delegate);
    }

    /**
     * The GnsdkHandle object
     * 
     */
    public GnsdkHandle getNativeHandle()
    {
        return _gnLocaleHandle.getNativeHandle();
    }
}

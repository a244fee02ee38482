package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

/**
 * An entity that allows Sdk users to specify log options.
 * 
 */
public class GnLogOption
{
	private long _size;
    private GnTypes.GnLogFilter _filter;
    private GnTypes.GnLogField _field;
    private boolean _isArchived;
    private GnTypes.GnLogPackage _packageId;
    private String _packageName;

    /**
     * Constructor
     * 
     */
    public GnLogOption()
    {
        // Defaults: size 0, Error entries only, all fields, archived, all packages, no package
        // name.
        _size = 0;
        _filter =  GnTypes.GnLogFilter.Error;
        _field = GnTypes.GnLogField.All;
        _isArchived = true;
        _packageId = GnTypes.GnLogPackage.All;
        _packageName = null;
    }

    /**
     * Gets the current maximum log size.
     * <p>
     * By default, set to 0.
     * 
     * @return The current maximum log size
     */
    public long getMaxSize()
    {
    	return _size;
    }

    /**
     * Sets the target maximum log size.
     * <p>
     * By default, set to 0.
     * 
     * @param size The target maximum log size
     */
    public void setMaxSize(long size)
    {
    	_size = size;
    }

    /**
     * Gets the current log package filter.
     * Default is ALL.
     * 
     * @return The current log package filter
     */
    public GnTypes.GnLogPackage getPackageFilter()
    {
        return _packageId;
    }

    /**
     * Sets the log package filter.
     * Default is ALL.
     * 
     * @param packageId The log package value
     */
    public void setPackageFilter(int packageId)
    {
        // Calls setLogPackage on the object in _packageId instead of replacing it. By default that
        // object is the static GnLogPackage.All constant.
        _packageId.setLogPackage(packageId);
    }

    /**
     * Gets the current log package name.
     * Default is null (no package name). 
     * 
     * @return The current log package name
     */
    public String getPackageName()
    {
        return _packageName;
    }


    /**
     * Sets the log package name. 
     * Default is null (no package name).
     * Used when a custom package is registered by GnLogs.add.
     * 
     * @param packageName The package name to log
     */
    public void setPackageName(String packageName)
    {
        _packageName = packageName;
    }

    /**
     * Gets the current entry filters.
     * Default is ERROR.
     * 
     * @return The current entry filters.
     */
    public GnTypes.GnLogFilter getEntryFilters()
    {
    	return _filter;
    }

    /**
     * Sets the entry filters.
     * Default is ERROR.
     * 
     * @param filter The entry filters to apply
     */
    public void setEntryFilters(GnTypes.GnLogFilter filter)
    {
    	// Replaces the filter; the shared GnLogFilter constants are left as they are.
    	_filter = filter;
    }

    /**
     * Gets the entry fields to log.
     * Default is ALL.
     * 
     * @return The entry fields to log.
     */
    public GnTypes.GnLogField getFields()
    {
    	return _field;
    }

    /**
     * Sets the entry fields to log.
     * Default is ALL.
     * 
     * @param field The entry fields to log
     */
    public void setFields(GnTypes.GnLogField field)
    {
    	// Unlike the package and filter setters, this replaces the reference.
    	_field = field;
    }

    /**
     * Gets whether the new log is an existing (log should be appended to)
     * or archived (log is new, ok to archive existing first if any).
     * 
     * @return True or false whether the log is archived or not
     */
    Boolean isArchived()
    {
        return _isArchived;
    }

    /**
     * Sets whether the new log is an existing (log should be appended to)
     * or archived (log is new, ok to archive existing first if any).
     *
     * @param isArchived True or false whether the log is archived or not
     */
    public void setIsArchived(Boolean isArchived)
    {
        // Passing null throws NullPointerException when it is unboxed into the primitive field.
        _isArchived = isArchived;
    }
}

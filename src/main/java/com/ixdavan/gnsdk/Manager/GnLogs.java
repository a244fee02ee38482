package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.manager.GnsdkManager;

/**
 *  An API that allows users to enable and disable diagnostic message output.
 *
 */
public class GnLogs
{
    /**
     * Enable and begin diagnostic message output to an application-specified log file.
     * 
     * @param logName Name to give log
     * @param option Specify various log options using GnLogOption
     * @throws GnException
     */
    public void add(String logName, GnLogOption option) throws GnException
    {
        // Only ids in the inclusive range from ApplicationStartID to MaxID are registered under
        // the option's package name, before logging is enabled. Other ids go straight to enabling.
        if (option.getPackageFilter().getLogPackage() >= GnTypes.GnLogPackage.ApplicationStartID.getLogPackage() &&
            option.getPackageFilter().getLogPackage() <= GnTypes.GnLogPackage.MaxID.getLogPackage())
        {
            GnException.Try(GnsdkManager.gnsdk_manager_logging_register_package(option.getPackageFilter().getLogPackage(), option.getPackageName()));
        }

        // The archive flag is sent to the native call as 1 or 0.
        GnException.Try(GnsdkManager.gnsdk_manager_logging_enable(logName, option.getPackageFilter().getLogPackage(), option.getEntryFilters().getLogFilter(), option.getFields().getLogField(), option.getMaxSize(), (option.isArchived() ? 1 : 0)));
    }


    /**
     * Disable and close an application-specified log file.
     * 
     * @param logName Name to give log
     * @throws GnException
     */
    public void remove(String logName) throws GnException
    {
        // Always disables for all packages, whatever package filter the log was added with.
        GnException.Try(GnsdkManager.gnsdk_manager_logging_disable(logName, GnTypes.GnLogPackage.All.getLogPackage()));
    }

    /**
     * Use this function to write diagnostic messages to the application-specified log file. 
     * The message is conditionally logged or not depending on the package and type. 
     * This variation allows specification of an argument pointer in order to support optional 
     * string formatting using the arguments.
     * 
     * @param packageId
     * @param category
     * @param value
     * @param arguments
     * @param type
     * @param glp
     * @throws GnException
     */
    public void vWrite(int packageId, String category, String value, String arguments, GnTypes.GnLogEntryType type, GnTypes.GnLogPackage glp) throws GnException
    {
        // packageId and glp are passed as separate native arguments, and arguments is passed as a
        // single string.
        GnException.Try(GnsdkManager.gnsdk_manager_logging_vwrite(packageId, category, type.getLogEntryType(), glp.getLogPackage(), value, arguments));
    }

    /**
     * Use this function to write diagnostic messages to the application-specified log file. 
     * The message is conditionally logged or not depending on the package and type.
     * 
     * @param packageId
     * @param category
     * @param message
     * @param type
     * @param glp
     * @throws GnException
     */
    public void write(int packageId, String category, String message, GnTypes.GnLogEntryType type, GnTypes.GnLogPackage glp) throws GnException
    {
        // Same as vWrite, but without formatting arguments.
        GnException.Try(GnsdkManager.gnsdk_manager_logging_write(packageId, category, type.getLogEntryType(), glp.getLogPackage(), message));
    }

}

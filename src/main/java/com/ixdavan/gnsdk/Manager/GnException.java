package com.ixdavan.gnsdk.Manager;

import jni.manager.GnsdkErrorInfo;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkManager;

/**
 * An exception that is thrown whenever a GNSDK error has occurred.
 * 
 */
public class GnException extends Exception {
    
    private static final long serialVersionUID = 1L;
    static final int GNSDK_JAVA_ERROR_DEFAULT_USER_NOT_SET = 1001;
    
    private int _error = 0;
    private String _message = null;
    
    /**
     * Constructor.
     */
    GnException(int errorCode){
        // _error is taken from the return value of the native error-info call. The errorCode
        // argument is used only when the native text is replaced.
        GnsdkErrorInfo info = new GnsdkErrorInfo();
        _error = GnsdkManager.gnsdk_manager_error_info(info);
        _message = "source error code : [0x" + info.source_error_code[0] + "]\nerror description : " + info.error_description;

        // Fall back to a GnsdkJava message when the native error is unknown
        if(_message != null)
        {
            if("Unknown error code".equals(info.error_description))
                _message = map_gnsdk_java_error(errorCode); 
        }
        else
        {
            if(GnsdkErrors.GNSDKERR_LibraryNotLoaded == _error)
                _message = "library not loaded";
        }
    }
    
    public GnException(String error) {
        // Every exception built from a string gets GNSDKERR_Unknown, whatever the text is.
        _error = GnsdkErrors.GNSDKERR_Unknown;
        _message = error;
    }
    
    /**
     * Only GNSDK_JAVA_ERROR_DEFAULT_USER_NOT_SET has a text. Any other code returns null, which
     * then becomes the message.
     */
    private String map_gnsdk_java_error(int error) 
    {
        String msg = null;
        
        switch (error)
        {
        case GNSDK_JAVA_ERROR_DEFAULT_USER_NOT_SET:
            msg = "Default User not set";
            break;
        }
        
        // We didn't find a match
        return msg;
    }

    /**
     * Gets the error value of the GnException.
     * 
     * @return the error value of the GnException.
     */
    public int getError() {
        return _error;
    }
    
    /**
     * Gets the full error message of the GnException.
     * 
     * @return the full error string of the GnException.
     */
    @Override
    public String getMessage() {
        return _message;
    }
    
    /**
     * Zero means success. Any non-zero code throws, and the exception reads the native error info
     * at that moment.
     */
    public static void Try(int errorCode) throws GnException {
        if (0 != errorCode) {
            throw new GnException(errorCode);
        }
    }
}

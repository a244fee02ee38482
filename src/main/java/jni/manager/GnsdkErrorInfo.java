/*
 * Holds error details: API name, description, and codes in int arrays.
 */
package jni.manager;

public class GnsdkErrorInfo {
    public String error_api;
    public int[] error_code;
    public int[] source_error_code;
    public String error_description;
}

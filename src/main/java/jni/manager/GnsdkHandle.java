/*
 * Holds an opaque handle as bytes; setBytes copies its input, and the no-argument constructor
 * leaves blob null.
 */
package jni.manager;

public class GnsdkHandle {
    public byte[] blob;

    public GnsdkHandle(byte[] handle) {
        setBytes(handle);
    }

    public void setBytes(byte[] handle) {
        blob = new byte[handle.length];
        for (int i = 0; i < handle.length; i++) {
            blob[i] = handle[i];
        }
    }

    public GnsdkHandle() {

    }
}

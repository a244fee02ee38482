package com.ixdavan.gnsdk.Manager;

/**
 * Base class for GnSdk entities. Each instance holds a reference on the SDK,
 * taken on construction and released when the object is finalized.
 * 
 */
public abstract class GnObject {

    /**
     * Constructor
     */
    protected GnObject() {
        // Every subclass instance holds one SDK reference from construction until it is finalized.
        GnSdk.addRef();
    }

    /**
     * Java finalizer
     */
    @Override
    protected void finalize() {
        // The native resources are released before the SDK reference, so the SDK is still held
        // while gnCleanup runs.
        gnCleanup();

        // Now release SDK reference

        try {
            GnSdk.release();
        } catch (GnException e) {
            // finalize cannot throw GnException, so a release error is only printed.
            System.out.println("GnException : (" + e.getError() + ")" + e.getMessage());
        }
    }

    /**
     * Releases the native resources held by the object.
     */
    protected abstract void gnCleanup();
}

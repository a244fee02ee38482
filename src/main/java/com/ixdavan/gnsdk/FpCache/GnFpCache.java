package com.ixdavan.gnsdk.FpCache;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.StorageSqlite.GnStorageSqliteModule;

import java.io.InputStream;

import jni.lookup_fplocal.GnsdkLookupFpLocal;

/**
 * Class to manage the GNSDK Lookup fplocal ingester for caching Ixdavan fingerprints.
 *
 */
public class GnFpCache {

    // Initializes the SQLite storage and FpCache modules
    public GnFpCache() throws GnException {
        // The SQLite storage module is initialized before the FpCache module, so storage is
        // already set up when the fplocal module starts.
        GnSdk.initializeSDK(new GnStorageSqliteModule());
        GnSdk.initializeSDK(new GnFpCacheModule());
    }

    /** Call to get the FpCache Version */
    public String getVersion(){
        return GnsdkLookupFpLocal.gnsdk_lookup_fplocal_get_version();
    }
    
    /** Call to get the FpCache build Date */
    public String getBuildDate(){
        return GnsdkLookupFpLocal.gnsdk_lookup_fplocal_get_build_date();
    }
    
    
    /**
     * Call to set the GNSDK storage location used for fingerprint bundles.
     * 
     * @param storageLocationName     Name of the storage location
     * @param storageLocationPath    Path to the storage location
     * @throws GnException Triggered on an SDK generated error
     */
    public void storageLocationSet(String storageLocationName, String storageLocationPath) throws GnException{
        
        // Both values go to the native layer unchanged, and a non-zero result is raised as a
        // GnException.
        GnException.Try(GnsdkLookupFpLocal.gnsdk_lookup_fplocal_storage_location_set(storageLocationName, storageLocationPath));
        
    }
    
    /**
     * Ingests fingerprint bundles read through the given delegate. Does nothing when no delegate is given.
     * 
     * @param callbackData      Callback data to pass to delegate
     * @param fpCacheDelegate   Callback interface that reads fingerprint bundle data
     * @throws GnException Triggered on an SDK generated error
     */
    public void ingest(final InputStream callbackData, final IGnFpCacheSourceDelegate fpCacheDelegate) throws GnException {
        
        if (fpCacheDelegate != null){
            // The native context argument is null; the stream reaches the delegate through the
            // closure instead.
            GnException.Try(GnsdkLookupFpLocal.gnsdk_lookup_fplocal_bundle_ingest(null, new GnsdkLookupFpLocal.gnsdk_lookup_fplocal_bundle_read_interface(){
                
                @Override
                public void callback_fn(byte[] bytes, byte[] fingerprintBundle, int bundleSize, int[] bytesWritten, byte[] bContinue){
                    
                    if (fpCacheDelegate != null){
                        // A one-element array lets the delegate return its flag by writing into
                        // it; the flag starts false for each call.
                        Boolean[] containBoolean = {new Boolean(false)};
                        
                        // call back to have app read data file
                        // bytes ignored; callbackData is passed to the delegate instead
                        fpCacheDelegate.readBundleData(callbackData, fingerprintBundle, bundleSize, bytesWritten, containBoolean);

                        
                        // negative byte counts are clamped to zero
                        if (bytesWritten[0] < 0){
                            // The SDK only ever sees a count of zero or more; for example, a
                            // delegate that reports -1 at end of stream is passed on as 0.
                            bytesWritten[0] = 0;
                        }
                        
                        // a true flag from the delegate is passed back to the SDK
                        if  (containBoolean[0] == true){
                            // bContinue is only ever set to 1 here and never cleared, so a false
                            // flag leaves whatever value the SDK placed there.
                            bContinue[0] = 1;
                        }
                    }
                    
                }
                
            }));
        }
        
    }
    
    /**
     * Clears the fplocal cache data.
     * 
     * @throws GnException
     */
    public void cacheClear() throws GnException {
        GnException.Try(GnsdkLookupFpLocal.gnsdk_lookup_fplocal_cache_clear());
    }
    
    /**
     * Metadata field name for FpCache storage.
     */
    public static final String GnFpCacheStorageMetadata = "gnsdk_lookup_fpcache_stgmdata";
    
}

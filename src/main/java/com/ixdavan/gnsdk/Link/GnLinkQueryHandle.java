/*
 * Wraps one native Link query: a constructor registers the Link module with GnSdk and creates the
 * query for a user, setGdo or setListElement chooses its subject, and option, count and retrieve
 * calls then run against that handle. Options stay on the handle until optionClear, which is why
 * GnLink clears them before most lookups. Status codes become exceptions through GnException.Try,
 * except the not-found codes in contentRetrieve and the release in gnCleanup.
 */
package com.ixdavan.gnsdk.Link;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnListElement;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import jni.link.GnsdkLink;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * Class to manage GNSDK Link Query handle.
 *
 * Each GnLink instance owns a handle to a GNSDK Link Query.
 *
 */
public class GnLinkQueryHandle extends GnObject{
    
    /**
     * Filled by the native create call; the query methods pass its blob to the library.
     */
    private GnsdkHandle queryHandle = new GnsdkHandle();

    protected GnLinkQueryHandle() throws GnException {
        // Registers the Link module with GnSdk before the native query is created.
        GnSdk.initializeSDK(new GnLinkModule());
        GnException.Try(GnsdkLink.gnsdk_link_query_create(GnSdk.getDefaultUser().getGnUserHandle().getNativeHandle().blob, null, null, queryHandle));
    }
    
    protected GnLinkQueryHandle(GnUser user) throws GnException   {
        GnSdk.initializeSDK(new GnLinkModule());
        // Creates into a local handle and assigns the field only after Try succeeds.
        GnsdkHandle queryHandle = new GnsdkHandle();
        GnException.Try(GnsdkLink.gnsdk_link_query_create(user.getGnUserHandle().getNativeHandle().blob, null, null, queryHandle));
        this.queryHandle = queryHandle;
    }

    protected GnLinkQueryHandle(GnUser user, final IGnLinkStatusDelegate statusDelegate) throws GnException   {
        GnSdk.initializeSDK(new GnLinkModule());
        
        GnsdkHandle queryHandle = new GnsdkHandle();
        GnsdkHandle userHandle = user.getGnUserHandle().getNativeHandle();

        // Stays null without a delegate, so the query is created with no status callback.
        GnsdkLink.gnsdk_link_callback_fn internalStatusDelegate = null;
        if (statusDelegate != null) {
            internalStatusDelegate = new GnsdkLink.gnsdk_link_callback_fn(){
                // The native query handle and callbackData are not forwarded; the delegate sees
                // only status and byte progress.
                @Override
                public void callback_fn(GnsdkHandle queryHandle, byte[] callbackData, int currentStatus, int bytesCompleted, int bytesTotal, byte[] abortOperation)
                {
                    // Starts false, so a delegate that never writes it leaves abortOperation
                    // untouched.
                    Boolean containBoolean[] = { new Boolean(false) };
                    if (statusDelegate != null) {
                        statusDelegate.status_callback_fn(currentStatus, bytesCompleted, bytesTotal, containBoolean);    
                    }


                    // delegate must return boolean TRUE to abort the operation
                    if  (true == containBoolean[0])
                        abortOperation[0] = 1;
                }
            };
        }
        GnException.Try(GnsdkLink.gnsdk_link_query_create(userHandle.blob, internalStatusDelegate, null, queryHandle));
        this.queryHandle = queryHandle;
    }

    /**
     * A null gnGdo throws NullPointerException before any native call.
     */
    protected void setGdo(GnMetadataObject gnGdo) throws GnException {
        
        GnException.Try(GnsdkLink.gnsdk_link_query_set_gdo (queryHandle.blob, gnGdo.handle.blob));
    }
    
    protected void setListElement(GnListElement gdo) throws GnException {

        byte[] gdoNativeHandle = gdo.getListElementHandle().blob;
        GnException.Try(GnsdkLink.gnsdk_link_query_set_list_element(queryHandle.blob, gdoNativeHandle));
        
    }
    
    /**
     * The native getter writes into the one-slot array, which is read after Try passes.
     */
    protected String optionGet(String option_key) throws GnException {
        String[] option_value = new String[1];
       
        GnException.Try(GnsdkLink.gnsdk_link_query_option_get(queryHandle.blob, option_key, option_value));

        return option_value[0];
    }

    protected void optionSet(String option_key, String option_value) throws GnException {
        
        GnException.Try(GnsdkLink.gnsdk_link_query_option_set(queryHandle.blob, option_key, option_value));
    
    }    

    /**
     * Also drops datasource and datatype preferences set earlier through GnLink.
     */
    protected void optionClear() throws GnException {
        
        GnException.Try(GnsdkLink.gnsdk_link_query_options_clear(queryHandle.blob));
    
    }
    
    /**
     * The native count lands in GnsdkInt._int[0], read once Try passes.
     */
    protected int contentCount(GnLinkTypes.GnLinkContentType contentType) throws GnException {
        
        GnsdkInt count = new GnsdkInt();
        
        GnException.Try(GnsdkLink.gnsdk_link_query_content_count(queryHandle.blob, contentType.getLinkContentType(), count));
        
        return count._int[0];
    }
    
    /**
     * Returns null rather than throwing for absent or unsupported items, so getDspData and the
     * image and text getters can return null; the data type is mapped from length._int[0].
     */
    protected GnLinkContent contentRetrieve(GnLinkTypes.GnLinkContentType contentType, int ordinal) throws GnException  {
        GnsdkInt  length = new GnsdkInt();
        GnsdkHandle dataHandle = new GnsdkHandle ();
        
        int errorcode = GnsdkLink.gnsdk_link_query_content_retrieve(queryHandle.blob, contentType.getLinkContentType(), ordinal, length, dataHandle);
        if ((errorcode == GnsdkErrors.GNSDKERR_NotFound) ||
            (errorcode == GnsdkErrors.SDKMGRWARN_NotFound) ||
            (errorcode == GnsdkErrors.LINKERR_NotFound) ||
            (errorcode == GnsdkErrors.LINKWARN_NotFound) ||
            (errorcode == GnsdkErrors.LINKERR_Unsupported)) { 
            // These five not-found or unsupported codes become null; any other error is thrown.
            return null;
            }
        GnException.Try(errorcode);
        
        return new GnLinkContent(GnLinkTypes.GnLinkDataType.getLinkDataType(length._int[0]), dataHandle.blob); 
    }
    
    private void contentFree(GnsdkHandle dataHandle) throws GnException {
       
        GnException.Try(GnsdkLink.gnsdk_link_query_content_free(dataHandle.blob));
    }
    
    /**
     * The release status is checked only by an assert, which runs only when assertions are
     * enabled.
     */
    @Override
    protected void gnCleanup() {
        int result = GnsdkLink.gnsdk_link_query_release(queryHandle.blob);
        assert(result == 0);
    }

    /**
     * Deserializes a GDO string into a new native handle, used by GnLink's string constructor
     * before setGdo.
     */
    protected GnMetadataObject getGnMetaDataObject(String gdoString) throws GnException {
        GnsdkHandle gnsdkHandle = new GnsdkHandle();
        GnException.Try(GnsdkManager.gnsdk_manager_gdo_deserialize(gdoString, gnsdkHandle));
        return new GnMetadataObject(gnsdkHandle);
    }

    /**
     * Uses a static native release not tied to queryHandle; errors are printed with their hex
     * code, not thrown.
     */
    void releaseCallback() {
    	try {
    		GnException.Try(GnsdkLink.gnsdk_link_status_release_callback());    		
    	}
    	catch(GnException e) {
    		System.out.println("GnException : (" + Integer.toHexString(e.getError()) + ")" +  e.getMessage());
    	}
    }
}

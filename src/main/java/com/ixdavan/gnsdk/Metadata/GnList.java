package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnUser;

import java.util.Iterator;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * GnList represents a categorized hierarchy for potential value navigation.
 * <p>
 * The information contained in the list is dependent on the supported and current SDK modules in use.
 * <p>
 * A typical list may be a hierarchy of genres or moods e.g.
 * 	<br>Genre 1
 * 	<br>&nbsp;&nbsp;|---->Genre A
 *	<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;|---->Genre I
 * 	<br>&nbsp;&nbsp;|---->Genre B
 *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;|---->Genre II
 * 	<br>&nbsp;&nbsp;|---->Genre C
 * 	<br>Genre 2
 * 	<br>&nbsp;&nbsp;|---->Genre D
 */
public class GnList extends GnObject {
	
	/**
	 * Filled by the native calls in the constructors and released in gnCleanup.
	 */
	private GnsdkHandle listNativeHandle = new GnsdkHandle();
	
	
	/**
	 * Restores a list object from its serialized string form.
	 * 
	 * @param listType serialized list
	 * @throws GnException
	 */
	public GnList(String listType) throws GnException {
		// Expects the text produced by getSerializedList.
		GnException.Try(GnsdkManager.gnsdk_manager_list_deserialize(listType, this.listNativeHandle));
	}
	
	public GnList(String gnlistType, String langCode, String sVersion, String region, GnUser user) throws GnException {		
		// This progress callback ignores every update.
		GnsdkManager.gnsdk_manager_query_callback_fn callback = new GnsdkManager.gnsdk_manager_query_callback_fn(){
			@Override
			public void callback_fn(byte[] caller_data, int type, int current, int total, byte[] unused) {				
			}
		};
		// user must not be null, because its native handle is dereferenced here.
		GnException.Try(GnsdkManager.gnsdk_manager_list_retrieve(gnlistType, langCode, sVersion, region, user.getGnUserHandle().getNativeHandle().blob, callback, null, this.listNativeHandle ));
	}
			
	/**
	 * Gets the elements at the given level of the list.
	 * A level of 0 enumerates the children of the underlying handle instead.
	 */	
	public Iterator<GnListElement> getChildren(int level) throws GnException{		
		// Level 0 counts and fetches the children of the handle itself. Any other level uses the
		// list's element count at that level.
		return new GnListElementsEnumerator(listNativeHandle, level);
	}
	
	/**
	 * Serializes the GNSDK Manager list object into string form
	 */
	public String getSerializedList() throws GnException{		
		// The native calls return strings through a one-element array. Slot 0 stays null if
		// nothing is written to it.
		String[] serializedList = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_serialize(listNativeHandle.blob, serializedList));
		return serializedList[0];
	}
	
	
	/**
	 * Gets the GnListType value used by this list object 
	 * @return GnListType
	 */
	public GnTypes.GnListType getType() throws GnException{
		String[] type = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_type(listNativeHandle.blob, type));
		// A null type from the native side maps to null instead of being passed to the lookup.
		return (type[0] == null) ? null : GnTypes.GnListType.getListType(type[0]);		
	}
	
	
	/**
	 * Gets the GnLanguageCode value used by this list object 
	 * @return GnLanguageCode
	 * @throws GnException
	 */
	public GnTypes.GnLanguageCode getLanguage()  throws GnException {
		String[] language =  new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_language(listNativeHandle.blob, language));
		return (language[0] == null) ? null : GnTypes.GnLanguageCode.getLanguageCode(language[0]);
	}
	
	/**
	 * Gets the GnRegionCode value used by this list object 
	 * @return GnRegionCode
	 * @throws GnException
	 */
	public GnTypes.GnRegionCode getRegion() throws GnException {
		String[] region = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_region(listNativeHandle.blob, region));
		return (region[0] == null) ? null : GnTypes.GnRegionCode.getRegionCode(region[0]);
	}
	
	/**
	 * Gets the GnDescriptorCode value used by this list object 
	 * @return GnDescriptorCode
	 * @throws GnException
	 */
	public GnTypes.GnDescriptorCode getDescriptor() throws GnException {
		String[] descriptor = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_descriptor(listNativeHandle.blob, descriptor));
		return (descriptor[0] == null) ? null : GnTypes.GnDescriptorCode.getDescriptorCode(descriptor[0]);
	}
	
	/**
	 * Gets number of levels in the specified list
	 */
	public int getLevelCount() throws GnException {
		GnsdkInt levelCount = new GnsdkInt();
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_level_count(listNativeHandle.blob, levelCount));		
		// The count comes back through the first slot of GnsdkInt.
		return levelCount._int[0];		
	}
	
	/**
	 * Produces XML representation of the level list  
	 *@param startLevel starting level in the list
	 *@param endLevel ending level in the list
	 */
	public String managerListRenderToXml(int startLevel, int endLevel) throws GnException{
		String[] xmlPointer = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_render_to_xml(listNativeHandle.blob, startLevel, endLevel, xmlPointer));		
		return xmlPointer[0];
	}
	
	
	public GnsdkHandle getListUpdate(GnUser user) throws GnException{
	    GnsdkHandle gnListHandle = new GnsdkHandle();
		// Returns a new handle filled by the update call. This list's own handle is not replaced.
		GnException.Try(GnsdkManager.gnsdk_manager_list_update(listNativeHandle.blob, user.getGnUserHandle().getNativeHandle().blob, null, null, gnListHandle));
		return gnListHandle;
	}
	
	public String getRevision() throws GnException{
		String[] revision = new String[1];
	    GnException.Try(GnsdkManager.gnsdk_manager_list_get_revision(listNativeHandle.blob, revision));
	    // Returns revision[0] as it is, including null.
	    return revision[0];
	}
	
	public GnListElement getElementById(int id) throws GnException{
		// Each call creates a fresh handle, so every returned element wraps its own native handle.
		GnsdkHandle handle = new GnsdkHandle();
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_element_by_id(listNativeHandle.blob, id, handle));
		return new GnListElement(handle);
	}
	
	/**
	 * Inverse function. That is, given a gdo object you can get a list element object.
	 * @param gdo GnMetadataObject
	 * @param displayLevel display level
	 * @param flags
	 * @return GnListElement
	 * @throws GnException
	 */
	public GnListElement getElementByGdo(GnMetadataObject gdo, int displayLevel, int flags) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();
		// Passes the GDO's raw handle, so gdo must have a non-null handle.
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_element_by_gdo(listNativeHandle.blob, gdo.getGDONativeHandle(), displayLevel, flags, handle));
		return new GnListElement(handle);
	}
	
	/**  
	 * Generating list element object based on value. In case of range
	 */
	public GnListElement getElementByRange(int value) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_element_by_range(listNativeHandle.blob, value, handle));
		return new GnListElement(handle);
	}
	
	
	/**
	 * Generating list element object based on value. In case of string
	 * @param value string value
	 * @return GnListElement
	 * @throws GnException
	 */
	public GnListElement getElementByString(String value) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_element_by_string(listNativeHandle.blob, value, handle));
		return new GnListElement(handle);
	}
	
	@Override
	protected void gnCleanup() {
		// The release error is checked only when assertions are enabled.
		int error = jni.manager.GnsdkManager.gnsdk_manager_list_release(listNativeHandle.blob);		
		assert error == 0;
	}
}

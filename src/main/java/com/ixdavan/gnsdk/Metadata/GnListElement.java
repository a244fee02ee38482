package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.Iterator;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * GnListElement provides access to GnList 
 * 	
 */
public class GnListElement {
	public int submitID;	
	
	private GnsdkHandle elementNativeHandle = new GnsdkHandle();
	
	/**
	 * Elements are built only from a native handle, and only inside this package.
	 */
	private GnListElement(){}
	
	/**
	 * Keeps the handle object passed in, not a copy.
	 */
	GnListElement(GnsdkHandle handle){
		this.elementNativeHandle = handle;	
	}
	
	/**
	 * Gets the parent of this list element  object
	 */
	public GnListElement getParent() throws GnException {
		GnsdkHandle handle = new GnsdkHandle();
		// Each call yields a new wrapper around a new handle.
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_parent(elementNativeHandle.blob, handle));
		return new GnListElement(handle);
	}
	
	/**
	 * Gets the level of a specified list element object
	 */
	public int getLevel() throws GnException {
		GnsdkInt levelPointer = new GnsdkInt();
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_level(elementNativeHandle.blob, levelPointer));		
		return levelPointer._int[0];		
	}
	
	/**
	 * Gets the display string contained by the list element object
	 */
	public String getDisplayString() throws GnException{
		String[] displayString = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_display_string(elementNativeHandle.blob, displayString));		
		return displayString[0];		
	}
	
	/**
	 * Gets the unique ID of a list element object
	 */
	public int getID() throws GnException {
		GnsdkInt idPointer = new GnsdkInt();
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_id(elementNativeHandle.blob, idPointer));
		return idPointer._int[0];
	}
	
	/**
	 * Gets the submit ID of this list element
	 */
	public int getSubmitID() throws GnException {
		GnsdkInt submitPointer = new GnsdkInt();
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_id_for_submit(elementNativeHandle.blob, submitPointer));
		return submitPointer._int[0];
	}
	
	/**
	 * Gets a value from the list element object
	 * 
	 * @param type value type
	 */
	public String getValue(GnTypes.GnListElementType type) throws GnException{
		String[] value = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_value(elementNativeHandle.blob, type.getListElementType(), value));
		return value[0];
	}
	
	/**
	 * Allows you to release a GnListElement object once the client application no longer needs the object.
	 */
	public void elementRelease()throws GnException{
		// After this call the element's handle must not be used again.
		GnException.Try(GnsdkManager.gnsdk_manager_list_element_release(elementNativeHandle.blob));
	}
	
	/**
	 * Gets the children of this list element object
	 */
	public Iterator<GnListElement> getListElementChildren(int level) throws GnException{
		// Level 0 enumerates this element's children. Other levels are read as list levels from
		// this element's handle.
		return new GnListElementsEnumerator(elementNativeHandle, level);
	}
	
	public GnsdkHandle getListElementHandle(){
		// Callers get a new GnsdkHandle built from the blob, not the field itself.
		return new GnsdkHandle(this.elementNativeHandle.blob);
	}
}

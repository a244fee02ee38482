package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnLocale;
import com.ixdavan.gnsdk.Manager.GnObject;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * Base implementation of Ixdavan Metadata Interface Object (GDO), to allow for directly serialized and deserialized Content Object
 * when user request for oContentObject.asString. class will allow the rep of GDO in the user hands without all possible information of that GDO.
 * 
 *	GnMetadataObject oMetadataObject=null
 *	oMetadataObject = new GnMetadataObject(GnQuery_Result.getContentObject().asString());
 *	System.out.println("GDO Type = "+oMetadataObject.getType());  	 	     		
 *	System.out.println("Preferred Text:Track="+
 *	    				oMetadataObject.getValue(GnMetadataConstants.gnsdk_val_track_title) );
 */
public class GnMetadataObject extends GnObject implements IGnMetadataObject {
	
	private String guid = null;
	/**
	 * May be shared with wrappers made by the protected copy constructor. Each holder releases it
	 * once in gnCleanup.
	 */
	public GnsdkHandle handle;
	
	protected GnMetadataObject(GnMetadataObject gdo) throws GnException {
		// Adds a reference before sharing the handle, so the two releases in gnCleanup balance. If
		// addref fails, the constructor throws and handle is never assigned.
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_addref(gdo.handle.blob));		
		this.handle = gdo.handle;
	}
	
	/**
	 * Leaves handle null, so it must be set before setGDONativeHandle or any native getter is
	 * used.
	 */
	protected GnMetadataObject() {
	}
	    
	/**
	 * Allows you to manipulate a gdo object through serialization and deserialization into string form.
	 * @param  value gdo in serialized form 
	 */
	public GnMetadataObject(String value) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();		
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_deserialize(value, handle));
		this.handle = handle;
	}
	
	/**
	 * Converts a handle into a Metadata Object
	 * @param gdohandle Native GDO handle
	 */
	public GnMetadataObject(GnsdkHandle gdohandle) {		
		// No reference is added here. The wrapper releases the handle it is given in gnCleanup.
		this.handle = new GnsdkHandle(gdohandle.blob);
	}

	/**
	 * GUID Accessor
	 */
	public String getGuid(){
		// Held only on the Java side and never passed to the native object.
		return guid;
	}
	
	 
	/**
	 * GUID Mutator
	 */
	public void setGuid(String guid){
		this.guid = guid;
	}
	
	public byte[] getGDONativeHandle(){
		return this.handle.blob;		
	}
	
	protected void setGDONativeHandle(byte[] gdoHandle){
		handle.setBytes(gdoHandle);		
	}
		
	protected String gdoValueGet(String type, int locale) throws GnException{
		String[] outValue = new String[1];
		int err = GnsdkManager.gnsdk_manager_gdo_value_get(this.handle.blob, type, locale, outValue);
		// Not-found, whether a warning or an error, yields null. Any other code goes through
		// GnException.Try.
		if(err == GnsdkErrors.SDKMGRWARN_NotFound || err == GnsdkErrors.SDKMGRERR_NotFound){
			return null;
		}else{			
			GnException.Try(err);
			return outValue[0];
		}		
	}
	
	
	protected int gdoValueCount(String name) throws GnException{
		GnsdkInt gdoValueCount = new GnsdkInt();	
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_value_count(this.handle.blob, name, gdoValueCount));
		return gdoValueCount._int[0];
	}	
	
	protected GnMetadataObject gdoChildGet(String name, int ordinal) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();		
		int err = GnsdkManager.gnsdk_manager_gdo_child_get(this.handle.blob, name, ordinal, handle);
		// A missing child yields null instead of an exception.
		if(err == GnsdkErrors.SDKMGRWARN_NotFound || err == GnsdkErrors.SDKMGRERR_NotFound){
			return null;
		}else{
			// Any other error is thrown. The child handle is wrapped without an extra reference.
			GnException.Try(err);
			return new GnMetadataObject(handle);
		}
	}
	
	protected final int gdoChildCount(String name) throws GnException {
		  GnsdkInt gdoChildCount = new GnsdkInt();
		  // Throws on any native error, unlike the getters above, which turn not-found into null.
		  GnException.Try(GnsdkManager.gnsdk_manager_gdo_child_count(this.handle.blob, name, gdoChildCount));
		  return gdoChildCount._int[0];
	  }		 
	
	/**
	 * Used to create from identifier.
	 * @param sGDOType gdo type
	 * @param id gdo identifier
	 * @param language preferred language
	 */
	public static IGnMetadataObject create(String sGDOType, String id, String language) throws GnException{
		GnsdkHandle handle = new GnsdkHandle();
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_create_from_id(sGDOType, id, language, handle));
		// The returned object releases the new handle in gnCleanup.
		return new GnMetadataObject(handle);		
	}
	
	/**
	 * Allows for explicit locale reset.
	 * This is  mostly useful for query results that have already been retrieved, but the intention is to retrieve locale specific information at a later time.
	 */
	public void setLocale(GnsdkHandle locale) throws GnException {
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_set_locale(this.handle.blob, locale.blob));
	}
	
	/**
	 * Allows for explicit locale reset.
	 * This is  mostly useful for query results that have already been retrieved, but the intention is to retrieve locale specific information at a later time.
	 */
	public void setLocale(GnLocale locale) throws GnException {
		 setLocale(locale.getNativeHandle());
	}
	
	/**
	 * Gets the GDO type for this Metadata Object
	 * This method is intended to be used anonymously to process objects when implementation resides externally to that object. 
	 * @return GDO Type
	 */
	@Override
	public GnTypes.GnMetadataObjectType getType() throws GnException{
		String[] outValue = new String[1];
		GnException.Try(GnsdkManager.gnsdk_manager_gdo_get_type(this.handle.blob, outValue));
		return (GnTypes.GnMetadataObjectType.getMetadataObjectType(outValue[0]));		
	}

	/*
	 * Gets a specific value from Metadata Interface Object. 
	 * The state of the data accessed is determined by the locale cached within the object. 
	 * You can find supported value keys in GnMetadataConstants.
	 * 
	 * Refer to the Ixdavan GNSDK Integration Guide for information and behavior of specific locale and value expectations.
	 * 
	 * @param type value key
	 * @return value
	 */
	@Override
	public String getValue(String type) throws GnException{
		String value = null;
		// Returns null when the key is not present.
		value = gdoValueGet(type, 1);
		return value;
	}
	
	@Override
	protected void gnCleanup(){
		// The release error is checked only when assertions are enabled.
		int error = jni.manager.GnsdkManager.gnsdk_manager_gdo_release(this.handle.blob);
		assert error == 0;
	}
}

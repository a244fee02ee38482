/*
 * Holds a native GDO handle and releases it through the manager in gnCleanup; the assert on the
 * returned error code runs only when Java assertions are enabled.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnObject;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkManager;

class GnGDOHandle extends GnObject {
	
	private GnsdkHandle handle = null;
	
	protected GnGDOHandle(GnsdkHandle handle) {		
		this.handle = handle;
	}
	  
	public byte[] getHandle(){
		return handle.blob;
	}

	@Override
	protected void gnCleanup() {
		int error = GnsdkManager.gnsdk_manager_gdo_release(handle.blob);		
		assert error == 0;
	}
}

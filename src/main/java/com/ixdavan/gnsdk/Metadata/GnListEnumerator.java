/*
 * Yields one GnListLevel for each level of a list, numbering levels from 1. reset reads the level
 * count, and next increments the ordinal before building the level, so a list with 3 levels
 * returns levels 1, 2 and 3.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.Iterator;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

/**
 * GnList object enumerator 
 */
public class GnListEnumerator implements Iterator<GnListLevel> {

	GnsdkHandle listNativeHandle = new GnsdkHandle();
	private int ordinal;
	private int max;
	    
    GnListEnumerator(GnsdkHandle listNativeHandle) throws GnException {
        // Keeps the caller's handle object itself, so later changes to it are seen here.
        this.listNativeHandle = listNativeHandle;
        reset();
    }
    
	@Override
	public boolean hasNext() {		
		return (this.ordinal + 1) <= this.max;
	}
	
	  
	@Override
	public GnListLevel next() {
		this.ordinal++;
	    return new GnListLevel (this.listNativeHandle, this.ordinal);
	}
	
	@Override
	public void remove() {		
	}
	
	public void reset() throws GnException {
		ordinal = 0;
		GnsdkInt outInt = new GnsdkInt();
		GnException.Try(GnsdkManager.gnsdk_manager_list_get_level_count(this.listNativeHandle.blob, outInt));	
		max = outInt._int[0];
	}

}

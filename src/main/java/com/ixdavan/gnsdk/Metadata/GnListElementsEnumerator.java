/*
 * Iterates list elements in one of two ways: at one level of a list, or, for level 0, as the
 * children of a list element handle. reset reads the total once using the native count call that
 * matches the level. next then fetches each element by a 0-based index, choosing the same native
 * branch by level.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.Iterator;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

class GnListElementsEnumerator implements Iterator<GnListElement> {
	private int index;
	private int level;
	private int max;
	private GnsdkHandle listNativeHandle = new GnsdkHandle();	 
	  	
    public GnListElementsEnumerator(GnsdkHandle listNativeHandle, int nLevel)
            throws GnException {	
    	this.listNativeHandle.setBytes(listNativeHandle.blob);
    	this.level = nLevel;
    	reset();
    }
    
	@Override
	public void remove() {		
	}
	
	private void reset() throws GnException{
		// Starting at -1 means the first next() reads index 0. Because hasNext compares index+1
		// with max, max 3 yields indices 0, 1 and 2.
		this.index = -1;
		GnsdkInt outInt = new GnsdkInt();		
		if(this.level == 0){
			GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_child_count(this.listNativeHandle.blob, outInt));
		}else{
			GnException.Try(GnsdkManager.gnsdk_manager_list_get_element_count(this.listNativeHandle.blob, this.level, outInt));
		}		
		max = outInt._int[0];		
	}

	@Override
	public boolean hasNext() {		
		return (this.index + 1) < this.max;
	}
	@Override
	public GnListElement next() {		
		GnsdkHandle handle = new GnsdkHandle();
		index++;
		if(this.level == 0){
			try{
				GnException.Try(GnsdkManager.gnsdk_manager_list_element_get_child(this.listNativeHandle.blob, index, handle));		
			}catch(GnException e){
				// The error is printed with its hex code, and the element is still built from the
				// handle.
				System.out.println("GnException : " + "(" + Integer.toHexString(e.getError()) + ")" + e.getMessage());
			}
		}else{		
			try{
				GnException.Try(GnsdkManager.gnsdk_manager_list_get_element(this.listNativeHandle.blob, this.level, index, handle));			
			}catch(GnException e){
				System.out.println("GnException : " + "(" + Integer.toHexString(e.getError()) + ")" + e.getMessage());
			}
	    }
		return new GnListElement(handle);
	}  
}

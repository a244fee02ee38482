/*
 * Represents one numbered level of a list and hands out element iterators for it. Each iterator()
 * call builds a new GnListElementsEnumerator, which reads this level's element count from the
 * native list again.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.Iterator;

import jni.manager.GnsdkHandle;

/**
 * GnListLevels allows you to navigate from GnList root 
 */
class GnListLevel implements Iterable<GnListElement> {
    private GnsdkHandle listNativeHandle = new GnsdkHandle();
	private int level;

	public GnListLevel(GnsdkHandle nListHandle, int nLevel) {
		listNativeHandle.setBytes(nListHandle.blob);
		this.level = nLevel;
	}
	
	@Override
	public Iterator<GnListElement> iterator() {
		Iterator<GnListElement> enumerator = null;
		try{
			enumerator= new GnListElementsEnumerator(this.listNativeHandle, this.level);
		}catch(GnException e){
			System.out.println("GnException : " + "(" + Integer.toHexString(e.getError()) + ")" + e.getMessage());
		}
	    return enumerator;
    }
}

/*
 * Iterates over a GDO's children under one key and wraps each child in a class loaded by name. The
 * constructor reads the child count once and loads the class. next() advances a 1-based ordinal,
 * fetches that child, and builds the wrapper through the class's public constructor that takes a
 * GnMetadataObject.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Provides access to the result metadata hierarchy
 */
public class GnIterator extends GnMetadataObject implements Iterator<Object> {
	private int ordinal = 0;
	int count = -1;
	private String childKey;
	private Class childClass;
	private boolean bHasNext;

	public GnIterator(GnMetadataObject gdo, String strPackageName, String childKey) throws GnException { 
	    super(gdo);
	    try{
	    	this.childKey = childKey;
	    	this.count = gdoChildCount(childKey);
	    	this.childClass = Class.forName(strPackageName);
	    	if(count > ordinal){ 
	    		bHasNext = true;
	    	}
	    }catch(Exception e){
	    	System.out.println("Exception : " + e.getMessage());
	    	bHasNext = false;
	    }
	}
		  
	@Override
	public void remove() {		
	}
	
	@Override
	public boolean hasNext() {
		if(count > ordinal){ 
    		bHasNext = true;
    	}else{
    		bHasNext = false;
    	}
		return bHasNext;
	}

	@Override
	public Object next() {
		Object oObj = null;
		// The ordinal is incremented before the fetch, so children are requested at ordinals 1
		// through count. With count 2, hasNext is true at ordinals 0 and 1 and false after the
		// second next().
		ordinal += 1;
		try{
			GnMetadataObject gdo = gdoChildGet(childKey, ordinal);
			if(gdo == null){
		    	throw new NoSuchElementException();
		    }
			// falls back to the plain child if wrapping it fails
			oObj = gdo;
			Class[] paramTypes = {GnMetadataObject.class};
			Constructor<?> gdoConstructor = childClass.getConstructor(paramTypes);
			oObj = (GnMetadataObject) gdoConstructor.newInstance(new Object[]{gdo});

		}catch(Exception e){
			System.out.println("Exception : " + e.getMessage());
		}
		
		return oObj;
	}
	
	/**
	 * Queries the native child count again instead of returning the cached field.
	 */
	public int getCount() throws GnException {
		return gdoChildCount(childKey);
	}
}

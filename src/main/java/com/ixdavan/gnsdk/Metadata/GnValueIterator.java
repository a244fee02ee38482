/*
 * Iterates over the values stored under one key of a parent metadata object. The constructor reads
 * the value count and loads the target class by name. Each next() call then reflectively builds
 * one object of that class from the parent and a rising ordinal.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

import java.util.Iterator;

/**
 * Implements a raw Iterator<Object>. next() returns instances of the class named at construction,
 * or null when that construction fails.
 */
public class GnValueIterator extends GnMetadataObject implements Iterator<Object>{

	private int count;
	private String childKey;
	private int ordinal;
	private Class className;
	/**
	 * The parent object is kept because every value object is built from it and an ordinal.
	 */
	private GnMetadataObject parentGdo;
	
	public GnValueIterator(GnMetadataObject obj, String clsName, String key) throws GnException{
		
		super(obj);
		parentGdo = obj;
		childKey = key;
		ordinal = 0;
		// If either step throws, the exception is dropped. If the count was never read, it stays
		// 0, so hasNext returns false at once.
		try
		{
			count = super.gdoValueCount(childKey);
			className = Class.forName(clsName);
			
		}catch(Exception e){
		}

	}
	
	@Override
	public boolean hasNext() {
		// For a count of 3, next() passes ordinals 1, 2 and 3, after which this returns false.
		return (ordinal < count);
	}

	@Override
	public Object next() {
		// ordinals passed to the value constructors are 1-based
		ordinal++;
		GnMetadataObject gdo = null;
		try{
			// The target class needs a public constructor taking (GnMetadataObject, Integer). The
			// int ordinal is autoboxed to Integer, so it matches that signature.
			Class[] params = {GnMetadataObject.class, Integer.class};
			Object[] paramsObj = { parentGdo, ordinal };
			gdo = (GnMetadataObject) className.getConstructor(params).newInstance(paramsObj);
			
		}catch(Exception e)
		{
			// On any reflection failure the message is printed and null is returned.
			System.out.println("Exception :" + e.getMessage());
		}
		
		return gdo;
	}

	@Override
	public void remove() {
		
	}

}

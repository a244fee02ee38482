/*
 * Declares how a metadata object reports its object type and returns a string value by key.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnMetadataObject {
	
	public abstract GnTypes.GnMetadataObjectType getType()throws GnException;
	public abstract String getValue(String key)throws GnException;

}

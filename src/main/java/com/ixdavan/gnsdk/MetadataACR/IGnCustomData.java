package com.ixdavan.gnsdk.MetadataACR;

import com.ixdavan.gnsdk.Manager.GnException;

import java.nio.ByteBuffer;

/**
 * Represents metadata stored in a reference fingerprint created with custom metadata data option
 */
public interface IGnCustomData {

	/**
	 * Description: Retrieves user data associated with the fingerprint
	 *
	 * @return user data
	 */
	public ByteBuffer getData() throws GnException;

	
	/**
	 * Description: Retrieves data ID of the file associated with the user data in the custom data fingerprint
	 * 
	 * @return GNSDK data ID in ASCII format
	 */
	public String getDataID() throws GnException;


}

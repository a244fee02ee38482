/*
 * Declares a region's ID and description, both returned as strings.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoRegion 
{
	public String getID() 			throws GnException;
	public String getDescription() 	throws GnException;
}

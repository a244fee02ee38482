/*
 * Declares reads for an external ID's source, type and value, each returned as a string.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoExternalID 
{
	public String getSource() throws GnException;
	public String getExternalIDType() throws GnException;
	public String getValue() throws GnException;
}

/*
 * Declares read accessors for an external identifier's type, source and value strings.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnExternalID {
	
	public abstract String getIDType() throws GnException;
	public abstract String getSource() throws GnException;
	public abstract String getValue() throws GnException;
}

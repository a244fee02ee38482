/*
 * Reads the source, type and value of an external identifier from a shared GDO; the superclass
 * constructor adds a native reference to that GDO. Each getter passes locale argument 1 to
 * gdoValueGet, which returns null when the key is not found.
 */
package com.ixdavan.gnsdk.Metadata;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * External Identifier - Provides access to information about a specific external identifier.
 * 
 */
public class GnExternalID extends GnMetadataObject implements IGnExternalID {
	  public GnExternalID(GnMetadataObject gdo) throws GnException {
		  super(gdo);
	  }

	  @Override
	  public String getSource() throws GnException {
		  return gdoValueGet("gnsdk_val_xid_source", 1); 
	  }

	  @Override
	  public String getIDType() throws GnException{
		  return gdoValueGet("gnsdk_val_xid_type", 1);
	  }

	  @Override
	  public String getValue() throws GnException {
		  return gdoValueGet( "gnsdk_val_xid_val", 1);
	  }  
}

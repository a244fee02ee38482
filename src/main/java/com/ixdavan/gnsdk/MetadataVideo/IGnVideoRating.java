/*
 * Declares a rating's type, value, description and reason, each read as a string and each able to
 * throw GnException.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoRating 
{
	public String getRatingType() 	throws GnException;
	public String getValue() 		throws GnException;
	public String getDescription() 	throws GnException;
	public String getReason() 		throws GnException;    
}

/*
 * Declares a name's display text, display language, sortable form and its prefix, given and family
 * parts, each returned as a string.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoName 
{
	public String getDisplay() 				throws GnException; 
	public String getDisplayLanguage()		throws GnException; 
	public String getSortable() 				throws GnException; 
    public String getPrefix() 	 			throws GnException; 
    public String getGiven()		 			throws GnException; 
    public String getFamily()		   			throws GnException; 
}

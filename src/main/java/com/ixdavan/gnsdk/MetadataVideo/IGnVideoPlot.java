/*
 * Declares a plot's synopsis text and the language of that synopsis, as strings.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoPlot {

	public String getSynopsis() throws GnException;
	public String getSynopsisLanguage() throws GnException;
}

/*
 * Declares a language's display text and code, both as strings.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoLanguage
{
	public String getDisplay() throws GnException;
	public String getCode() throws GnException;
}

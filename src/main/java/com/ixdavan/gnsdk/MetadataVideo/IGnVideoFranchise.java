/*
 * Declares a franchise's title plus its number and count, the last two as strings.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoFranchise {
	
	IGnVideoTitle  getTitle() throws GnException;

	String  getNum() throws GnException;
	
	String  getCount() throws GnException;
}

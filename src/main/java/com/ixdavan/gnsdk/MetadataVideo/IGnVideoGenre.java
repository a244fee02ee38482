/*
 * Declares reads for a genre at three levels, each returned as a string.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;

public interface IGnVideoGenre {
	
	public String getLevel_1() throws GnException;
	public String getLevel_2() throws GnException;
	public String getLevel_3() throws GnException;
	
}

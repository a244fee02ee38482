/*
 * Declares the reads for one video chapter: scalar fields as strings, a single title, and credits
 * as an iterator, either all of them or filtered by role type.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Video.GnVideoTypes;

import java.io.InvalidObjectException;

public interface IGnVideoChapter {
	public String	getOrdinal()			throws GnException;
	public String	getDuration()			throws GnException;
	public String	getDurationUnits()		throws GnException;
	public String	getNotes()				throws GnException;
	//singular
	public IGnVideoTitle getTitle()				throws GnException;
	//plural
	public GnIterator	getCredits()			throws GnException, InvalidObjectException;
	public GnIterator	getCreditsByRole(GnVideoTypes.GnVideoRoleType roleType)  throws GnException, InvalidObjectException;
}

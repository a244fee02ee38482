/*
 * Declares the getters of one ACR match: actual and adjusted positions as text, the matched title,
 * subtitle, work and airing, custom data, and the fingerprint's creation date. Each getter can
 * fail with GnException.
 */
package com.ixdavan.gnsdk.MetadataACR;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvAiring;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoTitle;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;

/**
 * Interface for accessing an ACR match
 *
 */
public interface IGnAcrMatch {

	public String getActualPosition() throws GnException;

	public String getAdjustedPosition() throws GnException;

	public IGnVideoTitle getTitle() throws GnException;

	public IGnVideoTitle getSubTitle() throws GnException;

	public IGnVideoWork getAvWork() throws GnException;

	public IGnTvAiring getTvAiring() throws GnException;

	public IGnCustomData getCustomData() throws GnException;

	public String getFingerprintCreationDate() throws GnException;
}

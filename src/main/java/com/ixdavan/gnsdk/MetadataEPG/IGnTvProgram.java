/*
 * Declares getters for a TV program: its identifiers, title and subtitle, the linked work and
 * series, season and series counters as text, and credits and external ids as GnIterator. The two
 * iterator getters can also throw InvalidObjectException.
 */
package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoTitle;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;
import java.io.InvalidObjectException;

/**
 * Interface for accessing Tv Program information
 *
 */
public interface IGnTvProgram {

	public String getTUI() throws GnException;

	public String getTUITag() throws GnException;

	public IGnVideoTitle getTitle() throws GnException;

	public IGnVideoTitle getSubtitle() throws GnException;

	public IGnVideoWork getAvWork() throws GnException;

	public IGnVideoSeries getSeries() throws GnException;

	public GnIterator getCredits() throws InvalidObjectException, GnException;

	public GnIterator getExternalIDs() throws GnException, InvalidObjectException;

	/**
	 * These counters come back as String, so a caller that needs a number must parse it.
	 */
	public String getSeasonEpisode() throws GnException;

	public String getSeasonEpisodeCount() throws GnException;

	public String getSeasonNumber() throws GnException;

	public String getSeasonCount() throws GnException;

	public String getSeriesEpisode() throws GnException;

	public String getSeriesEpisodeCount() throws GnException;
}

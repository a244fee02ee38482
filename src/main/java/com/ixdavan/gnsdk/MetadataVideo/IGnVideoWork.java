/*
 * Declares the getters of a video work: identifiers, titles, dates and durations, season and
 * series counters, descriptive attributes such as origin, mood and style, and iterators over
 * external ids, plots, ratings, genres, credits, products and seasons. Scalar values come back as
 * String, isPartial as a Boolean, and related objects as other video interfaces. Every getter that
 * returns an iterator may also throw InvalidObjectException, except getGenres.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;
import com.ixdavan.gnsdk.Video.GnVideoTypes;
import java.io.InvalidObjectException;

/**
 * Interface for accessing video work information
 *
 */
public interface IGnVideoWork {

	public String getTUI() throws GnException;

	public String getTUITag() throws GnException;

	public Boolean isPartial() throws GnException;

	public String getMatchedProductTUI() throws GnException;

	public GnIterator getExternalIDs() throws GnException, InvalidObjectException;

	public String getProductID() throws GnException;

	public IGnVideoTitle getTitle() throws GnException;

	public String getDateOriginalRelease() throws GnException;

	/**
	 * The duration is text, and its unit comes separately from getDurationUnit, so read the two
	 * together.
	 */
	public String getDuration() throws GnException;

	public String getDurationUnit() throws GnException;

	public IGnVideoSeries getSeries() throws GnException;

	public GnValueIterator getPlots() throws GnException, InvalidObjectException;

	public GnValueIterator getRatings() throws GnException, InvalidObjectException;

	/**
	 * Unlike getPlots and getRatings, this iterator getter declares only GnException.
	 */
	public GnValueIterator getGenres() throws GnException;

	public IGnVideoTitle getSeriesTitle() throws GnException;

	/**
	 * The series and season counters are text as well, and a caller that needs a number has to
	 * parse them.
	 */
	public String getSeriesEpisode() throws GnException;

	public String getSeriesEpisodeCount() throws GnException;

	public String getSeasonEpisode() throws GnException;

	public String getSeasonEpisodeCount() throws GnException;

	public String getSeasonNumber() throws GnException;

	public String getSeasonCount() throws GnException;

	public GnIterator getCredits() throws InvalidObjectException, GnException;

	/**
	 * roleType picks one role through its key: Director, for example, carries
	 * gnsdk_ctx_credit!director.
	 */
	public GnIterator GetCreditsByRole(GnVideoTypes.GnVideoRoleType roleType) throws InvalidObjectException, GnException;

	public String getProductionType() throws GnException;

	public String getOrigin1() throws GnException;

	public String getOrigin2() throws GnException;

	public String getOrigin3() throws GnException;

	public String getOrigin4() throws GnException;

	public String getSerialType() throws GnException;

	public String getAudience() throws GnException;

	public String getMood() throws GnException;

	public String getStoryType() throws GnException;

	public String getReputation() throws GnException;

	public String getScenario() throws GnException;

	public String getSettingEnvironment() throws GnException;

	public String getSettingTimePeriod() throws GnException;

	public String getSource() throws GnException;

	public String getStyle() throws GnException;

	public String getTopic() throws GnException;

	public String getWorkType() throws GnException;

	public GnIterator getProducts() throws InvalidObjectException, GnException;

	public GnIterator getSeasons() throws InvalidObjectException, GnException;

	/**
	 * Deprecated, it returns only a title, while getFranchise below returns the IGnVideoFranchise
	 * itself.
	 */
	@Deprecated
	public IGnVideoTitle getFranchiseTitle() throws GnException;

	public IGnVideoFranchise getFranchise() throws GnException;

	public String getGdoSerialized() throws GnException;

	public String getGnId() throws GnException;

	public String getGnUID() throws GnException;
}

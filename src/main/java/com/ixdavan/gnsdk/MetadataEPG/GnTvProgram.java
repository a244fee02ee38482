package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoTitle;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWork;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoSeries;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoTitle;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;

import java.io.InvalidObjectException;

/**
 * Wraps TV program metadata; child getters return null when the child is absent, and iterator
 * getters build a new iterator on each call.
 */
public class GnTvProgram extends GnMetadataObject implements IGnTvProgram {
	
	
	public GnTvProgram( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}


	/**
	 *  TUI (Text Unique Identifier), a hash value that uniquely identifies the source and name used to classify the 
	 *  program data in Ixdavan databases.
	 *  
	 * @return String TUI
	 */	
	@Override
	public String getTUI() throws GnException {
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}


	/**
	 *  The TUI tag supplied by the client application to identify the source and name context.
	 * @return String TUI tag
	 */
	@Override
	public String getTUITag() throws GnException {
		return gdoValueGet( "gnsdk_val_tui_tag", 1 );
	}





	/**
	 * Program title, the official title of the program.
	 * @return {@link IGnVideoTitle} program title
	 */
	@Override
	public IGnVideoTitle getTitle() throws GnException {
		// The "!off" suffix selects the official title; the subtitle is read separately under the
		// "!subtitle" key.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_title!off", 1);
		return ( gdo == null ) ? null : new GnVideoTitle( gdo );

	}

	/**
	 * Program subtitle.
	 */
	@Override
	public IGnVideoTitle getSubtitle() throws GnException {
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_title!subtitle", 1 );
		return ( gdo == null ) ? null : new GnVideoTitle( gdo );
	}
	

	

	/**
	 *   Gets video work object. This provides the base level information about a program.
	 *   @return {@link IGnVideoWork} video work object
	 */
	@Override
	public IGnVideoWork getAvWork() throws GnException {
		// The work child gives base program information; a program with no work child returns
		// null.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_video_work!", 1 );
		return ( gdo == null ) ? null : new GnVideoWork( gdo );
	}


	

	/**
	 *   Gets series object. This provides information about the series of programs this program belongs to.  
	 *   @return {@link IGnVideoSeries} series object
	 */
	@Override
	public IGnVideoSeries getSeries() throws GnException {
		// Null for programs that are not part of a series, so callers must check before reading
		// series data.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_video_series!", 1 );
		return ( gdo == null ) ? null : new GnVideoSeries( gdo );
	}

	
	/**
	 * Returns a list of credits.
	 * @return Credits (a GnIterator of GnVideoCredit items)
	 * @throws InvalidObjectException
	 */
	@Override
	public  GnIterator getCredits() throws InvalidObjectException, GnException {
		// The item class is named by its fully qualified string; a rename of GnVideoCredit is not
		// caught by the compiler.
		return new GnIterator( this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!" );
	}
	


	/**
	 * Collection of external IDs.
	 * @return Collection of external IDs (a GnIterator of GnExternalID items).
	 * @throws InvalidObjectException
	 */
	@Override
	public GnIterator getExternalIDs() throws GnException, InvalidObjectException {
		// Each call builds a new iterator over the same children, so two calls do not share a
		// position.
		return new GnIterator( this, "com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!" );
	}

	
	/**
	 * The season-episode for a program in the context of its season.
	 * @return season-episode 
	 * */
	@Override
	public String getSeasonEpisode() throws GnException {
		// Season and series values are returned as raw strings; callers must parse them and handle
		// null when a value is absent.
		return gdoValueGet( "gnsdk_val_season_episode", 1 );
	}
	
	/**
	 * The count of episodes for this season.
	 * @return season-episode count
	 */
	@Override
	public String getSeasonEpisodeCount() throws GnException {
		return gdoValueGet( "gnsdk_val_season_episode_count", 1) ;
	}
	
	/**
	 * The season number of this program.
	 * @return season number 
	 */
	@Override
	public String getSeasonNumber() throws GnException  {
		return gdoValueGet( "gnsdk_val_season_number", 1);
	}

	/**
	 * The season count for this program.
	 * @return season count for this program
	 */
	@Override
	public String getSeasonCount() throws GnException {
		return gdoValueGet( "gnsdk_val_season_count", 1 );
	}
	
	/**
	 * Like SEASON_EPISODE, SERIES_EPISODE is a value that tells where in a series a program is.
	 * @return series-episode
	 */
	@Override
	public String getSeriesEpisode() throws GnException  {
		// The series-episode value is separate from the season-episode value and is read from its
		// own key, so one can be present without the other.
		return gdoValueGet( "gnsdk_val_series_episode", 1 );
	}
	
	/**
	 * The total number of episodes for a series.
	 * @return series-episode count
	 */
	@Override
	public String getSeriesEpisodeCount() throws GnException {
		return gdoValueGet( "gnsdk_val_series_episode_count", 1 );
	}
	
}

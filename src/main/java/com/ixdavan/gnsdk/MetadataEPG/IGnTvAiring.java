package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;

/**
 * Interface for accessing Tv Airing information
 *
 */
public interface IGnTvAiring {

	/**
	 * 	 Gets the duration of this airing.
	 */
	public String getDuration() throws GnException;


	/**
	 *   Gets the  duration units
	 */
	public String getDurationUnit() throws GnException;


	/**
	 * Description: returns the start date of this airing.
	 * 
	 * @return String start date
	 */
	public String getDateStart() throws GnException;

	
	/**
	 * Description: returns the end date of this airing.
	 * 
	 * @return String end date
	 */
	public String getDateEnd() throws GnException;


	/**
	 * Description: Returns the TV channel associated with this airing.
	 * 
	 * @return {@link IGnTvChannel} TV channel
	 */
	public IGnTvChannel getChannel() throws GnException;

	
	/**
	 * Description: Returns the TV program associated with this airing.
	 * 
	 * @return {@link IGnTvProgram} TV program
	 */
	public IGnTvProgram getTvProgram() throws GnException;



}

package com.ixdavan.gnsdk.Acr;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;

import jni.acr.GnsdkAcr;

/**
 * This class contains methods which perform Automatic Content Recognition.<br/>
 * <p>
 * The interface {@link IGnAcrDelegate} is implemented by the application,<br/>
 * and passed in to the constructor of this class.<br/>
 */
public class GnAcr{

	/**
	 * Wraps the native ACR query. It is created in each constructor, and every option, audio and
	 * lookup call goes through it.
	 */
	private GnAcrQueryHandle    _gnAcrQueryHandle	= null;
	/**
	 * Holds the config last passed to audioInit. It stays null until audioInit is called.
	 */
	private GnAcrAudioConfig 	_config 			= null;
	
	/**
	 * Optimization mode values accepted by {@link #setOptimizationMode(String)}
	 */
	public static final String GnAcrOptimizationDefault = ("default");
	public static final String GnAcrOptimizationSpeed = ("speed");
	public static final String GnAcrOptimizationAccuracy = ("accuracy");
	public static final String GnAcrOptimizationAdaptive = ("adaptive");
	
	/**
	 * Uses the SDK default user. Creating the handle initializes the DSP, SQLite storage,
	 * fingerprint cache and ACR modules. A null delegate raises GnException.
	 */
	public GnAcr( IGnAcrDelegate acrDelegate )
	throws GnException
	{
		_gnAcrQueryHandle = new GnAcrQueryHandle(GnSdk.getDefaultUser(),acrDelegate);
	}
	
	/**
	 * A null user fails with NullPointerException while the handle reads its native handle. This
	 * happens after the modules are already initialized.
	 */
	public GnAcr(  GnUser user, IGnAcrDelegate acrDelegate )
	throws GnException
	{
		_gnAcrQueryHandle = new GnAcrQueryHandle(user,acrDelegate);	
	}
	
	/**
	 * Only unregisters the native callback, and never throws. The native query itself is freed in
	 * the handle's gnCleanup.
	 */
	public void release(){
		_gnAcrQueryHandle.releaseCallback();
	}

	/**
	 * Retrieves the SDK version of ACR
	 * 
	 * @return String
	 *         <ul>
	 *         <li>The version of the ACR SDK</li>
	 *         </ul>
	 */
	public static String getVersion()
	{
		return GnsdkAcr.gnsdk_acr_get_version();
	}
	
	    /**
	     * Sets the client preferred amount of time that must pass between consecutive online queries in automatic mode with an
	     * existing source.
	     * <br/>
	     * If a wide range of matches are desired, reduce this value.<br/>
	     * In an environment where the content deemed acceptable has a narrow range (Example: music only is preferred), increase
	     * this value.<br/>
	     * Certain applications may be only interested in detecting each instance of nearly any content repeated during its
	     * processing.<br/>
	     * Detected fingerprints (of any content type) are stored in the Fingerprint Cache and can be processed by the
	     * application.<br/>
	     *
	     *
	     * @param interval
	     * @throws GnException
	     *
	     */
	    public void setPreferredMaxQueryInterval(int interval) throws GnException
	    {
	    	  // Options travel as strings, so the interval is sent in decimal form, e.g. 30
	    	  // becomes "30". No range check is done here.
	    	  _gnAcrQueryHandle.setOption("gnsdk_acr_max_time_btwn_lookup", Integer.toString(interval));	
	    }
	    
	    /**
	     * Retrieves client preferred amount of time that must pass between consecutive
	     * online queries in automatic mode with an existing source
	     *
	     * @throws GnException
	     *
	     */
	    public int getPreferredMaxQueryInterval() 
	    throws GnException{
	    	// The native string is parsed back. A null or non-numeric value throws
	    	// NumberFormatException.
	    	return Integer.parseInt(_gnAcrQueryHandle.getOption("gnsdk_acr_max_time_btwn_lookup"));	
	    }
	    		
	    /**
		 * Sets the client preferred amount of time that must pass between
		 * consecutive local queries.<br/>
		 * 
		 * @param interval
		 * @throws GnException
		 * 
		 */
		public void setPreferredMaxLocalQueryInterval(int interval) 
		throws GnException{
			_gnAcrQueryHandle.setOption("gnsdk_acr_max_time_btwn_local_lookup", Integer.toString(interval));	
		}
	    		
	    /**
		 * Retrieves the client preferred amount of time that must pass between
		 * consecutive local queries.<br/>
		 * 
		 * @throws GnException
		 * 
		 */
		public int getPreferredMaxLocalQueryInterval() 
		throws GnException{
			return Integer.parseInt(_gnAcrQueryHandle.getOption("gnsdk_acr_max_time_btwn_local_lookup"));
		}
	    		
		/**
		 * Specifies the maximum number of consecutively rejected online lookups.<br/>
		 * When a source is first audio initialized, ACR set to operate in automatic mode spends little time performing online queries.<br/>
		 * In desired matches are not obtained after some number of online lookups, ACR enters a mode more adaptive to the client.<br/>
		 * 
		 * @param limit
		 * @throws GnException
		 * 
		 */
		
		public void setNoMatchModeTriggerLimit(int limit) 
		throws GnException{
			_gnAcrQueryHandle.setOption("gnsdk_acr_no_match_count",  Integer.toString(limit));
		}
		
		/**
		 * Retrieves the maximum number of consecutively rejected online lookups.<br/>		
		 * 
		 * @throws GnException
		 * 
		 */
		
		public int getNoMatchModeTriggerLimit() 
		throws GnException{
			return Integer.parseInt(_gnAcrQueryHandle.getOption("gnsdk_acr_no_match_count"));
		
		}
		
	    /**
		 * Sets the incremental number of seconds that should be allowed to pass between successive no-match online queries.
		 * <br/>
		 * 
		 * @param increment
		 * @throws GnException
		 * 
		 */
		public void setNoMatchModeTimeIncrement(int increment) 
		throws GnException{
			_gnAcrQueryHandle.setOption("gnsdk_acr_no_match_time_increment", Integer.toString(increment));
		}
	    
		/**
		 * Retrieves the incremental number of seconds that should be allowed to pass between successive no-match online queries.
		 * <br/>
		 * 
		 * @throws GnException
		 * 
		 */
		public int getNoMatchModeTimeIncrement() 
		throws GnException{
			return Integer.parseInt(_gnAcrQueryHandle.getOption("gnsdk_acr_no_match_time_increment"));
		}
	    
		/**
		 * Specifies the maximum number of seconds to permit between no-match online queries.<br/>
		 * 
		 * @param maxTime
		 * @throws GnException
		 * 
		 */
		public void setNoMatchModeMaxTime(int maxTime) 
		throws GnException{
			_gnAcrQueryHandle.setOption("gnsdk_acr_no_match_max_time", Integer.toString(maxTime));
		}
		
		/**
		 * Retrieves the maximum number of seconds to permit between no-match online queries.<br/>
		 * 
		 * @throws GnException
		 * 
		 */
		public int getNoMatchModeMaxTime() 
		throws GnException{
			return Integer.parseInt(_gnAcrQueryHandle.getOption("gnsdk_acr_no_match_max_time"));	
		}
	    
	    /**
		 * Sets the optimization mode.<br/>
		 * adaptive - The operation mode is determined automatically based
		 * on the application’s previous online queries.<br/>
		 * <p> 
		 * accuracy - ACR relies on online queries only, since on-device matching is 
		 * considered the weaker process.<br/> 
		 * speed - ACR will continue to do online processing as it does when 
		 * in default mode, but will also rely on local matching as its primary content recognition means.<br/>
		 * default - Attempts to both reduce query traffic and yet still recognize as many unique assets as possible.<br/>
		 * These are constants in the GnAcr class.<br/>
		 * 
		 * @param optimizationMode
		 * @throws GnException
		 */
		public void setOptimizationMode(String optimizationMode)
		throws GnException
		{
			// The string is passed unchecked. Values other than the GnAcrOptimization constants go
			// straight to the native layer.
			_gnAcrQueryHandle.setOption("gnsdk_acr_optimize", optimizationMode);
		}
		
		/**
		 * Gets the current operating optimization mode
		 * 
		 * @return optimization mode
		 * @throws GnException
		 * 
		 */
		public String getOptimizationMode()
		throws GnException
		{
			return _gnAcrQueryHandle.getOption("gnsdk_acr_optimize");
		}	
		
	    /**
		 * Sets the lookup options to local fingerprints cache only. <br/>
		 * Set to true if you want results merged with the local fingerprint cache to be returned,
		 * but with no data retrieved from the DMIX web service. 
		 * Set to false if you want results from the DMIX web service to be returned.
		 * @param cacheOnly
		 * @throws GnException
		 * 
		 */
		public void setLookupCacheOnly(Boolean cacheOnly)
		throws GnException{
			// The Boolean is unboxed, so null throws NullPointerException. It is stored as "1" for
			// true and "0" for false.
			_gnAcrQueryHandle.setOption("lookup_location_cache_only", cacheOnly?Integer.toString(1):Integer.toString(0));
		}
		
	    /**
		 * Retrieves the lookup options to local fingerprints cache only.<br/>
		 * Returns true to restrict data matching to those retrieved from the local cache.
		 * Returns false of the DMIX web service must be queried and its cached data returned.
		 * @return lookupLocalOnlyFromLookup Boolean
		 * @throws GnException
		 * 
		 */
		public Boolean getLookupCacheOnly() 
		throws GnException{
			// Only the exact string "1" reads as true. If the native layer leaves the value null,
			// equals throws NullPointerException.
			return _gnAcrQueryHandle.getOption("lookup_location_cache_only").equals(
					Integer.toString(1));
		}
		
		
	    /**
		 * Initializes the audio stream used for Automatic Content Recognition with the options set by the client.
		 * 
		 * <br/>
		 * @param config - A set of audio options to configure audio source 
		 * @throws GnException
		 * 
		 *
		 */
		public void audioInit( GnAcrAudioConfig config)
		throws GnException{
			// The config is stored before native init. A failing init still leaves getAudioConfig
			// returning it.
			_config = config;
			_gnAcrQueryHandle.audioInit(config);
		}
	    
		/**
		 * The buffer and length are forwarded unchanged to the native writer.
		 */
		public void writeBytes( byte[] buffer, int length )
		throws GnException{
			_gnAcrQueryHandle.writeBytes(buffer, length);
		}

		/**
		 * Triggers a lookup on demand.
		 *
		 * @throws GnException
		 *
		 */
		public void doManualLookup()
        throws GnException{
			_gnAcrQueryHandle.doManualLookup();
		}

	    /**
	     * Returns the same object given to audioInit, not a copy, or null before any audioInit.
	     */
	    public GnAcrAudioConfig getAudioConfig() 
	    throws GnException{
	    	return _config;
	    }	
}

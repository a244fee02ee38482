/*
 * Maps Java enum constants to the string keys and integer flags that the rest of the wrapper
 * passes to the native SDK. String-keyed enums keep their key in a field. Several enums offer a
 * static reverse lookup that scans values() in declaration order, compares case-insensitively, and
 * returns the first match, or null on null or no match. The SDK, GnLogFilter and GnLogPackage
 * enums have setters that change the value stored on the constant itself. Because enum constants
 * are singletons, such a change is seen by every later reader in the same JVM.
 */
package com.ixdavan.gnsdk.Metadata;

public class GnTypes {

	/**
	 * Names the list categories by the list-type keys the SDK expects.
	 */
	public enum GnListType {
		
		Artist 			 ("gnsdk_list_type_artist_types"),
		CompositionForm  ("gnsdk_list_type_compform"),
		Contributors	 ("gnsdk_list_type_contributors"),
		Eras			 ("gnsdk_list_type_eras"),
		Feature			 ("gnsdk_list_type_featuretypes"),
		Genres			 ("gnsdk_list_type_genres"),
		GenreVideo		 ("gnsdk_list_type_genres_video"),
		Instrumentation  ("gnsdk_list_type_instrumentation"),
		Language		 ("gnsdk_list_type_languages"),
		MediaSpaces		 ("gnsdk_list_type_mediaspaces"),
		MediaTypes		 ("gnsdk_list_type_mediatypes"),
		Moods			 ("gnsdk_list_type_moods"),
		Origins			 ("gnsdk_list_type_origins"),
		Ratings			 ("gnsdk_list_type_ratings"),
		RatingTypes		 ("gnsdk_list_type_ratingtypes"),
		Roles			 ("gnsdk_list_type_roles"),
		Tempos			 ("gnsdk_list_type_tempos"),
		VideoAudience	 ("gnsdk_list_type_videoaudience"),
		VideoMood        ("gnsdk_list_type_videomood"),
		VideoRegions	 ("gnsdk_list_type_videoregions"),
		VideoReputation	 ("gnsdk_list_type_videoreputation"),
		VideoScenario	 ("gnsdk_list_type_videoscenario"),
		VideoSerialType  ("gnsdk_list_type_videoserialtypes"),
		VideoSettingEnv  ("gnsdk_list_type_videosettingenv"),
		VideoSource		 ("gnsdk_list_type_videosource"),
		VideoStoryType	 ("gnsdk_list_type_videostorytype"),
		VideoStyle		 ("gnsdk_list_type_videostyle"),
		VideoTopic		 ("gnsdk_list_type_videotopic"),
		VideoTypes		 ("gnsdk_list_type_videotypes"),
		WorkTypes		 ("gnsdk_list_type_worktypes"),
		VideoSettingPeriod ("gnsdk_list_type_videosettingperiod");
	
		
		private String listType;
		private GnListType(String listType){
			this.listType = listType;
		}
		
		
		public String getListType() {
			return listType;
		}
		
		/**
		 * This lookup is package-private, so only code in this package can map a key back to a
		 * constant. For example, "GNSDK_LIST_TYPE_MOODS" matches Moods.
		 */
		static GnListType getListType(String listType) {
			
			if (listType != null) {
			      for (GnListType type : GnListType.values()) {
			        if (listType.equalsIgnoreCase(type.listType)) {
			          return type;
			        }
			      }
			    }
			return null;
			
		}
	}
	
	public enum  GnDisplayType{

		Credit ("CREDIT"),
		/**
		 * The constant name and its key differ here: Artist maps to "AUTHOR".
		 */
		Artist("AUTHOR");
		
		private String displayType;
		private GnDisplayType(String displayType){
			this.displayType = displayType;
		}
		
		public String getDisplayType(){
			return displayType;
		}
		
		/**
		 * Matches against the stored key, not the constant name. So "credit" returns Credit and
		 * "author" returns Artist, but "artist" returns null.
		 */
		public static GnDisplayType getDisplayType(String displayType) {
			
			if (displayType != null) {
			      for (GnDisplayType type : GnDisplayType.values()) {
			        if (displayType.equalsIgnoreCase(type.displayType)) {
			          return type;
			        }
			      }
			    }
			return null;
			
		}
	}
	
	/**
	 * Has no reverse lookup; callers can only go from a constant to its key.
	 */
	public enum GnLocaleType
	 {
		Music ("gnsdk_locale_music"),
		Video ("gnsdk_locale_video"),
		Playlist ("gnsdk_locale_playlist"),
		Unknown ("uknown");
		
		private String localeType;
		
		private GnLocaleType(String localeType){
			this.localeType = localeType;
		}
		
		public String getLocaleType(){
			return localeType;
		}
		
	}
	
	/**
	 * Keys that name which kind of object an ID string belongs to; there is no reverse lookup.
	 */
	public enum GnIDSourceType {
		Album	 			("gnsdk_id_source_album"),
		CDDBID   			("gnsdk_id_source_cddbid"),
		Contributor			("gnsdk_id_source_contributor"),
		Track				("gnsdk_id_source_track"),
		VideoDisc 			("gnsdk_id_source_videodisc"),
		VideoProduct 		("gnsdk_id_source_videoprod"),
		VideoWork	 		("gnsdk_id_source_videowork"),
		VideoSeason			("gnsdk_id_source_videoseason"),
		VideoSeries 		("gnsdk_id_source_videoseries"),
		TvProgram	 		("gnsdk_id_source_tvprogram"),
		TvProvider 			("gnsdk_id_source_tvprovider"),
		TvChannel 			("gnsdk_id_source_tvchannel");
		
		
		private String sourceType;
		
		private GnIDSourceType(String sourceType){
			this.sourceType = sourceType;
		}
		
		public String getIDSourceType(){
			return sourceType;
		}
	}
	
	/**
	 * Maps object-type strings reported by the native layer to constants. GnResult uses it to
	 * classify each result.
	 */
	public enum GnMetadataObjectType{
		Album ("gnsdk_ctx_album"),
		Artist ("gnsdk_ctx_artist"),
		Work ("gnsdk_ctx_audio_work"),
		Content ("gnsdk_ctx_content"),
		Contributor ("gnsdk_ctx_contributor"),
		Credit ("gnsdk_ctx_credit"),
		ExtendedData ("gnsdk_ctx_extdata"),
		ExternalID("gnsdk_ctx_xid"),
		Acr ("ctx_match_acr"),
		MatchInfo ("gnsdk_ctx_matchinfo"),
		Name ("gnsdk_ctx_name"),
		RespnoseACR ("ctx_response_acr"),
		ResponseAlbum ("gnsdk_ctx_response_album"),
		ResponseContributor ("gnsdk_ctx_response_contributor"),
		ResponseMatch ("gnsdk_ctx_response_match"), 
		ResponseMatchInfo ("gnsdk_ctx_response_matchinfo"), 
		ResponseSuggestions	("gnsdk_ctx_response_suggestions"), 
		ResponseTrack ("gnsdk_ctx_response_track"),
		ResponseTVAiring ("gnsdk_ctx_response_tvairing"),
		ResponseTVChannel ("gnsdk_ctx_response_tvchannel"),
		ResponseTVProgram ("gnsdk_ctx_response_tvprogram"),
		ResponseTVProvider ("gnsdk_ctx_response_tvprovider"),
		/**
		 * ResponseVideo and ResponseVideoProduct share one key. getMetadataObjectType scans in
		 * declaration order, so that key always yields ResponseVideo and never
		 * ResponseVideoProduct.
		 */
		ResponseVideo ("gnsdk_ctx_response_video_product"), 
		ResponseVideoObject ("gnsdk_ctx_response_video_object"),
		ResponseVideoProduct ("gnsdk_ctx_response_video_product"),
		ResponseVideoSeason ("gnsdk_ctx_response_video_season"),
		ResponseVideoSeries ("gnsdk_ctx_response_video_series"),
		ResponseVideoWork ("gnsdk_ctx_response_video_work"), 
		ResponseVideoClip ("gnsdk_ctx_response_videoclip"), 
		Title ("gnsdk_ctx_title"), 
		Track ("gnsdk_ctx_track"), 
		TVAiring ("gnsdk_ctx_tvairing"), 
		TVChannel ("gnsdk_ctx_tvchannel"),
		TVProgram ("gnsdk_ctx_tvprogram"), 
		TVProvider ("gnsdk_ctx_tvprovider"), 

		VideoChapter ("gnsdk_ctx_video_chapter"), 
		VideoDisc ("gnsdk_ctx_video_disc"), 
		VideoFeature ("gnsdk_ctx_video_feature"), 
		VideoLayer ("gnsdk_ctx_video_layer"), 
		VideoProduct ("gnsdk_ctx_video_product"), 
		VideoSeason ("gnsdk_ctx_video_season"), 
		VideoSeries ("gnsdk_ctx_video_series"), 
		VideoSide ("gnsdk_ctx_video_side"), 
		VideoWork ("gnsdk_ctx_video_work"), 
		VideoClip ("gnsdk_ctx_videoclip"),
		/**
		 * These two keys are the constant names themselves, not SDK context keys, so they only
		 * match strings spelled that way.
		 */
		GnMetadataObject("GnMetadataObject"), 
		Unknown("Unknown"), 
		Match("gnsdk_gdo_type_match");
		
		private String objType;
		private GnMetadataObjectType(String objType){
			this.objType = objType;
		}
		
		public String getMetadataObjectType(){
			return this.objType;
		}
		

	
		/**
		 * Performs a linear, case-insensitive scan in which the first declared match wins. It
		 * returns null for null or unlisted input, so callers that need a non-null result must
		 * substitute their own default.
		 */
		public static GnMetadataObjectType getMetadataObjectType(String objType) {				
			
			if (objType != null) {
			      for (GnMetadataObjectType type : GnMetadataObjectType.values()) {
			        if (objType.equalsIgnoreCase(type.objType)) {
			          return type;
			        }
			      }
			    }
			return null;
			
		}
	}
	
	/**
	 * Names the keys used to read fields from a list element.
	 */
	public enum GnListElementType{
		Description ("gnsdk_list_key_desc"),
		RatingTypeID ("gnsdk_list_key_ratingtype_id");
		private String elementType;
		
		private GnListElementType(String elementType){
			this.elementType = elementType;
		}
		
		public String getListElementType(){
			return elementType;
		}
	}
	
	/**
	 * Each value is a distinct power of two, so the values can be OR-ed into one mask. For
	 * example, MUSICID | VIDEO = 4 | 16 = 20.
	 */
	public enum SDK {
		NONE 				(0),
		MANAGER 			(1),
		DSP 				(2),
		MUSICID 			(4),
		MUSICID_FILE 		(8),
		VIDEO 				(16),
		SUBMIT 				(32),
		LINK 				(64),
		PLAYLIST 			(128),
		MUSICID_MATCH 		(256),
		EPG					(512),
		ACR 				(1024),
		STORAGE_SQLITE 		(2048),
		MOODGRID 			(4096),
		LOOKUP_LOCAL 		(8192),
		LOOKUP_FPLOCAL 		(16384);
		
		private int sdk;
		private SDK(int sdk){
			this.sdk = sdk;
		}
		
		/**
		 * Replaces the value on the constant itself. Every later getSDK on this constant, from
		 * anywhere in the JVM, sees the new value.
		 */
		public void setSDK(int sdk){
			this.sdk = sdk;
		}
		
		public int getSDK(){
			return this.sdk;
		}
		/**
		 * Sets this constant's value to 0, the same value NONE holds. The change lasts for every
		 * user of the constant.
		 */
		public void clear(){
			this.sdk = 0;
		}
		
	}
	
	public enum GnLogFilter 
	{
		  /**
		   * All is 0x000F, the OR of the four single-level bits 1, 2, 4 and 8.
		   */
		  All			   (0x000F), 
		  Error		       (0x0001), 
		  Warning		   (0x0002), 
		  Debug		       (0x0008), 
		  Information      (0x0004);
		
		private int logFilter;
		
		private GnLogFilter(int logFilter){
			this.logFilter = logFilter;
		}
		
		public int getLogFilter(){
			return this.logFilter;
		}

	    /**
	     * ORs the argument into the stored bits instead of replacing them, so bits can be added
	     * but never removed through this method. For example, calling it with 0x0002 on Error
	     * leaves Error at 0x0003 for every later reader.
	     */
	    public void setLogFilter(int logFilter) 
		{
			this.logFilter = this.logFilter | logFilter;
		}
	};


	public enum GnLogField
	{
           /**
            * These flags occupy the top byte of an int. Literals with the top bit set, such as
            * 0xFF000000, are negative in Java, so test these flags with bitwise operators rather
            * than with < or >.
            */
           All          (0xFF000000),
           TimeStamp    (0x01000000),
           Category     (0x02000000),
           Package      (0x04000000),
           Thread       (0x08000000),
           SourceInfo   (0x10000000),
           Newline      (0x20000000),
           None	       (0x00000000);
		
		private int logField;
		
		GnLogField(int logField){
			this.logField = logField;
		}
		
		public int getLogField(){
			return this.logField;
		}
		
	};
	
	
	/**
	 * Uses the same bit values as the single levels in GnLogFilter, but is fixed, with no setter.
	 */
	public enum GnLogEntryType
    {
        Error            (0x0001), 
        Warning          (0x0002), 
        Debug            (0x0008), 
        Information      (0x0004);
		
		private int logEntryType;
		
		GnLogEntryType(int logEntryType){
			this.logEntryType = logEntryType;
		}
		
		public int getLogEntryType(){
			return this.logEntryType;
		}
    };

    
    public enum GnLogPackage
     {
    	/**
    	 * Unlike the log filter, these are package IDs, and several are not single bits, for
    	 * example 0x0081. Do not assume that OR-ing two of them selects both packages.
    	 */
    	All						(0x00FF),
    	GCSL					(0x007E),
    	GNSDK					(0x00FE),
    	SDKManager				(0x0080),
    	MusicID					(0x0081),
    	MusicIDFile				(0x0082),
    	MusicIDMatch			(0x00A2),
    	Link					(0x0084),
    	Video					(0x0085),
    	Submit					(0x0086),
    	StreamID				(0x0087),			
    	SQLite					(0x00A0),
    	DSP						(0x00A1),
    	EPG						(0x00A7),
    	ACR						(0x00A4),
    	LookupLocal				(0x00A5),
    	ApplicationStartID		(0x00E0),
    	MaxID					(0x00FD);
	
		private int logPackage;
		
		GnLogPackage(int logPackage){
			this.logPackage = logPackage;
		}
		
		/**
		 * Replaces the stored value rather than OR-ing into it, unlike GnLogFilter.setLogFilter.
		 * The new value stays on the constant for all later readers.
		 */
		public void setLogPackage(int logPackage){
			this.logPackage = logPackage;
		}
		
		public int getLogPackage(){
			return this.logPackage;
		}

     };

 	public enum GnListStatus
    {    	   
    	Unknown (0),  /* Callback is initializing */ 
    	Begin (1),  /* Beginning to check for updates */ 
    	Connecting (2),  /* Attempting to connect to the list server */ 
    	Sending (3),  /* Sending a request to the list server */ 
    	Receiving (4),  /* Receiving data from the list server */ 
    	Disconnected (5),  /* Terminating connection to the list server */ 
    	Complete (6);  /* The update operation is complete */
    	
    	GnListStatus(int status){
    		this.listStatus = status;
    	}
	/**
	 * Maps a status code to its constant. Any code outside 0 to 6, such as -1 or 7, falls to
	 * Unknown, so an unexpected code never throws.
	 */
	public static GnListStatus getListStatus(int listStatus){
	     switch (listStatus) {
	    case 0:
	    	return GnListStatus.Unknown;
	
	    case 1:
	    		
	    	return GnListStatus.Begin;
	
	    case 2:
	    	return 	GnListStatus.Connecting;
	
	    case 3:
	    	return GnListStatus.Sending;
	
	    case 4:
	    	return GnListStatus.Receiving;
	
	    case 5:
	    	return GnListStatus.Disconnected;
	
	    case 6:
	    	return GnListStatus.Complete;
	    default:
	    	return GnListStatus.Unknown;
	      }
	    }
		
		/**
		 * This field is public and mutable. It is set by the constructor, but any code can
		 * overwrite it on the shared constant.
		 */
		public int listStatus;

    };

    public enum GnUserRegistrationType
    {
    	
   
    	 /**
        * The user has not been registered with the online server and will be created as a registered user.
        */
        newUser(0);
		
		/**
		 * The field initializer runs before this constructor body, so the argument passed here is
		 * the value that remains.
		 */
		private GnUserRegistrationType(int regType){
			this.regType = regType;
		}
		
		private int regType = 0;
		
		public int getRegistrationType(){
			return this.regType;
		}
	
		
    };
    	

	
	/**
	 * Maps languages to the three-letter codes the SDK expects.
	 */
	public enum GnLanguageCode{
		
		ChineseSimplified("qtb"),
		ChineseTraditional("qtd"),
		Dutch("dut"),
		English("eng"),
		French("fre"),
		German("ger"),
		Italian("ita"),
		Japanese("jpn"),
		Korean("kor"),
		Polish("pol"),
		PortugueseBrazil("por"),
		Russian("rus"),
		Spanish("spa"),
		Swedish("swe"),
		Thai("tha"),
		Turkish("tur");
		
		
		private String gnLanguageCode;
		
		private GnLanguageCode(String languageCode){
			this.gnLanguageCode = languageCode;
		}
		
		public String getLanguageCode(){
			return this.gnLanguageCode;
		}
		
		/**
		 * This lookup is public and case-insensitive; for example, "ENG" returns English. Unlisted
		 * codes return null.
		 */
		public static GnLanguageCode getLanguageCode(String languageCode){
			
			if(languageCode != null){
				for(GnLanguageCode code:GnLanguageCode.values()){
					if(languageCode.equalsIgnoreCase(code.gnLanguageCode)){
						return code;
					}
				}
			}
			return null;
		}
		
		
		
	}
	
	/**
	 * Maps regions to SDK region keys. The reverse lookup below is package-private.
	 */
	public enum GnRegionCode{
		Default(""),
		Global("gnsdk_region_global"),
		Japan("gnsdk_region_japan"),
		US("gnsdk_region_us");
		
		private String gnRegionCode;
		
		private GnRegionCode(String regionCode){
			this.gnRegionCode = regionCode;
		}
		
		public String getRegionCode(){
			return this.gnRegionCode;
		}
		
	
		/**
		 * Scans in declaration order and returns the first case-insensitive match, or null on null
		 * or no match.
		 */
		static GnRegionCode getRegionCode(String regionCode){
			
			if(regionCode != null){
				for(GnRegionCode code:GnRegionCode.values()){
					if(regionCode.equalsIgnoreCase(code.gnRegionCode)){
						return code;
					}
				}
			}
			return null;
		}
		
	}
	
	/**
	 * Maps descriptor levels to SDK keys. The reverse lookup below is package-private.
	 */
	public enum GnDescriptorCode{
		Default(""),
		Detailed("gnsdk_desc_detailed"),
		Simplified("gnsdk_desc_simplified");
		
		private String gnDescriptorCode;
		
		private GnDescriptorCode(String gnDescriptorCode){
			this.gnDescriptorCode = gnDescriptorCode;
		}
		
		public String getDescriptorCode(){
			return this.gnDescriptorCode;
		}
		
	
		/**
		 * Scans in declaration order and returns the first case-insensitive match, or null on null
		 * or no match.
		 */
		static GnDescriptorCode getDescriptorCode(String descriptorCode){
			
			if(descriptorCode != null){
				for(GnDescriptorCode code:GnDescriptorCode.values()){
					if(descriptorCode.equalsIgnoreCase(code.gnDescriptorCode)){
						return code;
					}
				}
			}
			return null;
		}
		
	}
	
	/**
	 * Maps genre constants to list ID strings. No reverse lookup from an ID to a constant exists.
	 */
	public enum GnListIDValueType{
		MusicGenre_Alternative("2699"),
		MusicGenre_Punk("33113"),
		MusicGenre_IndieRock("33125"),
		MusicGenre_Metal("33159"),
		MusicGenre_Rock("2821"),
		MusicGenre_Pop("2929"),
		MusicGenre_EasyListening("3170"),
		MusicGenre_DanceAndHouse("2854"),
		MusicGenre_Electronica("33187"),
		MusicGenre_RhythmAndBlues("33152"),
		MusicGenre_Rap("33131"),
		MusicGenre_Jazz("3132"),
		MusicGenre_Classical("33199"),
		MusicGenre_Blues("33142"),
		MusicGenre_CountryAndFolk("5685"),
		MusicGenre_Traditional("5684"),
		MusicGenre_SoundTrack("33203"),
		MusicGenre_Religious("3066"),
		MusicGenre_Latin("3339"),
		MusicGenre_Reggae("33149"),
		MusicGenre_Children("5692"),
		MusicGenre_SpokenAndAudio("33225"),
		MusicGenre_Holiday("33226"),
		MusicGenre_NewAge("33208"),
		MusicGenre_Other("3329");
		
		
		private String listIDValue;
		
		private GnListIDValueType(String listIDValue){
			this.listIDValue = listIDValue;
		}
		/**
		 * Returns the ID string, so string concatenation or String.valueOf gives the ID, for
		 * example "2821" for MusicGenre_Rock. name() and valueOf still use the constant name.
		 */
		public String toString() {
	        return listIDValue;
	     }
			
	}
}

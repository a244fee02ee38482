/*
 * Maps the video module's options to native constants. Each enum value stores one value for the
 * caller to pass on: a credit role key, an int search type or TOC flag, or a search-field string
 * taken from GnsdkVideo. Each enum exposes that value through its own getter. The five field enums
 * for suggestion, contributor, series, work and product searches each offer All plus some of the
 * field constants.
 */
package com.ixdavan.gnsdk.Video;

import jni.video.GnsdkVideo;

public class GnVideoTypes
{
	/**
	 * Each role reads the credits of that role only: its key replaces "gnsdk_ctx_credit!".
	 */
	public static enum GnVideoRoleType
	{
		Actor("gnsdk_ctx_credit!actor"),
		Director("gnsdk_ctx_credit!director"),
		Producer("gnsdk_ctx_credit!producer"),
		Writer("gnsdk_ctx_credit!writer");

		/**
		 * Only the constructor sets this field, and no code here reassigns it.
		 */
		private String roleType;
		private GnVideoRoleType( String roleType )
		{
			this.roleType = roleType;
		}

		public String getRoleType(){
			return this.roleType;
		}
	}

	public static enum GnVideoSearchType
	{
		/**
		 * Both values are ints from the native gnsdk_video_search_type_t, and getVideoSearchType
		 * returns them unchanged.
		 */
		Anchored(GnsdkVideo.gnsdk_video_search_type_t.gnsdk_video_search_type_anchored),
		Default(GnsdkVideo.gnsdk_video_search_type_t.gnsdk_video_search_type_default);

		private int searchType;
		private GnVideoSearchType( int searchType )
		{
			this.searchType = searchType;
		}

		public int getVideoSearchType(){
			return this.searchType;
		}
	}

	public static enum GnVideoSuggestionSearchField
	{
		/**
		 * The field values are GnsdkVideo's GNSDK_VIDEO_SEARCH_FIELD_ constants, so All,
		 * ContributorName and the other names hold the same strings in every enum that lists them.
		 */
		All(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL),
		ProductTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE),
		SeriesTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE),
		WorkTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE),
		ContributorName(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME),
		CharacterName(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME);

		private String field;
		private GnVideoSuggestionSearchField( String field )
		{
			this.field = field;
		}

		public String getSuggestionSearchField(){
			return this.field;
		}
	}

	public static enum GnVideoContributorSearchField
	{
		/**
		 * A contributor search offers only All and the two name fields, which are the same strings
		 * as in GnVideoSuggestionSearchField.
		 */
		All(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL),
		ContributorName(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME),
		CharacterName(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME);

		private String field;
		private GnVideoContributorSearchField( String field )
		{
			this.field = field;
		}

		public String getVideoContributorSearchField(){
			return this.field;
		}
	}

	public static enum GnVideoSeriesSearchField
	{
		All(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL),
		SeriesTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE);

		private String field;
		private GnVideoSeriesSearchField( String field )
		{
			this.field = field;
		}

		public String getSeriesSearchField(){
			return this.field;
		}
	}

	public static enum GnVideoWorkSearchField
	{
		All(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL),
		WorkTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE),
		/**
		 * WorkSeries and WorkFranchise appear in no other field enum.
		 */
		WorkSeries(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES),
		WorkFranchise(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE),
		CharacterName(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME);

		private String field;
		private GnVideoWorkSearchField( String field )
		{
			this.field = field;
		}

		public String getVideoWorkSearchField(){
			return this.field;
		}
	}

	public static enum GnVideoProductSearchField
	{
		All(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL),
		ProductTitle(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE);

		private String field;
		private GnVideoProductSearchField( String field )
		{
			this.field = field;
		}

		public String getVideoProduceSearchField(){
			return this.field;
		}
	}

	/**
	 * The flags are separate bits, passed to the native TOC query as they are.
	 */
	public static enum GnTOCType
	{
		/**
		 * No constant holds a combination, so a TOC with PAL and angles needs the two getTOCType
		 * values joined by the caller.
		 */
		Default(GnsdkVideo.GNSDK_VIDEO_TOC_FLAG_DEFAULT),
		PAL(GnsdkVideo.GNSDK_VIDEO_TOC_FLAG_PAL),
		Angles(GnsdkVideo.GNSDK_VIDEO_TOC_FLAG_ANGLES);

		private int tocType;
		private GnTOCType( int tocType )
		{
			this.tocType = tocType;
		}

		public int getTOCType(){
			return this.tocType;
		}
	}
}

/*
 * Exposes one automatic content recognition match as typed accessors over a wrapped metadata
 * object. String getters read a value by key through gdoValueGet, each passing 1 as the second
 * argument. Child getters fetch a child object by context key with gdoChildGet and wrap it in the
 * matching title, work, airing or custom-data class. When no child exists, they return null.
 */
package com.ixdavan.gnsdk.MetadataACR;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.MetadataEPG.GnTvAiring;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvAiring;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoTitle;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWork;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoWork;

public class GnAcrMatch extends GnMetadataObject implements IGnAcrMatch {


	public GnAcrMatch( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}	


	@Override
	public String getActualPosition() throws GnException {
		return gdoValueGet( "gnsdk_val_acr_match_position_actual", 1 );
	}


	@Override
	public String getAdjustedPosition() throws GnException {
		return gdoValueGet( "gnsdk_val_acr_match_position_adjusted", 1 );
	}

	

	@Override
	public GnVideoTitle getTitle() throws GnException {
		// Callers must null-check the result, because a missing title child yields null rather
		// than an empty title.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_title!off", 1 );

		return (gdo != null )
			? new GnVideoTitle( gdo )
			: null;
	}


	@Override
	public GnVideoTitle getSubTitle() throws GnException {
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_title!subtitle", 1 );

		return (gdo != null )
				? new GnVideoTitle( gdo )
				: null;
	}


	@Override
	public IGnVideoWork getAvWork() throws GnException {
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_video_work!", 1 );

		return (gdo != null )
			? new GnVideoWork( gdo )
			: null;
	}


	@Override
	public IGnTvAiring getTvAiring() throws GnException {
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_tvairing!", 1 );

		return (gdo != null )
			? new GnTvAiring( gdo )
			: null;

	}


	@Override
	public IGnCustomData getCustomData() throws GnException {
		// The returned GnCustomData decodes its payload only when getData is called, not here.
		GnMetadataObject gdo = gdoChildGet( "gnsdk_ctx_fplocal_custom_data!", 1 );

		return (gdo != null )
			? new GnCustomData( gdo )
			: null;
	}


	@Override
	public String getFingerprintCreationDate() throws GnException {
		return gdoValueGet( "gnsdk_val_fp_creation_date", 1 );
	}

}

/*
 * Presents an audio work by reading its identifiers, composition form and title children from the
 * inherited metadata object. Its credits are iterated as GnCredit wrappers through a GnIterator
 * built on this work. The title getters differ only in their child key and return null for a
 * missing child.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

/** 
 * An audio work with its titles, credits and identifiers.
 */
public class GnAudioWork extends GnMetadataObject implements IGnAudioWork {
	public GnAudioWork( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}
	
	public IGnTitle getTitleOfficial() throws GnException {
		// A missing title child yields null, so callers must check before use.
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!off", 1 );
		
		return (title == null) ? null : new GnTitle( title );
	}
	
	public String getTUI() throws GnException {
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}

	public String getCompositionForm() throws GnException {
		return gdoValueGet( "gnsdk_val_desc_compform", 1 );
	}
		
	public GnIterator getCredits() throws GnException
	{
		// The element class is given as a string, so it must stay the fully qualified name of
		// GnCredit; the compiler does not check a rename or package move.
		return new GnIterator
		(
			this,
			"com.ixdavan.gnsdk.MetadataMusic.GnCredit",
			"gnsdk_ctx_credit!"
		);
	}
	
	public String getSerializedString() throws GnException {
		return this.gdoValueGet( "gnsdk_val_serialized", 1 );
	}
	
	public String getGNID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_gnid", 1 );
	}

	public String getGNUID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_gnuid", 1 );
	}

	public String getProductID() throws GnException {
		return this.gdoValueGet( "gnsdk_val_productid", 1 );
	}
	
	@Override
	public String getDiscoverSeed() throws GnException {
		return gdoValueGet( "gnsdk_val_discoverseed", 1 );
	}

	
	public IGnTitle getTitleRegional() throws GnException {
		// Same pattern as getTitleOfficial but with the regional key; the next three getters
		// change only the key.
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!orv", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleRegionalLocale() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!loc", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleAlternate() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!alt", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	public IGnTitle getTitleTLS() throws GnException {
		GnMetadataObject title = gdoChildGet( "gnsdk_ctx_title!tls", 1 );

		return (title == null) ? null : new GnTitle( title );
	}

	@Override
	public String getTUITag() throws GnException {
		return gdoValueGet( "gnsdk_val_tui_tag", 1 );
	}

}

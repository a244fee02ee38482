/*
 * Describes a contributor from the inherited metadata object. Text descriptors and biography
 * fields are returned as stored, and name children are wrapped in GnName. External IDs and nested
 * contributors are iterated through GnIterator instances built on this contributor. The official
 * name is tagged with the Artist display type and the regional, locale and alternate names are
 * tagged Credit, but GnName reads the same keys for both tags. Flags and the match score are
 * converted from their string values.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

/** 
 * A contributor with its names, descriptors, biography data and identifiers.
 */
public class GnContributor extends GnMetadataObject implements IGnContributor {
	public GnContributor( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}
	
	public IGnName getName() throws GnException {
		GnMetadataObject name = gdoChildGet( "gnsdk_ctx_name!off", 1 );

		// Null when the official-name child is missing; GnArtist tags its name the same way, while
		// GnCredit tags its name Credit.
		return (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Artist );
	}
	
	public String getArtistType1() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l1arttype", 1 );
	}
	
	public String getArtistType2() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l2arttype", 1 );
	}
	
	public String getEra1() throws GnException {
		return gdoValueGet( "gnsdk_val_desc_l1era", 1 );
	}
	
	public String getEra2() throws GnException {
		return gdoValueGet( "gnsdk_val_desc_l2era", 1 );
	}
   
	public String getEra3() throws GnException {
		return gdoValueGet( "gnsdk_val_desc_l3era", 1 );
	}
	
	public String getOrigin1() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l1origin", 1 );
	}
	
	public String getOrigin2() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l2origin", 1 );
	}
    
	public String getOrigin3() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l3origin", 1 );
	}
	
	public String getOrigin4() throws GnException {
		return gdoValueGet( "gnsdk_val_list_l4origin", 1 );
	}
	
	public IGnName getRegional() throws GnException {
		GnMetadataObject name = gdoChildGet( "gnsdk_ctx_name!reg", 1 );

		// The three non-official name getters differ only in their child key, and all use the
		// Credit display type.
		return (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Credit );
	}

	public IGnName getRegionalLocale() throws GnException {
		GnMetadataObject name = gdoChildGet( "gnsdk_ctx_name!loc", 1 );

		return (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Credit );
	}

	public IGnName getAlternate() throws GnException {
		GnMetadataObject name = gdoChildGet( "gnsdk_ctx_name!alt", 1 );

		return (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Credit );
    }

	public String getRole() throws GnException {
		return gdoValueGet( "gnsdk_val_role", 1 );
	}

	public String getRoleCategory() throws GnException {
		return gdoValueGet( "gnsdk_val_role_cat", 1 );
	}

	@SuppressWarnings( "unchecked" )
	public GnIterator getExternalIDs() throws GnException
	{
		// The element class is given as a string literal, so it must match the fully qualified
		// name of GnExternalID; the compiler does not check it.
		return new GnIterator
		(
			this,
			"com.ixdavan.gnsdk.Metadata.GnExternalID",
			"gnsdk_ctx_xid!"
		);
	}

	public String getGDOSerialized() throws GnException {
		return gdoValueGet( "gnsdk_val_serialized", 1 );
	}
	
	public String getGNID() throws GnException {
		return gdoValueGet( "gnsdk_val_gnid", 1 );
	}

	public String getGNUID() throws GnException {
		return gdoValueGet( "gnsdk_val_gnuid", 1 );
	}

	public String getProductID() throws GnException {
		return gdoValueGet( "gnsdk_val_productid", 1 );
	}

	public String getTUI() throws GnException
	{
		return gdoValueGet( "gnsdk_val_tui", 1 );
	}

	public String getBiography() throws GnException {
		return gdoValueGet( "gnsdk_val_biography", 1 );
	}  

	public String getBirthDate() throws GnException
	{
		return gdoValueGet( "gnsdk_val_birth_date", 1 );
	}

	public String getBirthPlace() throws GnException
	{
		return gdoValueGet( "gnsdk_val_birth_place", 1 );
	}

	public String getDeathDate() throws GnException
	{
		return gdoValueGet( "gnsdk_val_death_date", 1 );
	}

	public String getDeathPlace() throws GnException
	{
		return gdoValueGet( "gnsdk_val_death_place", 1 );
	}

	public String getMediaSpace() throws GnException
	{
		return gdoValueGet( "gnsdk_val_list_media_space", 1 );
		
	}

	@SuppressWarnings( "unchecked" )
	public GnIterator getContributors() throws GnException
	{
		// Nested contributors are wrapped as GnContributor too, so each element offers this same
		// API, including its own getContributors.
		return new GnIterator
		(
			this,
			"com.ixdavan.gnsdk.MetadataMusic.GnContributor",
			"gnsdk_ctx_contributor!"
		);
	}

	public boolean isCollaboratorResult() throws GnException
	{
		String val = gdoValueGet( "gnsdk_val_collab_result", 1 );
		
		// Only the exact string "1" is true; null, "0" or any other text gives false.
		return (val != null) && ("1".equals( val ));
	}

	public int getMatchScore() throws GnException
	{
		String val = gdoValueGet( "gnsdk_val_txtmatchscore", 1 );
		
		// Integer.valueOf parses the value and is auto-unboxed to int. Null gives 0, and
		// non-numeric text throws NumberFormatException.
		return ( (val != null ) ? Integer.valueOf( val ) : 0 );
	}

	public boolean isPartial() throws GnException
	{
		String isPartial = gdoValueGet( "gnsdk_val_full_result", 1 );
		
		// Same rule as GnAlbum.isPartial but as a primitive boolean: null or "0" means partial, so
		// "1" gives false.
		return ( (isPartial != null) ? (isPartial.compareTo( "0" ) == 0) : true );
	}

}

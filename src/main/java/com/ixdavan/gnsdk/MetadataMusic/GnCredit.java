/*
 * Wraps one credit entry. The credited name is exposed as a GnName tagged with the Credit display
 * type, and the full contributor as a GnContributor child. Role fields and rank are read from the
 * inherited metadata object. The descriptor getters read the same keys as those in GnContributor.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

public class GnCredit extends GnMetadataObject implements IGnCredit {

	public GnCredit( GnMetadataObject metadata ) throws GnException {
		super( metadata );
	}

	public GnCredit( GnMetadataObject metadata, Boolean flag ) throws GnException {
		super( metadata );
	}

	/** 
	* Gets the artist name.
	*/
    public IGnName getName() throws GnException {
		GnMetadataObject name = gdoChildGet( "gnsdk_ctx_name!off", 1 );
		
		// Null when the official-name child is missing; the Credit tag matters only to the
		// display-type switch in GnName.
		return (name == null) ? null : new GnName( name, GnTypes.GnDisplayType.Credit );
	}

	/** 
	* Gets the contributor's role.
	*/
	public String getRole() throws GnException {
		return gdoValueGet( "gnsdk_val_role", 1 );
	}

	public String getRoleID() throws GnException {
		// Reads a different key from getRole, so the role ID and the role text are fetched
		// separately.
		return gdoValueGet( "gnsdk_val_list_role_id", 1 );
	}

	/** 
	* Gets the full contributor info.
	*/
	public IGnContributor getContributor() throws GnException {
		GnMetadataObject contributor = gdoChildGet( "gnsdk_ctx_contributor!", 1 );

		// A missing contributor child gives null rather than an empty GnContributor.
		return (contributor != null) ? new GnContributor( contributor ) : null;
	}

	/** 
	* Gets a relative number used to indicate the importance of the credit to the track.
	*/
	public int getRank() throws GnException {
		String val = gdoValueGet( "gnsdk_val_rank", 1 );
		
		// Null gives 0. Otherwise the text is parsed as a decimal int, so "2" gives 2, and
		// non-numeric text throws NumberFormatException.
		return (val != null) ? Integer.valueOf( val ).intValue() : 0 ;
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
	
	/** 
	* Returns the category of the role.
	*/
	public String getRoleCategory() throws GnException {
		return gdoValueGet( "gnsdk_val_role_cat", 1 );
	}
	
	public String getRoleBilling() throws GnException {
		return gdoValueGet( "gnsdk_val_role_billing", 1 );
	}


} // GnCredit

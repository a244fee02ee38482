/*
 * Reads the parts of a name from the wrapped name object: display text, language, sortable form,
 * family, given, prefix and global ID. The display type fixed at construction selects a switch
 * branch in three getters. Both Artist and Credit read the same keys there, and any other type
 * yields null.
 */
package com.ixdavan.gnsdk.MetadataMusic;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;

/** 
 * A name of an artist or contributor.
 */
public class GnName extends GnMetadataObject implements IGnName {
	/** Controls how functions pull data from the GnName object. */
	private GnTypes.GnDisplayType displayType;

	/**
	 * The display type is stored as given; a null one makes the switch in getDisplay, getLanguage
	 * and getSortable throw NullPointerException.
	 */
	protected GnName( GnMetadataObject name, GnTypes.GnDisplayType displayType ) throws GnException {
		super( name );
		this.displayType = displayType;
	}
	
	public String getDisplay() throws GnException {
      String display = null;

      switch( displayType ) {
			case Artist:
				display = gdoValueGet( "gnsdk_val_display", 1 );
				break;

			case Credit:
				display = gdoValueGet( "gnsdk_val_display", 1 );
				break;

			// Reached for display types other than Artist and Credit, which leaves display null.
			default:
				break; // should not happen
		}
      return display;
    }

	public String getLanguage() throws GnException {
      String lang = null;

      switch( displayType ) {
			case Artist:
				lang = gdoValueGet( "gnsdk_val_displaylang", 1 );
				break;

			case Credit:
				lang = gdoValueGet( "gnsdk_val_displaylang", 1 );
				break;
			
			default:
				break; // should not happen
		}
      return lang;
    }

	public String getSortable() throws GnException {
      String sortable = null;

      switch( displayType ) {
			case Artist:
				sortable = gdoValueGet( "gnsdk_val_name_sortable", 1 );
				break;

			case Credit:
				sortable = gdoValueGet( "gnsdk_val_name_sortable", 1 );
				break;

			default:
				break; // should not happen
		}
      return sortable;
    }

	/**
	 * The name parts and the global ID ignore the display type and read their keys directly.
	 */
	public String getFamily() throws GnException {
		return gdoValueGet( "gnsdk_val_family", 1 );
	}

	public String getPrefix() throws GnException {
		return gdoValueGet( "gnsdk_val_prefix", 1 );
	}

	public String getGiven() throws GnException {
		return gdoValueGet( "gnsdk_val_given", 1 );
	}

	public String getGlobalID() throws GnException {
		return gdoValueGet( "gnsdk_val_globalid", 1 );
	}
	
} // GnName

/*
 * Presents a contributor record. Identity, life, biography, media-space and role values are each
 * read as one string under a fixed key. Each name variant is fetched as an optional child and
 * wrapped in GnVideoName. External IDs, genres and credits come back as iterators whose element
 * class is named by a string. Every getter works directly on the wrapped object and keeps no
 * state, so calls are independent and can come in any order. The child getters turn a missing
 * child into null instead of an empty wrapper.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnValueIterator;

import java.io.InvalidObjectException;

public class GnVideoContributor extends GnMetadataObject implements IGnVideoContributor {

    @SuppressWarnings("unused")
    private GnVideoContributor() {
    }

    public GnVideoContributor(GnMetadataObject pd) throws GnException {
        super(pd);

    }

    public String getTUI() throws GnException {
        return gdoValueGet("gnsdk_val_tui", 1);
    }

    public String getTUITag() throws GnException {
        return gdoValueGet("gnsdk_val_tui_tag", 1);
    }

    /**
     * Reads the full-result flag and reports its opposite. A missing value (null) counts as
     * partial and returns true, and "0" also returns true. Any other string, such as "1", returns
     * false. A compareTo result of 0 means exact string equality here.
     */
    public Boolean isPartial() throws GnException {
        String partialStr = gdoValueGet( "gnsdk_val_full_result", 1 );
        if ( partialStr == null) { return true; }
        return ( partialStr.compareTo( "0" ) == 0 );
    }

    public String getProductID() throws GnException {
        return gdoValueGet("gnsdk_val_productid", 1);
    }

    /**
     * The element class is given as a string literal, so moving or renaming GnExternalID is not
     * caught at compile time.
     */
    public GnIterator getExternalIDs() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.Metadata.GnExternalID", "gnsdk_ctx_xid!");
    }

    /**
     * The three name getters differ only in the child key suffix (off, reg, loc). Each returns
     * null when that child is absent, so callers must check before use.
     */
    public IGnVideoName getNameOfficial() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_name!off", 1 );
        return ( objChild != null ) ? new GnVideoName( objChild ) : null;
    }

    public IGnVideoName getNameRegional() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_name!reg", 1 );
        return ( objChild != null ) ? new GnVideoName( objChild ) : null;
    }

    public IGnVideoName getNameRegionalLocale() throws GnException {
        GnMetadataObject objChild = this.gdoChildGet( "gnsdk_ctx_name!loc", 1 );
        return ( objChild != null ) ? new GnVideoName( objChild ) : null;
    }

    public String getBirthDate() throws GnException {
        return gdoValueGet("gnsdk_val_birth_date", 1);
    }

    public String getBirthPlace() throws GnException {
        return gdoValueGet("gnsdk_val_birth_place", 1);
    }

    public String getDeathDate() throws GnException {
        return gdoValueGet("gnsdk_val_death_date", 1);
    }

    public String getDeathPlace() throws GnException {
        return gdoValueGet("gnsdk_val_death_place", 1);
    }

    public String getBiography() throws GnException {
        return gdoValueGet("gnsdk_val_biography", 1);
    }

    public String getBiographyLanguage() throws GnException {
        return gdoValueGet("gnsdk_val_biography_language", 1);
    }

    /**
     * Genres are listed under the level-2 genre key, with GnVideoGenre named as the element class.
     */
    public GnValueIterator getGenres() throws InvalidObjectException, GnException {
        return new GnValueIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoGenre", "gnsdk_val_list_l2genre");
    }

    public String getMediaSpace() throws GnException {
        return gdoValueGet("gnsdk_val_list_media_space", 1);
    }

    public GnIterator getCredits() throws InvalidObjectException, GnException {
        return new GnIterator(this, "com.ixdavan.gnsdk.MetadataVideo.GnVideoCredit", "gnsdk_ctx_credit!");
    }

    public String getRole() throws GnException {
        return gdoValueGet("gnsdk_val_role", 1);
    }

    public String getRoleCategory() throws GnException {
        return gdoValueGet("gnsdk_val_role_cat", 1);
    }

    public String getRoleBilling() throws GnException {
        return gdoValueGet("gnsdk_val_role_billing", 1);
    }

}

package com.ixdavan.gnsdk.Link;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnListElement;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.MetadataMusic.GnAlbum;
import com.ixdavan.gnsdk.MetadataMusic.GnTrack;

import java.io.UnsupportedEncodingException;

import jni.link.GnsdkLink;

/**
 * Class to manage GNSDK Link module queries for requesting content data such as cover art, news, and reviews.
 *
 * Get a new GNSDK Link query by instantiating a GnLink object using a match result GnMetadataObject. To retrieve
 * content call the appropriate get content method.
 *
 */

public class GnLink {
    /**
     * "UTF8" is a Java charset alias, and getAlbumLevelTextContent uses the "UTF-8" name instead.
     */
    private static final String UTF_8_ENCODING = "UTF8";

    private GnUser user = null;
    private GnLinkQueryHandle gnLinkQueryHandle = null;
    private GnMetadataObject gnGdo = null;

    /**
     * Instantiate a Link query using the default user
     * 
     * @param gdo  List element to query Link with
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(GnListElement gdo, IGnLinkStatusDelegate status) throws GnException {
        // Every constructor creates its own query handle, and that handle loads the Link module
        // first.
        user = GnSdk.getDefaultUser();
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        gnLinkQueryHandle.setListElement(gdo);
    }

    /**
     * Instantiate a Link query using the default user
     * 
     * @param gdo  GDO to query Link with
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(GnAlbum gdo, IGnLinkStatusDelegate status) throws GnException {
        user = GnSdk.getDefaultUser();
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        gnGdo = gdo;
        // gnGdo keeps a reference to the GDO that was passed to the query handle.
        gnLinkQueryHandle.setGdo(gnGdo);
    }

    /**
     * Instantiate a Link query
     * 
     * @param gdo  GDO to query Link with
     * @param user User object for the query
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(GnAlbum gdo, GnUser user, IGnLinkStatusDelegate status) throws GnException {
        this.user = user;
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        gnGdo = gdo;
        gnLinkQueryHandle.setGdo(gnGdo);
    }


    /**
     * Instantiate a Link query using the default user
     * 
     * @param gdo  GDO to query Link with
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */ 
    public GnLink(GnTrack gdo, IGnLinkStatusDelegate status) throws GnException {
        user = GnSdk.getDefaultUser();
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        gnGdo = gdo;
        gnLinkQueryHandle.setGdo(gnGdo);
    }

    /**
     * Instantiate a Link query
     * 
     * @param gdo  GDO to query Link with
     * @param user User object for the query
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(GnTrack gdo, GnUser user, IGnLinkStatusDelegate status) throws GnException {
        this.user = user;
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        gnGdo = gdo;
        gnLinkQueryHandle.setGdo(gnGdo);
    }

    /**
     * Instantiate a Link GDO query
     * 
     * @param user User object for the query
     * @param gdo  GDO to query Link with
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(GnUser user, GnMetadataObject gdo) throws GnException {
        this.user = user;
        gnLinkQueryHandle = new GnLinkQueryHandle(user);
        gnGdo = gdo;
        gnLinkQueryHandle.setGdo(gnGdo);
    }

    /**
     * Instantiate a Link query using the default user
     * 
     * @param gdoString  GDO Serialized String to query Link with
     * @param status Status callback delegate for link query, can be null
     *
     * @throws GnException
     *             The GnException exception
     */
    public GnLink(String gdoString, IGnLinkStatusDelegate status) throws GnException {
        this.user = GnSdk.getDefaultUser();
        gnLinkQueryHandle = new GnLinkQueryHandle(user, status);
        // The serialized string is deserialized into a new metadata object that is then used as
        // the query GDO.
        gnGdo = gnLinkQueryHandle.getGnMetaDataObject(gdoString);
        gnLinkQueryHandle.setGdo(gnGdo);
    }

    /**
     * Retrieves the number of link content items for a specified DSP.
     * 
     * @param dspTrackOrd the DSP Track Order ID
     * @return count of DspData
     * @throws GnException GnException
     */
    public int getDspDataItemCount(String dspTrackOrd) throws GnException {
        // Options are cleared first so that an image size or track ordinal left over from an
        // earlier call is not applied to this count.
        gnLinkQueryHandle.optionClear();
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", dspTrackOrd);
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.DspData);
    }

    /**
     * Retrieves the number of external IDs available for the specified DSP.
     * 
     * @param dspTrackOrd DSP Track Order ID
     * @return count of DspData
     * @throws GnException GnException
     */
    public int getExternalIDCount(String dspTrackOrd) throws GnException {
        gnLinkQueryHandle.optionClear();
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", dspTrackOrd);
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.DspData);
    }

    /**
     * Retrieves the number of track-level external IDs available.
     * 
     * @param dspTrackOrd DSP Track Order ID
     * @return count of DspData
     * @throws GnException GnException
     */
    public int getTrackLevelExternalIDCount(String dspTrackOrd) throws GnException {
        gnLinkQueryHandle.optionClear();
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", dspTrackOrd);
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.DspData);
    }

    /**
     * Retrieves the number of track-level genre artwork items.
     * 
     * @param trackOrd
     *            the track ordinal.
     * @return count of GenreArt
     * @throws GnException GnException
     */
    public int getTrackLevelGenreArtItemCount(String trackOrd) throws GnException {
        // Unlike the DSP methods, this does not clear options, so any options set earlier, such as
        // data source or image size, stay in effect.
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", trackOrd);
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.GenreArt);
    }

    /**
     * Retrieves the number of display data items for the current query.
     * 
     * @param trackOrd
     *            the track ordinal.
     * @return count of DspData
     * @throws GnException GnException
     */
    public int getTrackLevelGenreArtInfo(String trackOrd) throws GnException {
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", trackOrd);
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.DspData);
    }

    /**
     * Returns the number of track-level genre artwork items as a byte.
     * 
     * @param trackOrd
     *            the track ordinal
     * @return count of GenreArt
     */
    public byte getTrackLevelGenreArt(String trackOrd) throws GnException {
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", trackOrd);
        // The count is narrowed to a byte, so values above 127 wrap; for example, 200 becomes -56.
        return (byte) gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.GenreArt);
    }

    /**
     * Returns the value of the DSP data item at the specified index.
     * 
     * @param trackOrd
     *            the track ordinal
     * @return value, or null if not found
     * @throws UnsupportedEncodingException
     */
    public String getDspData(String trackOrd, int index) throws GnException, UnsupportedEncodingException {
        gnLinkQueryHandle.optionClear();
        gnLinkQueryHandle.optionSet("gnsdk_link_trackord", trackOrd);
        // The index is passed to the native layer as is; the count methods give the number of
        // items available.
        GnLinkContent linkContent = gnLinkQueryHandle.contentRetrieve(GnLinkTypes.GnLinkContentType.DspData, index);
        // A not-found or unsupported result from the query handle comes back as null rather than
        // as an exception.
        if (linkContent == null)
            return null;
        // The raw content buffer is decoded as UTF-8 text.
        return new String(linkContent.buffer, UTF_8_ENCODING);
    }

    /**
     * gets the number of different cover arts.
     * 
     * @return count of cover arts
     * @throws GnException
     *             GnException
     */
    public int getCoverArtItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.CoverArt);
    }

    /**
     * gets the album cover art.
     * 
     * @param size
     *            Size of the cover art
     * @return A byte buffer of the image data
     * @throws GnException
     *             GnException
     */
    public byte[] getCoverArt(GnLinkTypes.GnCoverArtImageType size) throws GnException {
        return getAlbumLevelImageContent(GnLinkTypes.GnLinkContentType.CoverArt, size);

    }

    /**
     * gets the number of different genre arts.
     * 
     * @return count of genre arts
     * @throws GnException
     *             GnException
     */
    public int getGenreArtItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.GenreArt);
    }

    /**
     * gets a genre art.
     * 
     * @return A byte buffer of the image data
     * @throws GnException
     *             GnException
     */
    public byte[] getGenreArt(GnLinkTypes.GnCoverArtImageType size) throws GnException {
        return getAlbumLevelImageContent(GnLinkTypes.GnLinkContentType.GenreArt, size);

    }

    /**
     * gets the number of different images.
     * 
     * @return count of images
     * @throws GnException
     *             GnException
     */
    public int getImageItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.Image);
    }

    /**
     * gets an image.
     * 
     * @return A byte buffer of the image data
     * @throws GnException
     *             GnException
     */
    public byte[] getImage(GnLinkTypes.GnCoverArtImageType size) throws GnException {
        return getAlbumLevelImageContent(GnLinkTypes.GnLinkContentType.Image, size);

    }

    /**
     * gets the number of artist images.
     * 
     * @return count of artist images
     * @throws GnException
     *             GnException
     */
    public int getImageArtistItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.ImageArtist);
    }

    /**
     * gets an artist image.
     * 
     * @return A byte buffer of the image data
     * @throws GnException
     *             GnException
     */
    public byte[] getImageArtist(GnLinkTypes.GnCoverArtImageType size) throws GnException {
        return getAlbumLevelImageContent(GnLinkTypes.GnLinkContentType.ImageArtist, size);
    }

    /**
     * gets image content.
     * 
     * @return A byte buffer of the image data
     * @throws GnException
     *             GnException
     */
    private byte[] getAlbumLevelImageContent(GnLinkTypes.GnLinkContentType linkType, GnLinkTypes.GnCoverArtImageType type)
            throws GnException {
        // Clearing the options and then setting only the image size means that data source and
        // data type options are dropped for image requests.
        gnLinkQueryHandle.optionClear();
        gnLinkQueryHandle.optionSet("gnsdk_link_imagesize", type.getCoverArtImageType());
        // The ordinal is fixed at 1, so only the first item of each image type is ever returned.
        GnLinkContent linkContent = gnLinkQueryHandle.contentRetrieve(linkType, 1);
        if (linkContent == null)
            return null;
        return linkContent.buffer;

    }

    /**
     * Returns the number of available biographies.
     * 
     * @return count of biographies
     * @throws GnException
     *             GnException
     */
    public int getBiographyItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.Biography);
    }

    /**
     * Returns a text biography.
     * 
     * @return biography text
     * @throws GnException
     *             GnException 
     * @throws UnsupportedEncodingException 
     */
    public String getBiography(int index) throws GnException, UnsupportedEncodingException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.Biography, index);
    }


    /**
     * Returns the number of available reviews.
     * 
     * @return count of reviews
     * @throws GnException
     *             GnException
     */
    public int getReviewItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.Review);
    }

    /**
     * Returns a review.
     * 
     * @return review
     * @throws GnException
     *             GnException
     * @throws UnsupportedEncodingException
     */
    public String getReview(int index) throws UnsupportedEncodingException, GnException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.Review, index);
    }

    /**
     * Returns the number of available listener comments.
     * 
     * @return count of listener comments
     * @throws GnException
     *             GnException
     */
    public int getListenerCommentItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.CommentsListener);
    }

    /**
     * Returns a listener comment.
     * 
     * @return value
     * @throws GnException
     *             GnException
     * @throws UnsupportedEncodingException
     */
    public String getListenerComment(int index) throws UnsupportedEncodingException, GnException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.CommentsListener, index);
    }

    /**
     * Returns the number of available new release comments.
     * 
     * @return count of new release comments
     * @throws GnException
     *             GnException
     */
    public int getNewReleaseCommentItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.CommentsRelease);
    }

    /**
     * Returns a new release comment.
     * 
     * @return value
     * @throws GnException
     *             GnException
     * @throws UnsupportedEncodingException
     */
    public String getNewReleaseComment(int index) throws UnsupportedEncodingException, GnException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.CommentsRelease, index);
    }

    /**
     * Returns the number of available news articles.
     * 
     * @return count of news articles
     * @throws GnException
     *             GnException
     */
    public int getNewsItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.News);
    }

    /**
     * Returns a news article.
     * 
     * @return value
     * @throws GnException
     *             GnException
     * @throws UnsupportedEncodingException
     */
    public String getNews(int index) throws UnsupportedEncodingException, GnException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.News, index);
    }

    /**
     * Returns the number of available artist news articles.
     * 
     * @return int
     * @throws GnException
     *             GnException
     */
    public int getArtistNewsItemCount() throws GnException {
        gnLinkQueryHandle.optionClear();
        return gnLinkQueryHandle.contentCount(GnLinkTypes.GnLinkContentType.ArtistNews);
    }

    /**
     * Returns an artist news article.
     * 
     * @return value
     * @throws GnException
     *             GnException
     * @throws UnsupportedEncodingException
     */
    public String getArtistNews(int index) throws GnException, UnsupportedEncodingException {
        return getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType.ArtistNews, index);
    }

    private String getAlbumLevelTextContent(GnLinkTypes.GnLinkContentType linkType, int index) throws GnException,
            UnsupportedEncodingException {
        // Options are kept, so a data source or data type set through the setQueryOption methods
        // applies to this retrieval.
        GnLinkContent linkContent = gnLinkQueryHandle.contentRetrieve(linkType, index);
        String value = null;
        if (linkContent != null) {
            // A null buffer in non-null content would throw a NullPointerException in the String
            // constructor.
            value = new String(linkContent.buffer, "UTF-8");
        } 
        return value;
    }

    /**
     * Sets the option for datasource preference
     * 
     * @param orderpref
     *            order of preference Exp: Album,Content,Artist
     * @throws GnException
     *             GnException
     */
    public void setQueryOptionDataSource(String orderpref) throws GnException {
        // The setting lasts only until the next call that clears the options, and most getters
        // clear them.
        gnLinkQueryHandle.optionSet("gnsdk_link_datasource", orderpref);

    }

    /**
     * Sets the option for datatype
     * 
     * @param dataType
     *            the data type
     * @throws GnException
     *             GnException
     */
    public void setQueryOptionDataType(String dataType) throws GnException {
        gnLinkQueryHandle.optionSet("gnsdk_link_datatype", dataType);
    }

    public static String getVersion() {
        return GnsdkLink.gnsdk_link_get_version();
    }

    public static String getBuildDate() {
        return GnsdkLink.gnsdk_link_get_build_date();
    }

    /**
     * The status callback is released in the native layer; a failure is printed and not thrown.
     */
    public void releaseCallback() {
        gnLinkQueryHandle.releaseCallback();
    }
}

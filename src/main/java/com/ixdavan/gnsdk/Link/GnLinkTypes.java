/*
 * Defines enums that pair Java constants with the integer or string codes used for Link content
 * types, data types, operation status and cover art sizes. Each int-backed enum stores its code
 * through a private constructor, and three of them have a static lookup that turns a code back
 * into a constant, giving Unknown for any code it does not recognize. Cover art sizes carry a
 * string key instead and have no reverse lookup. The lookups switch on literal codes, so a new
 * constant also needs a matching case to be found.
 */
package com.ixdavan.gnsdk.Link;

/**
 * Types used by Link API.
 *
 */
public class GnLinkTypes {
    
    /**
     * An enumerator that describes the type of content.
     * 
     */
    public enum GnLinkContentType {
        Unknown(0),
        CoverArt(1),
        GenreArt(2),
        Review(3),
        Biography(4),
        ArtistNews(5),
        /**
         * Codes 6 and 7 belong to no constant, so the lookup below returns Unknown for them.
         */
        DspData(8),
        CommentsListener(9),
        CommentsRelease(10),
        News(11),
        Image(12),
        ImageArtist(13);
        
        private int linkContentType;
        
        private GnLinkContentType(int linkContentType) {
            this.linkContentType = linkContentType;
        }

        public int getLinkContentType() {
            return linkContentType;
        }
        
        /**
         * Shares its name with the instance getter but takes the code as an argument. It starts
         * from Unknown and overwrites only on a matching case, which is why 0 needs no case; for
         * example 12 gives Image, while 7 or -1 gives Unknown.
         */
        public static GnLinkContentType getLinkContentType(int linkContentType) {
            GnLinkContentType status = Unknown;
            switch (linkContentType) {
                case 1:
                    status = CoverArt;
                    break;
                    
                case 2:
                    status = GenreArt;
                    break;
                    
                case 3:
                    status = Review;
                    break;
                    
                case 4:
                    status = Biography;
                    break;
                
                case 5:
                    status = ArtistNews;
                    break;

                case 8:
                    status = DspData;
                    break;

                case 9:
                    status = CommentsListener;
                    break;

                case 10:
                    status = CommentsRelease;
                    break;

                case 11:
                    status = News;
                    break;

                case 12:
                    status = Image;
                    break;

                case 13:
                    status = ImageArtist;
                    break;
            }
            
            return status;
        }
    }

    /**
     * An enumerator that describes whether full or partial Link content is desired.
     * 
     */
    public enum GnContentType{
        /**
         * These constants carry no numeric code, so only their name or ordinal tells them apart.
         */
        Full,
        Partial
    }
    
    /**
     * An enumerator that describes the type of Link data to be returned.
     * 
     */
    public enum GnLinkDataType {
        Unknown(0),
        TextPlain(1),
        TextXml(2),
        /**
         * Codes are sparse (2, 10, 20, 30, 100), and only exact values match in the lookup.
         */
        Number(10),
        ImageJpeg(20),
        ImagePng(30),
        Binary(100);
        
        private int linkDataType;
        
        private GnLinkDataType(int linkDataType) {
            this.linkDataType = linkDataType;
        }
        
        public int getLinkDataType() {
            return linkDataType;
        }
        
        /**
         * Works like the content-type lookup: Unknown is the starting value and unmatched codes
         * keep it, so 3 or 25 returns Unknown.
         */
        public static GnLinkDataType getLinkDataType(int dataType) {
            GnLinkDataType linkDataType = Unknown;
            switch(dataType) {
                case 1:
                    linkDataType = TextPlain;
                    break;

                case 2:
                    linkDataType = TextXml;
                    break;

                case 10:
                    linkDataType = Number;
                    break;

                case 20:
                    linkDataType = ImageJpeg;
                    break;

                case 30:
                    linkDataType = ImagePng;
                    break;
                    
                case 100:
                    linkDataType = Binary;
                    break;
            }
            
            return linkDataType;
        }
    }
    
    /**
     * An enumerator that describes the particular status of a link operation.
     * 
     */
    public enum GnLinkStatus
    {
        Unknown(0),
        Begin(1),
        Connecting(2),
        Sending(3),
        Receiving(4),
        Complete(5);
        
        /**
         * Package-private with no getter, unlike the codes in the other enums here.
         */
        int status;
        
        private GnLinkStatus(int s){
            this.status = s;
        }

        /**
         * Get GnLinkStatus for the identified status
         * 
         * @param   status  status identifier
         * 
         * @return  status as GnLinkStatus
         */
        public static final GnLinkStatus getLinkStatus( int status )
        {
            // Case 0 and the default both return Unknown, so 6 or any negative status maps to
            // Unknown just as 0 does.
            switch( status )
            {
                case 0:
                    return Unknown;
                case 1:
                    return Begin;
                case 2:
                    return Connecting;
                case 3:
                    return Sending;
                case 4:
                    return Receiving;
                case 5:
                    return Complete;
                default:    // shouldn't happen
                    return Unknown;
            }
        }    
    }

    /**
     * An enumerator that represents the desired cover art image size.
     * 
     */
    public enum GnCoverArtImageType {
        /**
         * Listed in the textual order of the names rather than by pixel size; callers read the key
         * through getCoverArtImageType.
         */
        Size1080("gnsdk_link_sz_1080"),
        Size110("gnsdk_link_sz_110"),
        Size170("gnsdk_link_sz_170"),
        Size220("gnsdk_link_sz_220"),
        Size300("gnsdk_link_sz_300"),
        Size450("gnsdk_link_sz_450"),
        Size720("gnsdk_link_sz_720"),
        Size75("gnsdk_link_sz_75");
        
        private String coverArtImageType;
        
        private GnCoverArtImageType(String coverArtImageType) {
            this.coverArtImageType = coverArtImageType;
        }
        
        public String getCoverArtImageType() {
            return coverArtImageType;
        }
    }

}

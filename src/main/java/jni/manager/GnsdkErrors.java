/*
 * Packs status results into 32-bit ints and reads fields back out of them: bit 31 is set for a
 * failure and clear for a warning, bits 28 to 30 hold a format version of 1, bits 16 to 23 a
 * package id and bits 0 to 15 a code. GNSDKERR_MAKE_ERROR and GNSDKERR_MAKE_WARNING combine a
 * package id with one of the shared code constants, and the long run of per-package fields is
 * computed from them once, when the class initializes. GNSDKERR_ERROR_CODE, GNSDKERR_PKG_ID and
 * GNSDKERR_SEVERE take such a value apart again by masking and shifting. The package, code and
 * result fields are static but not final, so they are assigned in textual order while the class
 * initializes, and each must be declared above any field that names it. A zero result means no
 * error for every package and carries no package id.
 */
package jni.manager;

/**
 * Holds two kinds of members. The masks, ids, codes and built values are static and can be used
 * without an object. The severity, version, range and string-length constants are instance fields
 * that exist only on a GnsdkErrors instance.
 */
public class GnsdkErrors {

    /**
     * GNSDK_TRUE, GNSDK_FALSE and GNSDK_SUCCESS are the only public static final fields, so they
     * are compile-time constants. The package, code and result fields below are instead assigned
     * during class initialization.
     */
    public static final int GNSDK_TRUE = 1;
    public static final int GNSDK_FALSE = 0;
    /**
     * 0 is the same int as every *_NoError field, so one comparison with GNSDK_SUCCESS tests for
     * no error in any package; it also equals GNSDK_FALSE.
     */
    public static final int GNSDK_SUCCESS = 0;
    
    /**
     * The static builders do not read these instance fields. GNSDK_ERROR_VERSION matches the 1
     * that both builders place at bit 28, which gives 0x10000000 inside every built value.
     */
    public final int GNSDK_ERROR_VERSION = 0x01; 
    /**
     * 0 is the bit GNSDKERR_MAKE_WARNING leaves at bit 31, so warning values stay positive; for
     * example, package 128 with code 3 as a warning is 0x10800003.
     */
    public final int GNSDK_SEVERITY_WARNING = 0x00;
    /**
     * 1 is the raw bit GNSDKERR_MAKE_ERROR sets at bit 31; this is not what GNSDKERR_SEVERE
     * returns for a failure, which is 3 (see that method).
     */
    public final int GNSDK_SEVERITY_FAILURE = 0x01;
 
    /**
     * 0x70000000 covers bits 28 to 30, three bits, matching GNSDKERR_VER_SIZE. For package ids up
     * to 255, the builders set only bit 28 in this field.
     */
    public final int GNSDKERR_VER_MASK = 0x70000000;
    /**
     * Width of the version field; only GNSDKERR_VER_RANGE reads it.
     */
    private final int GNSDKERR_VER_SIZE = 3;       
    /**
     * 0x80000000 is a negative int literal in Java (Integer.MIN_VALUE). The mask covers only the
     * sign bit.
     */
    private static final int GNSDKERR_SEV_MASK = 0x80000000;
    /**
     * Field widths are 1 bit of severity, 8 of package and 16 of code; with the 3 version bits
     * they make 28 bits. Bits 24 to 27 (0x0F000000) belong to no mask, and the builders leave them
     * zero while both arguments stay within their fields. The widths feed only the *_RANGE fields;
     * the extractors use the masks and offsets instead.
     */
    private static final int GNSDKERR_SEV_SIZE = 1;
    /**
     * 0xFF0000 selects bits 16 to 23, so a package id of 0 to 255 fits; GNSDKERR_MAX_PKG_ID (253)
     * lies inside that.
     */
    private static final int GNSDKERR_PKG_MASK = 0xFF0000;
    private static final int GNSDKERR_PKG_SIZE = 8;
    /**
     * 0xFFFF selects bits 0 to 15, so a code of 0 to 65535 fits. GNSDKERR_ERROR_CODE masks with it
     * before shifting, so no higher bit reaches its result.
     */
    private static final int GNSDKERR_CODE_MASK = 0xFFFF;
    private static final int GNSDKERR_CODE_SIZE = 16;
    /**
     * The offsets must agree with the masks: 31 for 0x80000000, 28 for 0x70000000, 16 for 0xFF0000
     * and 0 for 0xFFFF. The extractors and the builders shift by these.
     */
    private static final int GNSDKERR_SEV_OFFSET = 31;
    /**
     * Read only by the two builders, which always place the constant 1 at this offset; none of the
     * three extractors reads the version field.
     */
    private static final int GNSDKERR_VER_OFFSET = 28;
    private static final int GNSDKERR_PKG_OFFSET = 16;
    /**
     * An offset of 0 means the code shifts in both builders and in GNSDKERR_ERROR_CODE leave the
     * value unchanged. If this offset were raised, GNSDKERR_CODE_MASK would have to move with it.
     */
    private static final int GNSDKERR_CODE_OFFSET = 0;
     
    /**
     * (1 << (16 + 1)) - 1 = 131071, or 0x1FFFF: a 17-bit value, one bit wider than the 16-bit code
     * field. It is the same number GNSDKERR_ERROR_CODE applies as its last mask. As an instance
     * field, it is read through an object.
     */
    public final int GNSDKERR_CODE_RANGE = (1 << (GNSDKERR_CODE_SIZE + 1)) - 1;       
    /**
     * (1 << (8 + 1)) - 1 = 511, or 0x1FF, the same value GNSDKERR_PKG_ID uses as its final mask;
     * the package ids built into values here run from 128 to 161.
     */
    public final int GNSDKERR_PKG_RANGE = (1 << (GNSDKERR_PKG_SIZE + 1)) - 1;      
    /**
     * (1 << (3 + 1)) - 1 = 15, covering four bits; the version written by the builders is 1.
     */
    public final int GNSDKERR_VER_RANGE = (1 << (GNSDKERR_VER_SIZE + 1)) - 1;       
    /**
     * (1 << (1 + 1)) - 1 = 3, the same value GNSDKERR_SEVERE masks with, and the value that method
     * returns for any failure code.
     */
    public final int GNSDKERR_SEV_RANGE = (1 << (GNSDKERR_SEV_SIZE + 1)) - 1;        
     
     private final int GNSDKERR_MAX_PACKAGE_STRING = 32;
     private final int GNSDKERR_MAX_CODE_STRING = 64;
     public final int GNSDKERR_MAX_MESSAGE_STRING = 160;
     
     
     // failure severity, error format version 1
     private static int GNSDKERR_MAKE_ERROR(int errpkg, int errcode)
     {      
         // Neither argument is masked. An errpkg above 255 spills into the version bits, and an
         // errcode above 0xFFFF spills into the package bits. Package ids must stay at or below
         // 255 and codes at or below 65535; the largest shown are 161 and 1537. Example: package
         // 128, code 1 gives 0x80000000 | 0x10000000 | 0x00800000 | 0x1 = 0x90800001.
         return ((1 << GNSDKERR_SEV_OFFSET) |
                         (1 << GNSDKERR_VER_OFFSET) |
                         (errpkg << GNSDKERR_PKG_OFFSET) |
                         (errcode << GNSDKERR_CODE_OFFSET));     
     }     
     // warning severity, error format version 1
     private static int GNSDKERR_MAKE_WARNING(int errpkg, int errcode)
     {      
         // Same layout as GNSDKERR_MAKE_ERROR, except the severity term is 0 << 31, which is 0, so
         // bit 31 stays clear and the result is positive. For example, package 130 with code 3
         // gives 0x10000000 | 0x00820000 | 0x3 = 0x10820003. Neither argument is masked here
         // either, so the same package and code limits hold. For equal arguments, the error value
         // is this value plus 0x80000000.
         return ((0 << GNSDKERR_SEV_OFFSET) |
                         (1 << GNSDKERR_VER_OFFSET) |
                         (errpkg << GNSDKERR_PKG_OFFSET) |
                         (errcode << GNSDKERR_CODE_OFFSET));     
     }     
     /**
      * Returns the low 16 bits, the code shared across packages, whatever the severity or package;
      * 0 gives 0, which is GNSDKERR_NoError.
      */
     public static int GNSDKERR_ERROR_CODE(int h)
     {      
         // h & 0xFFFF is never negative, so the shift by 0 and the final & 0x1FFFF change nothing,
         // and the result is always 0 to 65535. Example: 0x90800001 gives 1, and 0x10820003 gives
         // 3. An error and a warning built from the same code therefore compare equal here.
         return (((h) & GNSDKERR_CODE_MASK) >> GNSDKERR_CODE_OFFSET)&0x1FFFF;    
     
     } 
     /**
      * Returns bits 16 to 23, the package id: 128 for the SDK manager values, 130 for the MIDF
      * values and so on. The value 0, used by every *_NoError field, yields 0, which is below
      * GNSDKERR_BASE_PKG_ID and matches no package.
      */
     public static int GNSDKERR_PKG_ID(int h)
     {      
         // Masking with 0xFF0000 before the shift clears the sign bit, so the arithmetic >> 16
         // cannot drag ones down from bit 31. The result is 0 to 255, and the final & 0x1FF leaves
         // it as is. Example: 0x90A10002 & 0xFF0000 = 0xA10000, and >> 16 gives 0xA1 = 161.
         return (((h) & GNSDKERR_PKG_MASK) >> GNSDKERR_PKG_OFFSET)&0x1FF;     

     } 
     /**
      * Reports whether bit 31 is set. It returns 3 for any value built by GNSDKERR_MAKE_ERROR and
      * 0 for any value built by GNSDKERR_MAKE_WARNING or for 0, so any nonzero result means
      * failure severity.
      */
     public static int GNSDKERR_SEVERE(int h)
     {       
         // h & 0x80000000 is either 0 or Integer.MIN_VALUE. Java's >> keeps the sign, so MIN_VALUE
         // >> 31 is -1 (all bits set), and -1 & 3 is 3, not 1. Example: 0x90800001 gives 3, while
         // 0x10800003 gives 0 >> 31 & 3 = 0.
         return (((h) & GNSDKERR_SEV_MASK) >> GNSDKERR_SEV_OFFSET)&3;   
     
     
 } 
     
    // Package ids
    private static int GNSDKERR_BASE_PKG_ID = (128);
    /**
     * 128 + 125 = 253, the highest package id allowed. It is below 255, so every id up to it fits
     * the 8-bit package field without reaching bits 24 to 27.
     */
    public static int GNSDKERR_MAX_PKG_ID = (GNSDKERR_BASE_PKG_ID + 125);

    /**
     * Package ids are offsets from 128, giving 128 (0x80) here. Later static initializers read
     * them by simple name in textual order, so a new id must be declared above its first use; the
     * compiler rejects a simple-name use that comes before the declaration.
     */
    private static int GNSDKPKG_SDKManager = (GNSDKERR_BASE_PKG_ID + 0);
    /**
     * 129, or 0x81; MusicID values built from it read 0x9081xxxx, for example 0x90810007 for
     * NotInited.
     */
    private static int GNSDKPKG_MusicID = (GNSDKERR_BASE_PKG_ID + 1);
    /**
     * 130, or 0x82; feeds every MIDF value, so MIDFERR_NotFound is 0x90820003 and
     * MIDFWARN_NotFound is 0x10820003.
     */
    private static int GNSDKPKG_MusicID_File = (GNSDKERR_BASE_PKG_ID + 2);
    /**
     * 132, or 0x84; offset 3 is skipped, so no id here is 131.
     */
    private static int GNSDKPKG_Link = (GNSDKERR_BASE_PKG_ID + 4);
    /**
     * 133, or 0x85, used by the VIDERR and VIDWARN values.
     */
    private static int GNSDKPKG_VideoID = (GNSDKERR_BASE_PKG_ID + 5);
    /**
     * 137, or 0x89, used by the PLERR and PLWARN values; declaring it before Submit and StreamID
     * does not change any value, since each id is a separate sum.
     */
    private static int GNSDKPKG_Playlist = (GNSDKERR_BASE_PKG_ID + 9);
    /**
     * 134, or 0x86, used by the SUBMITERR and SUBMITWARN values.
     */
    private static int GNSDKPKG_Submit = (GNSDKERR_BASE_PKG_ID + 6);
    private static int GNSDKPKG_StreamID = (GNSDKERR_BASE_PKG_ID + 7);
    /**
     * 160, or 0xA0, used by the SQLITEERR and SQLITEWARN values.
     */
    private static int GNSDKPKG_SQLite = (GNSDKERR_BASE_PKG_ID + 32);
    /**
     * 161, or 0xA1, the highest package id built into any value in this class.
     */
    private static int GNSDKPKG_DSP = (GNSDKERR_BASE_PKG_ID + 33);

    /**
     * Ids 192 (0xC0) to 253 (0xFD), offsets 64 to 125. GNSDKPKG_ID_APP_MAX equals
     * GNSDKERR_MAX_PKG_ID, so the top of this range is the top of all package ids. None of the
     * package ids above falls in it.
     */
    public static int GNSDKPKG_ID_APP_START = (GNSDKERR_BASE_PKG_ID + 64);
    public static int GNSDKPKG_ID_APP_MAX = (GNSDKERR_BASE_PKG_ID + 125);

    /* Valid errors that span across all packages: */
    private static int GNSDKERR_BASE_CODE = (0);
    /**
     * A bare 0 that does not go through a builder, so it has no version bit; GNSDKERR_SEVERE,
     * GNSDKERR_PKG_ID and GNSDKERR_ERROR_CODE all return 0 for it.
     */
    public static int GNSDKERR_NoError = GNSDKERR_BASE_CODE + 0;
    /**
     * Codes from here on are raw 16-bit values with no package or severity bits. The private ones
     * reach callers only inside the package values built from them. The public ones can be
     * compared with GNSDKERR_ERROR_CODE results.
     */
    private static int GNSDKERR_InvalidArg = (GNSDKERR_BASE_CODE + 1);    // one or more passed arguments are not valid
    /**
     * 2; the NoMemory values of all nine packages share this code, for example 0x90800002 for the
     * SDK manager and 0x90A10002 for DSP.
     */
    private static int GNSDKERR_NoMemory = (GNSDKERR_BASE_CODE + 2);    // no memory to continue
    /**
     * 3; public, so GNSDKERR_ERROR_CODE of any NotFound value, error or warning, can be compared
     * with it.
     */
    public static int GNSDKERR_NotFound = (GNSDKERR_BASE_CODE + 3);    // data not found
    public static int GNSDKERR_IOError = (GNSDKERR_BASE_CODE + 4);    // unknown IO error
    private static int GNSDKERR_ReadOnly = (GNSDKERR_BASE_CODE + 5);    // can't write to read-only location
    /**
     * 6; built into MIDFERR_StillProcessing and into the Busy values of MusicID, Link, VideoID,
     * Submit, SQLite and DSP.
     */
    private static int GNSDKERR_Busy = (GNSDKERR_BASE_CODE + 6);    // can't do while processing another request
    /**
     * 7; built into the NotInited value of all nine packages: SDK manager, MIDF, MusicID, Link,
     * VideoID, Playlist, Submit, SQLite and DSP.
     */
    private static int GNSDKERR_NotInited = (GNSDKERR_BASE_CODE + 7);    // module not initalized before use
    private static int GNSDKERR_BufferTooSmall = (GNSDKERR_BASE_CODE + 8);    // buffer not big enough to process requested operation
    /**
     * 9; besides the InvalidFormat values of the SDK manager and MIDF, SQLITEERR_StatementError is
     * built from it.
     */
    private static int GNSDKERR_InvalidFormat = (GNSDKERR_BASE_CODE + 9);    // file format not correct
    private static int GNSDKERR_InitFailed = (GNSDKERR_BASE_CODE + 10);    // intialization failed
    /**
     * 11; built into the Unsupported errors of the SDK manager, MIDF, Link, VideoID, Playlist and
     * Submit, while MusicID and DSP build theirs from code 131.
     */
    private static int GNSDKERR_UnsupportedFunctionality = (GNSDKERR_BASE_CODE + 11);    // functionality has been compiled out
    private static int GNSDKERR_InvalidData = (GNSDKERR_BASE_CODE + 12);    // unacceptable data provided
    private static int GNSDKERR_InvalidCall = (GNSDKERR_BASE_CODE + 13);    // inappropriate call at this time
    /**
     * Codes jump from 13 to 60; they sit in blocks (0 to 13, 60 to 72, 128 to 138, 192 to 196 and
     * so on). A new code that reused a number would make its package values equal to existing
     * ones.
     */
    private static int GNSDKERR_Unexpected = (GNSDKERR_BASE_CODE + 60);    // for unexpected endings from other libraries
    private static int GNSDKERR_IckyError = (GNSDKERR_BASE_CODE + 61);    // unexpected error not related to the code
    /**
     * 62 (0x3E); built into the SQLite and DSP Unknown values.
     */
    public static int GNSDKERR_Unknown = (GNSDKERR_BASE_CODE + 62);    // error not recognised from underlying libs
    /**
     * 63 (0x3F); built into LibraryNotLoaded values for MIDF, Playlist and Submit.
     */
    public static int GNSDKERR_LibraryNotLoaded = (GNSDKERR_BASE_CODE + 63);    // error when required DLL/shared library can't be loaded from the given path or default load paths
    public static int GNSDKERR_FileInvalidAccess = (GNSDKERR_BASE_CODE + 64);    // file access mode invalid
    private static int GNSDKERR_FileNotFound = (GNSDKERR_BASE_CODE + 65);    // file to open not found
    private static int GNSDKERR_FileExists = (GNSDKERR_BASE_CODE + 66);    // file already exists
    public static int GNSDKERR_FileNoSpace = (GNSDKERR_BASE_CODE + 67);    // file creation failed as location full
    public static int GNSDKERR_FileTooManyOpen = (GNSDKERR_BASE_CODE + 68);    // too many open files
    public static int GNSDKERR_FileInvalidHandle = (GNSDKERR_BASE_CODE + 69);    // file handle invalid
    public static int GNSDKERR_FileInvalidName = (GNSDKERR_BASE_CODE + 70);    // name is not valid

    /**
     * 71 (0x47); private, and reaches callers only inside SQLITEERR_InvalidStorageLocation.
     */
    private static int GNSDKERR_FileInvalidfolder = (GNSDKERR_BASE_CODE + 71);    // folder not found
    public static int GNSDKERR_FileTooLarge = (GNSDKERR_BASE_CODE + 72);    // file too large for action

    /**
     * Start of the block at 128 (0x80). GNSDKERR_Unsupported (131) is separate from
     * GNSDKERR_UnsupportedFunctionality (11), and package values use both, so they carry different
     * codes.
     */
    public static int GNSDKERR_NoMoreConnections = (GNSDKERR_BASE_CODE + 128);    
    public static int GNSDKERR_CommInvalidAddress = (GNSDKERR_BASE_CODE + 129);    // name is not a valid network address
    public static int GNSDKERR_CommInvalidHandle = (GNSDKERR_BASE_CODE + 130);    // underlying network structure is not valid
    public static int GNSDKERR_Unsupported = (GNSDKERR_BASE_CODE + 131);    // type is not supported at this time
    /**
     * 132 (0x84); built into the MIDF error and warning values and into SUBMITERR_Timeout.
     */
    private static int GNSDKERR_Timeout = (GNSDKERR_BASE_CODE + 132);    // communication error - timeout
    public static int GNSDKERR_HTTPClientError = (GNSDKERR_BASE_CODE + 133);
    public static int GNSDKERR_HTTPServerError = (GNSDKERR_BASE_CODE + 134);
    public static int GNSDKERR_HTTPCancelled = (GNSDKERR_BASE_CODE + 135);
    public static int GNSDKERR_ConnectionRefused = (GNSDKERR_BASE_CODE + 136);
    public static int GNSDKERR_HTTPInvalidHeaderFormat = (GNSDKERR_BASE_CODE + 137);
    public static int GNSDKERR_HTTPMovedError = (GNSDKERR_BASE_CODE + 138);

    private static int GNSDKERR_UnsupportedAlg = (GNSDKERR_BASE_CODE + 192);    // algorithm not available
    /**
     * 193 (0xC1); built into the BadXMLFormat values of MusicID and VideoID.
     */
    private static int GNSDKERR_BadXMLFormat = (GNSDKERR_BASE_CODE + 193);    // general XML parse
    private static int GNSDKERR_UnknownVersion = (GNSDKERR_BASE_CODE + 194);    // version of TOC or file not supported
    public static int GNSDKERR_DataError = (GNSDKERR_BASE_CODE + 195);    // generic data error
    /**
     * 196 (0xC4); built into the InvalidTOC values of MusicID, VideoID and Submit.
     */
    private static int GNSDKERR_InvalidTOC = (GNSDKERR_BASE_CODE + 196);

    public static int GNSDKERR_SyntaxError = (GNSDKERR_BASE_CODE + 288); 	// syntax error
    public static int GNSDKERR_IllegalCharacter = (GNSDKERR_BASE_CODE + 289); 	// invalid error
    public static int GNSDKERR_UnexpectedEndOfInput = (GNSDKERR_BASE_CODE + 290); 	// flow error
    public static int GNSDKERR_NothingAtPath = (GNSDKERR_BASE_CODE + 291); // invalid path
    public static int GNSDKERR_DisallowedStructure = (GNSDKERR_BASE_CODE + 292); // invalid command


    public static int GNSDKERR_WrongServerPublicKey = (GNSDKERR_BASE_CODE + 352);    // server's public key does not match
    public static int GNSDKERR_WrongClientPublicKey = (GNSDKERR_BASE_CODE + 353);    // client's public key does not match

    /**
     * 354 (0x162); built into the ServerError values of the SDK manager, VideoID and Submit.
     */
    private static int GNSDKERR_ServerError = (GNSDKERR_BASE_CODE + 354);    // server error 
    public static int GNSDKERR_ServerEncryptionError = (GNSDKERR_BASE_CODE + 355);    // encrypt error on server 
    public static int GNSDKERR_MaxRedirects = (GNSDKERR_BASE_CODE + 356);    // max redirects exceeded

    /**
     * 357 to 359 (0x165 to 0x167). InvalidClientID and InvalidUserID are built for the SDK
     * manager, MIDF, MusicID, Link, VideoID and Submit; QuotaExceeded is built for those and
     * Playlist.
     */
    private static int GNSDKERR_InvalidClientID = (GNSDKERR_BASE_CODE + 357);
    private static int GNSDKERR_InvalidUserID = (GNSDKERR_BASE_CODE + 358);
    private static int GNSDKERR_QuotaExceeded = (GNSDKERR_BASE_CODE + 359);

    /**
     * 416 (0x1A0); built into the Aborted values of the SDK manager, MIDF (error and warning),
     * MusicID and Submit.
     */
    private static int GNSDKERR_Aborted = (GNSDKERR_BASE_CODE + 416);
    /**
     * 417 (0x1A1); built only into MIDFERR_NotReady.
     */
    private static int GNSDKERR_NotReady = (GNSDKERR_BASE_CODE + 417);
    private static int GNSDKERR_NothingToDo = (GNSDKERR_BASE_CODE + 418);
    /**
     * 419 (0x1A3); built into the InvalidInputObject values of MusicID, Link, VideoID and Submit.
     */
    private static int GNSDKERR_InvalidInputObject = (GNSDKERR_BASE_CODE + 419);
    /**
     * 420 (0x1A4). Submit builds it twice, as SUBMITERR_InsufficientInputData and
     * SUBMITERR_Insufficient, so those two fields hold the same int.
     */
    private static int GNSDKERR_InsufficientInputData = (GNSDKERR_BASE_CODE + 420);

    public static int GNSDKERR_CorruptEncryptData = (GNSDKERR_BASE_CODE + 512);
    public static int GNSDKERR_CorruptCompressData = (GNSDKERR_BASE_CODE + 513);
    public static int GNSDKERR_CommandError = (GNSDKERR_BASE_CODE + 514);
    public static int GNSDKERR_ClientCompression = (GNSDKERR_BASE_CODE + 515);
    public static int GNSDKERR_ClientEncryption = (GNSDKERR_BASE_CODE + 516);
    public static int GNSDKERR_GEMPError = (GNSDKERR_BASE_CODE + 517);

    /**
     * 518 (0x206); built into the UnknownResponseCode values of MusicID and VideoID.
     */
    private static int GNSDKERR_UnknownResponseCode = (GNSDKERR_BASE_CODE + 518);	// response code from server not understood
    /**
     * 519 (0x207); built into the ClientError values of VideoID and Submit.
     */
    private static int GNSDKERR_ClientError = (GNSDKERR_BASE_CODE + 519);	// misuse/programming error

    public static int GNSDKERR_GeneralError = (GNSDKERR_BASE_CODE + 520);

    /**
     * 521 (0x209); built into the IncorrectUsage values of the SDK manager, Link and Submit.
     */
    private static int GNSDKERR_IncorrectUsage = (GNSDKERR_BASE_CODE + 521);	// function was used in error
    public static int GNSDKERR_UnknownCompressionType = (GNSDKERR_BASE_CODE + 576);	// compression not recognised

    public static int GNSDKERR_TooMany = (GNSDKERR_BASE_CODE + 640); /* too many of this kind of thing - if client needs to expect a maximum */
    public static int GNSDKERR_Deadlock = (GNSDKERR_BASE_CODE + 641);  /* deadlock detected - in threading or accessing files */
    public static int GNSDKERR_NoResources = (GNSDKERR_BASE_CODE + 642); /* not enough operating system resources */
    public static int GNSDKERR_Interrupted = (GNSDKERR_BASE_CODE + 643); /* operation was interrupted by operating system */
    public static int GNSDKERR_PermissionError = (GNSDKERR_BASE_CODE + 644);
    /**
     * 645 (0x285); built only for MIDF, as both an error and a warning.
     */
    private static int GNSDKERR_ThreadTerminated = (GNSDKERR_BASE_CODE + 645); /* system thread terminated while in use */

    public static int GNSDKERR_ListInvalidFile = (GNSDKERR_BASE_CODE + 720);
    /**
     * 721 (0x2D1); built only for the SDK manager, once as a warning and once as an error.
     */
    private static int GNSDKERR_ListUnavailable = (GNSDKERR_BASE_CODE + 721);
    public static int GNSDKERR_ListInvalidLevel = (GNSDKERR_BASE_CODE + 722);
    /**
     * 723 (0x2D3); built for the SDK manager (warning and error), MIDF, MusicID, Link, VideoID and
     * Playlist.
     */
    private static int GNSDKERR_LocaleNotSet = (GNSDKERR_BASE_CODE + 723);

    /**
     * 800 to 802 (0x320 to 0x322); the mismatch code is built only into
     * SDKMGRERR_HandleObjectMismatch.
     */
    private static int GNSDKERR_HandleObjectInvalid = (GNSDKERR_BASE_CODE + 800);    //object not a valid handle
    private static int GNSDKERR_HandleObjectWrongType = (GNSDKERR_BASE_CODE + 801);    // object correct handle but not the right type
    private static int GNSDKERR_HandleObjectMismatch = (GNSDKERR_BASE_CODE + 802);

    private static int GNSDKERR_MissingField = (GNSDKERR_BASE_CODE + 832);
    private static int GNSDKERR_InvalidContents = (GNSDKERR_BASE_CODE + 833);

    public static int GNSDKERR_DataCorruption = (GNSDKERR_BASE_CODE + 864);  /* data such as file not the content expected */
    /**
     * 865 (0x361); built into the OutOfRange values of MusicID, VideoID, Playlist and Submit.
     */
    private static int GNSDKERR_IndexOutOfRange = (GNSDKERR_BASE_CODE + 865);
    public static int GNSDKERR_WrongValueType = (GNSDKERR_BASE_CODE + 866);
    public static int GNSDKERR_BadKeyValue = (GNSDKERR_BASE_CODE + 867);
    public static int GNSDKERR_LateDataUpdate = (GNSDKERR_BASE_CODE + 868);
    public static int GNSDKERR_DoDefaultProcessing = (GNSDKERR_BASE_CODE + 869);
    public static int GNSDKERR_InvalidPath = (GNSDKERR_BASE_CODE + 870);
    public static int GNSDKERR_SetsIncompatible = (GNSDKERR_BASE_CODE + 871);    /* sets are valid but incompatible with each other */
    public static int GNSDKERR_DuplicateValue = (GNSDKERR_BASE_CODE + 872);

    /**
     * 928 (0x3A0); built into the InvalidUTF8 values of MIDF, MusicID, VideoID and Playlist.
     */
    private static int GNSDKERR_InvalidUTF8 = (GNSDKERR_BASE_CODE + 928);
    public static int GNSDKERR_InvalidUCS2 = (GNSDKERR_BASE_CODE + 929);

    /**
     * 1024 to 1029 (0x400 to 0x405). CommunicationsError is built for the SDK manager, MIDF,
     * MusicID, Link, VideoID, Playlist and Submit.
     */
    private static int GNSDKERR_CommunicationsError = (GNSDKERR_BASE_CODE + 1024);    // network commuinications error
    private static int GNSDKERR_QueryError = (GNSDKERR_BASE_CODE + 1025);
    private static int GNSDKERR_CDSError = (GNSDKERR_BASE_CODE + 1026);
    private static int GNSDKERR_DataEncodeError = (GNSDKERR_BASE_CODE + 1027);
    private static int GNSDKERR_CompressionError = (GNSDKERR_BASE_CODE + 1028);
    private static int GNSDKERR_EncryptionError = (GNSDKERR_BASE_CODE + 1029);
    public static int GNSDKERR_InvalidKey = (GNSDKERR_BASE_CODE + 1040);
    public static int GNSDKERR_InvalidSignature = (GNSDKERR_BASE_CODE + 1041);

    /**
     * 1056 to 1059 (0x420 to 0x423). LicenseInvalid is built only into SDKMGRERR_LicenseInvalid.
     * The other three also appear in the MIDF, MusicID, Link, VideoID, Playlist and Submit values.
     */
    private static int GNSDKERR_LicenseInvalid = (GNSDKERR_BASE_CODE + 1056);
    private static int GNSDKERR_LicenseDisallowed = (GNSDKERR_BASE_CODE + 1057);
    private static int GNSDKERR_LicenseExpired = (GNSDKERR_BASE_CODE + 1058);
    private static int GNSDKERR_LicenseTrialExpired = (GNSDKERR_BASE_CODE + 1059);

    /**
     * 1088 (0x440); the next code in this block, GNSDKERR_SilentAudio at 1089, is declared much
     * further down, just above its only use.
     */
    private static int GNSDKERR_TemporalDiscontinuity = (GNSDKERR_BASE_CODE + 1088);

    /**
     * 1280 to 1283 (0x500 to 0x503). EndOfRecords and DuplicateRecord are built only for SQLite.
     * InvalidSchema is built for the SDK manager, Playlist and SQLite.
     */
    private static int GNSDKERR_InvalidSchema = (GNSDKERR_BASE_CODE + 1280);
    private static int GNSDKERR_SchemaMismatch = (GNSDKERR_BASE_CODE + 1281);
    private static int GNSDKERR_EndOfRecords = (GNSDKERR_BASE_CODE + 1282);
    private static int GNSDKERR_DuplicateRecord = (GNSDKERR_BASE_CODE + 1283);

    public static int GNSDKERR_Ambiguous = (GNSDKERR_BASE_CODE + 1296);

    /**
     * 1536 and 1537 (0x600, 0x601); built only for Playlist, while SQLite builds its
     * StatementError value from code 9.
     */
    private static int GNSDKERR_SeedRequired = (GNSDKERR_BASE_CODE + 1536);
    private static int GNSDKERR_StatementError = (GNSDKERR_BASE_CODE + 1537);

    // SDK manager errors 
    public static int SDKMGRERR_NoError 				= (GNSDKERR_NoError);
    /**
     * Bit 31 is set, so this int is negative: 0x90800001 is -1870659583. Every value from
     * GNSDKERR_MAKE_ERROR is below zero and every value from GNSDKERR_MAKE_WARNING is zero or
     * above, so the sign alone separates failures from warnings. These fields are not final, so
     * they cannot be switch case labels and must be compared with ==.
     */
    public static int SDKMGRERR_InvalidArg 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InvalidArg));
    public static int SDKMGRERR_InitFailed 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InitFailed));
    /**
     * 0x90800420: package 0x80 in bits 16 to 23 and code 1056 (0x420) in the low bits.
     */
    public static int SDKMGRERR_LicenseInvalid 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_LicenseInvalid));
    public static int SDKMGRERR_LicenseDisallowed 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_LicenseDisallowed));
    public static int SDKMGRERR_LicenseExpired 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_LicenseExpired)); 
    public static int SDKMGRERR_LicenseTrialExpired 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_LicenseTrialExpired));
    public static int SDKMGRERR_NotInited 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_NotInited)); 
    /**
     * 0x90800003; SDKMGRWARN_NotFound, built from the same package and code, is 0x10800003, so the
     * two differ only by 0x80000000.
     */
    public static int SDKMGRERR_NotFound 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_NotFound));
    public static int SDKMGRWARN_NotFound 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_SDKManager, GNSDKERR_NotFound));
    public static int SDKMGRERR_NoMemory 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_NoMemory));
    /**
     * Built from GNSDKERR_UnsupportedFunctionality, so its code is 11 and its value 0x9080000B,
     * not code 131.
     */
    public static int SDKMGRERR_Unsupported 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_UnsupportedFunctionality));
    public static int SDKMGRERR_InvalidFormat 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InvalidFormat));
    public static int SDKMGRERR_HandleObjectInvalid 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_HandleObjectInvalid));
    public static int SDKMGRERR_HandleObjectWrongType = (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_HandleObjectWrongType));
    public static int SDKMGRERR_HandleObjectMismatch 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_HandleObjectMismatch));

    /**
     * Code 1025 (0x401) gives 0x90800401.
     */
    public static int SDKMGRERR_QueryError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_QueryError));
    public static int SDKMGRERR_CommunicationsError 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_CommunicationsError));
    public static int SDKMGRERR_CDSError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_CDSError));
    public static int SDKMGRERR_DataEncodeError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_DataEncodeError));
    public static int SDKMGRERR_CompressionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_CompressionError));
    public static int SDKMGRERR_EncryptionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_EncryptionError));

    public static int SDKMGRERR_IncorrectUsage 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_IncorrectUsage));
    public static int SDKMGRERR_IckyError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_IckyError));
    /**
     * Code 357 (0x165) gives 0x90800165.
     */
    public static int SDKMGRERR_InvalidClientID =		(GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InvalidClientID));
    public static int SDKMGRERR_InvalidUserID =		(GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InvalidUserID));
    public static int SDKMGRERR_QuotaExceeded =		(GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_QuotaExceeded));

    public static int SDKMGRERR_InvalidSchema			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_InvalidSchema));
    public static int SDKMGRERR_SchemaMismatch			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_SchemaMismatch));
    /**
     * Code 721 (0x2D1) gives the warning 0x108002D1 and the error 0x908002D1.
     */
    public static int SDKMGRWARN_ListUnavailable 				= (GNSDKERR_MAKE_WARNING(GNSDKPKG_SDKManager, GNSDKERR_ListUnavailable));
    public static int SDKMGRERR_ListUnavailable 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_ListUnavailable));
    public static int SDKMGRERR_ServerError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_ServerError));

    /**
     * Code 723 (0x2D3) gives the warning 0x108002D3 and the error 0x908002D3.
     */
    public static int SDKMGRWARN_LocaleNotSet				= (GNSDKERR_MAKE_WARNING(GNSDKPKG_SDKManager, GNSDKERR_LocaleNotSet));
    public static int SDKMGRERR_LocaleNotSet				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_LocaleNotSet));
    /**
     * 672 (0x2A0), a shared code declared among package values; it sits above the two fields that
     * use it, giving the warning 0x108002A0 and the error 0x908002A0.
     */
    public static int GNSDKERR_TranscriptionLangNotSet  = (GNSDKERR_BASE_CODE + 672);
    public static int SDKMGRWARN_TranscriptionLangNotSet    = (GNSDKERR_MAKE_WARNING(GNSDKPKG_SDKManager, GNSDKERR_TranscriptionLangNotSet));
    public static int SDKMGRERR_TranscriptionLangNotSet   = (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_TranscriptionLangNotSet));


    /**
     * Code 872 (0x368) gives 0x90800368.
     */
    public static int SDKMGRERR_DuplicateValue				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_DuplicateValue));
    public static int SDKMGRERR_Aborted				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_SDKManager, GNSDKERR_Aborted));

    // MIDF errors
    public static int MIDFERR_NoError			= (GNSDKERR_NoError);
    /**
     * Every MIDF value carries package 130 (0x82) in bits 16 to 23, so GNSDKERR_PKG_ID returns 130
     * for each; InvalidArg is 0x90820001.
     */
    public static int MIDFERR_InvalidArg 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidArg));
    public static int MIDFERR_InitFailed 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InitFailed));
    /**
     * Built from code 11 (0x9082000B), while MIDFWARN_Unsupported is built from code 131, so the
     * two differ in their code bits as well as in bit 31.
     */
    public static int MIDFERR_Unsupported 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_UnsupportedFunctionality));
    public static int MIDFERR_NoMemory 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_NoMemory));  
    public static int MIDFERR_NotReady 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_NotReady)); 
    public static int MIDFERR_NotInited 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_NotInited)); 
    public static int MIDFERR_NotFound 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_NotFound));
    public static int MIDFWARN_NotFound 		= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_NotFound));
    public static int MIDFERR_HandleObjectInvalid 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_HandleObjectInvalid));
    public static int MIDFERR_HandleObjectWrongType 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_HandleObjectWrongType));
    public static int MIDFERR_UnsupportedAlg 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_UnsupportedAlg));

    /**
     * Built from GNSDKERR_Busy, code 6, giving 0x90820006.
     */
    public static int MIDFERR_StillProcessing 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_Busy));
    /**
     * Built from GNSDKERR_Unexpected, code 60 (0x3C): the error is 0x9082003C and the warning
     * 0x1082003C.
     */
    public static int MIDFERR_NotProcessing 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_Unexpected));
    public static int MIDFWARN_NotProcessing 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_Unexpected));
    public static int MIDFERR_InvalidCall 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidCall));
    public static int MIDFERR_Aborted 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_Aborted));
    public static int MIDFWARN_Aborted 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_Aborted));
    /**
     * Code 132 (0x84): the error is 0x90820084 and the warning 0x10820084.
     */
    public static int MIDFERR_Timeout 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_Timeout));
    public static int MIDFWARN_Timeout 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_Timeout));

    /**
     * Built from GNSDKERR_FileExists, code 66 (0x42), giving 0x90820042.
     */
    public static int MIDFERR_IdentExists 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_FileExists));
    public static int MIDFERR_InvalidFormat 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidFormat));
    public static int MIDFERR_FileNotFound 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_FileNotFound));
    public static int MIDFERR_NothingToDo 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_NothingToDo));

    public static int MIDFERR_LicenseDisallowed 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_LicenseDisallowed));
    public static int MIDFERR_LicenseExpired 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_LicenseExpired));
    public static int MIDFERR_LicenseTrialExpired 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_LicenseTrialExpired));
    public static int MIDFERR_InvalidClientID 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidClientID));
    public static int MIDFERR_InvalidUserID 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidUserID));
    public static int MIDFERR_QuotaExceeded 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_QuotaExceeded));

    public static int MIDFERR_QueryError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_QueryError));
    public static int MIDFERR_CDSError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_CDSError));
    public static int MIDFERR_CommunicationsError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_CommunicationsError));
    public static int MIDFERR_DataEncodeError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_DataEncodeError));
    public static int MIDFERR_CompressionError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_CompressionError));
    public static int MIDFERR_EncryptionError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_EncryptionError));

    /**
     * Code 645 (0x285): the error is 0x90820285 and the warning 0x10820285.
     */
    public static int MIDFERR_ThreadTerminated 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_ThreadTerminated));
    public static int MIDFWARN_ThreadTerminated 		= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_ThreadTerminated));

    /**
     * Code 63 (0x3F) gives 0x9082003F.
     */
    public static int MIDFERR_LibraryNotLoaded 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_LibraryNotLoaded));

    /**
     * 1332 (0x534), a shared code declared among the MIDF values; it stays above
     * MIDFERR_IncompatibleDBs, which builds 0x90820534 from it.
     */
    public static int GNSDKERR_IncompatibleDBs 		= (GNSDKERR_BASE_CODE + 1332);
    /**
     * 0x10820083, built from GNSDKERR_Unsupported (131, 0x83) rather than the code 11 used by
     * MIDFERR_Unsupported.
     */
    public static int MIDFWARN_Unsupported 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID_File, GNSDKERR_Unsupported));
    public static int MIDFERR_IncompatibleDBs 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_IncompatibleDBs));
    
    public static int MIDFERR_LocaleNotSet				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_LocaleNotSet));
    /**
     * Code 928 (0x3A0) gives 0x908203A0.
     */
    public static int MIDFERR_InvalidUTF8				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID_File, GNSDKERR_InvalidUTF8));


    // Error for MIDA
    public static int MIDERR_NoError 			= (GNSDKERR_NoError);
    /**
     * MusicID values carry package 129 (0x81); NotInited, code 7, is 0x90810007.
     */
    public static int MIDERR_NotInited 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_NotInited));     
    public static int MIDERR_InvalidArg 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidArg));
    public static int MIDERR_InitFailed 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InitFailed));
    public static int MIDERR_NoMemory 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_NoMemory));
    public static int MIDERR_HandleObjectInvalid 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_HandleObjectInvalid));
    public static int MIDERR_HandleObjectWrongType 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_HandleObjectWrongType));

    public static int MIDERR_QueryError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_QueryError));
    public static int MIDERR_CDSError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_CDSError));
    public static int MIDERR_CommunicationsError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_CommunicationsError));

    public static int MIDERR_NotFound 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_NotFound));
    public static int MIDWARN_NotFound 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_MusicID, GNSDKERR_NotFound));
    /**
     * Built from GNSDKERR_IndexOutOfRange, code 865 (0x361), giving 0x90810361.
     */
    public static int MIDERR_OutOfRange 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_IndexOutOfRange));
    public static int MIDERR_InvalidInputObject 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidInputObject));
    public static int MIDERR_BadXMLFormat 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_BadXMLFormat));
    /**
     * Code 518 (0x206) gives 0x90810206.
     */
    public static int MIDERR_UnknownResponseCode 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_UnknownResponseCode));
    public static int MIDERR_InvalidTOC 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidTOC));

    public static int MIDERR_DataEncodeError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_DataEncodeError));
    public static int MIDERR_CompressionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_CompressionError));
    public static int MIDERR_EncryptionError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_EncryptionError));

    public static int MIDERR_InsufficientInputData 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InsufficientInputData));
    public static int MIDERR_LicenseDisallowed 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_LicenseDisallowed));
    public static int MIDERR_LicenseExpired 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_LicenseExpired));
    public static int MIDERR_LicenseTrialExpired 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_LicenseTrialExpired));

    public static int MIDERR_Busy				 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_Busy));
    public static int MIDERR_InvalidClientID			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidClientID));
    public static int MIDERR_InvalidUserID			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidUserID));
    public static int MIDERR_QuotaExceeded			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_QuotaExceeded));
    /**
     * Built from GNSDKERR_Unsupported (131), unlike SDKMGRERR_Unsupported, which uses 11; the
     * value is 0x90810083.
     */
    public static int MIDERR_Unsupported			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_Unsupported));
    public static int MIDERR_LocaleNotSet				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_LocaleNotSet));
    public static int MIDERR_InvalidUTF8				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidUTF8));
    public static int MIDERR_InvalidData				 = (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_InvalidData));
    public static int MIDERR_Aborted				 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_MusicID, GNSDKERR_Aborted));

    // Errors for gnsdk_link 
    public static int LINKERR_NoError 				= (GNSDKERR_NoError); 
    /**
     * Link values carry package 132 (0x84); NotInited is 0x90840007.
     */
    public static int LINKERR_NotInited 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_NotInited)); 
    public static int LINKERR_InvalidArg 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InvalidArg));
    public static int LINKERR_InitFailed 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InitFailed));
    public static int LINKERR_NoMemory 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_NoMemory));
    /**
     * Code 11 here, giving 0x9084000B.
     */
    public static int LINKERR_Unsupported 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_UnsupportedFunctionality));
    public static int LINKERR_HandleObjectInvalid 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_HandleObjectInvalid));

    public static int LINKERR_QueryError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_QueryError));
    public static int LINKERR_CDSError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_CDSError));
    public static int LINKERR_CommunicationsError 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_CommunicationsError));

    public static int LINKERR_IckyError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_IckyError));

    /**
     * The warning 0x10840003 is declared before its error twin 0x90840003; the order between
     * fields built only from earlier declarations does not change their values.
     */
    public static int LINKWARN_NotFound 				= (GNSDKERR_MAKE_WARNING(GNSDKPKG_Link, GNSDKERR_NotFound));
    public static int LINKERR_NotFound					= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_NotFound));
    public static int LINKERR_HandleObjectWrongType	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_HandleObjectWrongType));
    public static int LINKERR_InvalidInputObject		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InvalidInputObject));
    public static int LINKERR_InsufficientInputData	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InsufficientInputData));
    /**
     * Code 521 (0x209) gives 0x90840209.
     */
    public static int LINKERR_IncorrectUsage			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_IncorrectUsage));

    public static int LINKERR_DataEncodeError			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_DataEncodeError));
    public static int LINKERR_CompressionError		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_CompressionError));
    public static int LINKERR_EncryptionError			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_EncryptionError));

    public static int LINKERR_LicenseDisallowed		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_LicenseDisallowed));
    public static int LINKERR_LicenseExpired	 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_LicenseExpired));
    public static int LINKERR_LicenseTrialExpired		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_LicenseTrialExpired));

    public static int LINKERR_Busy 					= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_Busy));
    public static int LINKERR_InvalidClientID			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InvalidClientID));
    public static int LINKERR_InvalidUserID			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_InvalidUserID));
    public static int LINKERR_QuotaExceeded			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_QuotaExceeded));

    public static int LINKERR_LocaleNotSet			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Link, GNSDKERR_LocaleNotSet));



    // Error for VIDFService
    public static int VIDERR_NoError 					= (GNSDKERR_NoError);     
    /**
     * VideoID values carry package 133 (0x85); NotInited is 0x90850007.
     */
    public static int VIDERR_NotInited 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_NotInited)); 
    public static int VIDERR_InvalidArg 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidArg));
    public static int VIDERR_InitFailed 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InitFailed));
    public static int VIDERR_NoMemory 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_NoMemory));
    public static int VIDERR_HandleObjectInvalid 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_HandleObjectInvalid));
    public static int VIDERR_HandleObjectWrongType 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_HandleObjectWrongType));

    public static int VIDERR_QueryError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_QueryError));
    public static int VIDERR_CDSError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_CDSError));
    public static int VIDERR_CommunicationsError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_CommunicationsError));

    public static int VIDERR_NotFound 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_NotFound));
    public static int VIDWARN_NotFound 				= (GNSDKERR_MAKE_WARNING(GNSDKPKG_VideoID, GNSDKERR_NotFound));
    public static int VIDERR_InvalidInputObject 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidInputObject));
    public static int VIDERR_BadXMLFormat 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_BadXMLFormat));
    public static int VIDERR_UnknownResponseCode 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_UnknownResponseCode));
    public static int VIDERR_InvalidTOC 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidTOC));
    public static int VIDERR_DataEncodeError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_DataEncodeError));
    public static int VIDERR_CompressionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_CompressionError));
    public static int VIDERR_EncryptionError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_EncryptionError));

    public static int VIDERR_InsufficientInputData 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InsufficientInputData));
    /**
     * Code 519 (0x207) gives 0x90850207.
     */
    public static int VIDERR_ClientError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_ClientError));
    public static int VIDERR_ServerError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_ServerError));
    public static int VIDERR_IckyError 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_IckyError));
    /**
     * Code 11, from GNSDKERR_UnsupportedFunctionality, gives 0x9085000B.
     */
    public static int VIDERR_Unsupported 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_UnsupportedFunctionality));
    public static int VIDERR_OutOfRange 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_IndexOutOfRange));


    public static int VIDERR_LicenseDisallowed 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_LicenseDisallowed));
    public static int VIDERR_LicenseExpired 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_LicenseExpired));
    public static int VIDERR_LicenseTrialExpired 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_LicenseTrialExpired));

    public static int VIDERR_Busy				 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_Busy));
    public static int VIDERR_InvalidClientID			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidClientID));
    public static int VIDERR_InvalidUserID			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidUserID));
    /**
     * Built from GNSDKERR_UnknownVersion, code 194 (0xC2), giving 0x908500C2.
     */
    public static int VIDERR_InvalidTOCVerion			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_UnknownVersion));
    public static int VIDERR_QuotaExceeded			 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_QuotaExceeded));


    public static int VIDERR_LocaleNotSet				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_LocaleNotSet));
    public static int VIDERR_InvalidUTF8				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_VideoID, GNSDKERR_InvalidUTF8));


    //Errors for Playlist service
    public static int PLERR_NoError  					= (GNSDKERR_NoError);
    /**
     * Playlist values carry package 137 (0x89); NotInited is 0x90890007.
     */
    public static int PLERR_NotInited  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_NotInited));
    public static int PLERR_InvalidArg  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InvalidArg));
    public static int PLERR_InitFailed  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InitFailed));
    public static int PLERR_NoMemory  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_NoMemory));
    public static int PLERR_Unsupported  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_UnsupportedFunctionality));
    public static int PLERR_HandleObjectInvalid  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_HandleObjectInvalid));
    public static int PLERR_HandleObjectWrongType  	= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_HandleObjectWrongType));

    public static int PLERR_QueryError  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_QueryError));
    public static int PLERR_CommunicationsError  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_CommunicationsError));

    public static int PLERR_NotFound  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_NotFound));
    public static int PLWARN_NotFound  				= (GNSDKERR_MAKE_WARNING( GNSDKPKG_Playlist, GNSDKERR_NotFound));
    public static int PLERR_DataEncodeError  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_DataEncodeError));
    public static int PLERR_CompressionError  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_CompressionError));
    public static int PLERR_EncryptionError  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_EncryptionError));

    public static int PLERR_InsufficientInputData  	= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InsufficientInputData));
    public static int PLERR_LicenseDisallowed  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_LicenseDisallowed));
    public static int PLERR_LicenseExpired  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_LicenseExpired));
    public static int PLERR_LicenseTrialExpired  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_LicenseTrialExpired));
    public static int PLERR_QuotaExceeded  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_QuotaExceeded));
    /**
     * Code 63 (0x3F) gives 0x9089003F.
     */
    public static int PLERR_LibraryNotLoaded  		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_LibraryNotLoaded));
    public static int PLERR_LocaleNotSet  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_LocaleNotSet));

    public static int PLERR_InvalidUTF8  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InvalidUTF8));
    public static int PLERR_InvalidData  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InvalidData));
    public static int PLERR_InvalidSchema  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InvalidSchema));
    public static int PLERR_InvalidCall  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_InvalidCall));
    public static int PLERR_OutOfRange  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_IndexOutOfRange));
    public static int PLERR_Unexpected  				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_Unexpected));
    /**
     * Code 8 gives 0x90890008.
     */
    public static int PLERR_BufferTooSmall  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_BufferTooSmall));
    /**
     * Codes 1536 (0x600) and 1537 (0x601) give 0x90890600 and 0x90890601.
     */
    public static int PLERR_SeedRequired  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_SeedRequired));
    public static int PLERR_StatementError  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_Playlist, GNSDKERR_StatementError));



    // Error for submit
    public static int SUBMITERR_NoError 					= (GNSDKERR_NoError); 
    /**
     * Submit values carry package 134 (0x86); NotInited is 0x90860007.
     */
    public static int SUBMITERR_NotInited 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_NotInited)); 
    public static int SUBMITERR_InvalidArg 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidArg));
    public static int SUBMITERR_InitFailed 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InitFailed));
    public static int SUBMITERR_NoMemory 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_NoMemory));
    public static int SUBMITERR_Unsupported 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_UnsupportedFunctionality));
    public static int SUBMITERR_HandleObjectInvalid 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_HandleObjectInvalid));

    public static int SUBMITERR_QueryError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_QueryError));
    public static int SUBMITERR_CommunicationsError 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_CommunicationsError));
    public static int SUBMITERR_ClientError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_ClientError));
    public static int SUBMITERR_ServerError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_ServerError));
    public static int SUBMITERR_IckyError 			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_IckyError));

    public static int SUBMITERR_NotFound 				= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_NotFound));
    public static int SUBMITWARN_NotFound 			= (GNSDKERR_MAKE_WARNING(GNSDKPKG_Submit, GNSDKERR_NotFound));
    public static int SUBMITERR_HandleObjectWrongType = (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_HandleObjectWrongType));
    public static int SUBMITERR_InvalidInputObject 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidInputObject));
    public static int SUBMITERR_InsufficientInputData = (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InsufficientInputData));
    public static int SUBMITERR_IncorrectUsage 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_IncorrectUsage));

    public static int SUBMITERR_DataEncodeError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_DataEncodeError));
    public static int SUBMITERR_CompressionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_CompressionError));
    public static int SUBMITERR_EncryptionError 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_EncryptionError));

    public static int SUBMITERR_LicenseDisallowed 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_LicenseDisallowed));
    public static int SUBMITERR_LicenseExpired 		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_LicenseExpired));
    public static int SUBMITERR_LicenseTrialExpired 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_LicenseTrialExpired));

    public static int SUBMITERR_Busy				 	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_Busy));
    public static int SUBMITERR_InvalidClientID		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidClientID));
    public static int SUBMITERR_InvalidUserID			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidUserID));
    public static int SUBMITERR_QuotaExceeded			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_QuotaExceeded));

    /**
     * Codes 832 and 833 (0x340, 0x341) give 0x90860340 and 0x90860341.
     */
    public static int SUBMITERR_MissingField		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_MissingField));
    public static int SUBMITERR_InvalidContents		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidContents));
    /**
     * 834 (0x342); declared here so it precedes the two Submit fields built from it below.
     */
    public static int GNSDKERR_NotEditable			= (GNSDKERR_BASE_CODE + 834);


    /**
     * 1089 (0x441), declared above its one use, SUBMITERR_SilentAudio, which becomes 0x90860441.
     */
    public static int GNSDKERR_SilentAudio		    = (GNSDKERR_BASE_CODE + 1089);
    /**
     * Code 834 gives the warning 0x10860342 and the error 0x90860342.
     */
    public static int SUBMITWARN_NotEditable	        = (GNSDKERR_MAKE_WARNING(GNSDKPKG_Submit, GNSDKERR_NotEditable));
    public static int SUBMITERR_NotEditable		    = (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_NotEditable));
    public static int SUBMITERR_InvalidTOC			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InvalidTOC));
    public static int SUBMITERR_OutOfRange			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_IndexOutOfRange));
    public static int SUBMITERR_LibraryNotLoaded	= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_LibraryNotLoaded));
    /**
     * Code 640 (0x280) gives 0x90860280.
     */
    public static int SUBMITERR_TooMany			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_TooMany));
    /**
     * Built from the same package and code, 420, as SUBMITERR_InsufficientInputData, so both
     * fields hold 0x908601A4 and cannot be told apart by value.
     */
    public static int SUBMITERR_Insufficient		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_InsufficientInputData));
    public static int SUBMITERR_Aborted			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_Aborted));
    /**
     * Code 132 (0x84) gives 0x90860084.
     */
    public static int SUBMITERR_Timeout			= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_Timeout));
    public static int SUBMITERR_SilentAudio		= (GNSDKERR_MAKE_ERROR(GNSDKPKG_Submit, GNSDKERR_SilentAudio));

    //Errors for SQLite table
    public static int SQLITEERR_NoError  					= (GNSDKERR_NoError);
    /**
     * SQLite values carry package 160 (0xA0); NoMemory, code 2, is 0x90A00002.
     */
    public static int SQLITEERR_NoMemory  					= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_NoMemory));
    public static int SQLITEERR_InitFailed  					= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_InitFailed));
    public static int SQLITEERR_NotInited  					= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_NotInited));
    public static int SQLITEERR_NotFound  					= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_NotFound));
    public static int SQLITEWARN_NotFound  					= (GNSDKERR_MAKE_WARNING( GNSDKPKG_SQLite, GNSDKERR_NotFound));
    public static int SQLITEERR_Busy  						= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_Busy));
    public static int SQLITEERR_HandleObjectInvalid  			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_HandleObjectInvalid));
    
    public static int SQLITEERR_InvalidArg  					= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_InvalidArg));
    
    /**
     * Built from GNSDKERR_FileInvalidfolder, code 71 (0x47), giving 0x90A00047.
     */
    public static int SQLITEERR_InvalidStorageLocation			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_FileInvalidfolder));

    public static int SQLITEERR_InvalidSchema			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_InvalidSchema));
    public static int SQLITEERR_SchemaMismatch		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_SchemaMismatch));


    /**
     * Built from GNSDKERR_InvalidFormat, so it is 0x90A00009 and GNSDKERR_ERROR_CODE returns 9 for
     * it, whereas PLERR_StatementError carries code 1537.
     */
    public static int SQLITEERR_StatementError		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_InvalidFormat));
    
    /**
     * Code 1282 (0x502): the error is 0x90A00502 and the warning 0x10A00502.
     */
    public static int SQLITEERR_EndOfRecords 			= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_EndOfRecords));
    public static int SQLITEWARN_EndOfRecords 		= (GNSDKERR_MAKE_WARNING( GNSDKPKG_SQLite, GNSDKERR_EndOfRecords));
    public static int SQLITEERR_DuplicateRecord 		= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_DuplicateRecord));
    
    /**
     * Code 62 (0x3E) gives 0x90A0003E.
     */
    public static int SQLITEERR_Unknown 				= (GNSDKERR_MAKE_ERROR( GNSDKPKG_SQLite, GNSDKERR_Unknown));

    // Error codes for GnsdkDSP_
    public static int DSPERR_NoError 			   = (GNSDKERR_NoError); 
    /**
     * DSP values carry package 161 (0xA1); NoMemory is 0x90A10002.
     */
    public static int DSPERR_NoMemory 			   = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_NoMemory));
    public static int DSPERR_InitFailed 		   = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_InitFailed));
    public static int DSPERR_NotInited 		   = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_NotInited));
    public static int DSPERR_NotFound 			  = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_NotFound));
    public static int DSPWARN_NotFound 			  = (GNSDKERR_MAKE_WARNING(GNSDKPKG_DSP, GNSDKERR_NotFound));
    public static int DSPERR_Busy 			      = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_Busy));
    public static int DSPERR_HandleObjectInvalid = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_HandleObjectInvalid)); 
    public static int DSPERR_InvalidArg 		      = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_InvalidArg));
    public static int DSPERR_HandleObjectWrongType = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_HandleObjectWrongType));
    /**
     * Code 62 (0x3E) gives 0x90A1003E.
     */
    public static int DSPERR_Unknown 			        = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_Unknown));
    /**
     * Built from GNSDKERR_Unsupported (131), giving 0x90A10083.
     */
    public static int DSPERR_Unsupported 			    = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_Unsupported));
    public static int DSPERR_IckyError 				    = (GNSDKERR_MAKE_ERROR(GNSDKPKG_DSP, GNSDKERR_IckyError));
    /**
     * The only DSP warning besides NotFound: code 420 (0x1A4) with bit 31 clear gives 0x10A101A4,
     * a positive int.
     */
    public static int DSPWARN_InsufficientInputData =(GNSDKERR_MAKE_WARNING(GNSDKPKG_DSP, GNSDKERR_InsufficientInputData));


}

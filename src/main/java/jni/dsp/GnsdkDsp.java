package jni.dsp;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

/**
 * Static native bindings for feature generation. Handles are passed as byte arrays and each call
 * returns an int status code.
 */
public class GnsdkDsp {
	/** Option to modify the location of the DSP plug ins */
	public static final String GNSDK_DSP_OPTION_PLUGIN_FOLDER = "gnsdk_dsp_plugin_folder";
	
    /** Instructs the GNSDK to generate a Sony12Tones feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_SONY12TONES       = "Sony12Tones";
    /** Instructs the GNSDK to generate a FAPI-R feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FAPI_R            = "FAPI-R";
    /** Instructs the GNSDK to generate a FAPI-Q feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FAPI_Q_3S_LQ      = "FAPI-Q-3s-LQ";
    /** Instructs the GNSDK to generate a FAPI-Q feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FAPI_Q_3S_MQ      = "FAPI-Q-3s-MQ";
    /** Instructs the GNSDK to generate a FAPI-Q feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FAPI_Q_6S_MQ      = "FAPI-Q-6s-MQ";
    /** Instructs the GNSDK to generate an AFX3 feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_AFX3              = "AFX3";
    /** Instructs the GNSDK to generate a Cantametrix feature (Store references)*/
    public static final String GNSDK_DSP_FEATURE_TYPE_CMX_REFERENCE     = "Cantametrix-R";
    /** Instructs the GNSDK to generate a cromagram feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_CHROMA            = "Chroma";
    /** Instructs the GNSDK to generate a Cantametrix feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_CMX_QUERY         = "Cantametrix-Q";
    /** Instructs the GNSDK to generate a Fraunhofer feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FRAUNHOFER        = "Fraunhofer";
    /** Instructs the GNSDK to generate a NanoFAPI-Q feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_NANO_FAPI_QUERY   = "NanoFAPI-Q";
    /** Instructs the GNSDK to generate a MicroFAPI-Q feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_MICRO_FAPI_QUERY  = "MicroFAPI-Q";
    /** Instructs the GNSDK to generate a FEXModule feature */
    public static final String GNSDK_DSP_FEATURE_TYPE_FEXMODULE         = "FEXModule";
    
    /**
     * Passed as the GNSDK_DSP_FEATURE_QUALITY argument of gnsdk_dsp_feature_audio_begin.
     */
    public static final int GNSDK_DSP_FEATURE_QUALITY_DEFAULT = 0;
    public static final int GNSDK_DSP_FEATURE_QUALITY_SHORT   = 1;
    public static final int GNSDK_DSP_FEATURE_QUALITY_SILENT  = 2;
	
	    public static native int gnsdk_dsp_initialize(byte[] gnsdkHandle);

    public static native int gnsdk_dsp_shutdown();

    /**
     * The new feature handle comes back through dspHandle, because the int return is taken by the
     * status. Later calls take that holder's blob.
     */
    public static native int gnsdk_dsp_feature_audio_begin(byte[] gnsdkHandle, String GNSDK_DSP_FEATURE_TYPE, int GNSDK_DSP_FEATURE_QUALITY, int samplesPerSec,
                                                    int bytesPerSample, GnsdkHandle dspHandle);

    /**
     * The count of bytes accepted is returned through the bytesWritten holder, not the return
     * value.
     */
    public static native int gnsdk_dsp_feature_audio_write(byte[] gnsedkHandle, byte[] blob, int size, GnsdkInt bytesWritten);

    public static native int gnsdk_dsp_feature_end_of_write(byte[] dspHandle);

    /**
     * datasize and result act as out slots; result needs at least one element.
     */
    public static native int gnsdk_dsp_feature_retrieve_data(byte[] dspHandle, GnsdkInt datasize, String[] result);

    /**
     * Pairs with the handle created by gnsdk_dsp_feature_audio_begin.
     */
    public static native int gnsdk_dsp_feature_release(byte[] dspHandle);

    public static native String gnsdk_dsp_get_version();

    public static native String gnsdk_dsp_get_build_date();
}

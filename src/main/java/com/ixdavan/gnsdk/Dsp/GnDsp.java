/*
 * Entry point for creating audio feature extractors for one fixed audio format. Each constructor
 * records the sample rate, sample size and channel count, plus either the SDK default user or a
 * given user, and initializes the DSP module. Every getAudioFeature method builds a new
 * GnAudioFeatureHandle for one feature type and returns its processor, so each call opens a
 * separate native extractor and nothing is cached here. The static methods query the native
 * library's build date and version.
 */
package com.ixdavan.gnsdk.Dsp;

import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.AFX3;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.Cantametrix_Q;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.Cantametrix_R;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.Chroma;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.FAPI_Q_3s_LQ;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.FAPI_Q_3s_MQ;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.FAPI_Q_6s_MQ;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.FAPI_R;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.FEXModule;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.MicroFAPI_Q;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.NanoFAPI_Q;
import static com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType.Sony12Tones;

import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;

import jni.dsp.GnsdkDsp;

public class GnDsp {
    /**
     * These three values are passed unchanged to every feature handle this instance creates.
     */
    private int _audioSampleRate = 0;
    private int _audioSampleSize = 0;
    private int _audioChannels = 0;
    /**
     * The user whose native handle is used when each extractor opens.
     */
    private GnUser _user = null;

    public GnDsp(int audioSampleRate, int audioSampleSize, int audioChannels) throws GnException {
        _audioSampleRate = audioSampleRate;
        _audioSampleSize = audioSampleSize;
        _audioChannels = audioChannels;
        // Uses the SDK default user; the other constructor takes the user as an argument.
        _user = GnSdk.getDefaultUser();
        // GnAudioFeatureHandle's constructor makes this same call again for each extractor it
        // creates.
        GnSdk.initializeSDK(new GnDspModule()); // Module Level Initialization
    }

    public GnDsp(GnUser user, int audioSampleRate, int audioSampleSize, int audioChannels) throws GnException {
        _audioSampleRate = audioSampleRate;
        _audioSampleSize = audioSampleSize;
        _audioChannels = audioChannels;
        _user = user;
        GnSdk.initializeSDK(new GnDspModule()); // Module Level Initialization
    }

    public GnAudioFeatureProcessor getAudioFeatureAFX3() throws GnException {
        // GnDsp keeps no reference to the new handle; only the returned processor holds it.
        return new GnAudioFeatureHandle(_user, AFX3, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * Cantametrix-Q and Cantametrix-R are separate feature types with their own native names.
     */
    public GnAudioFeatureProcessor getAudioFeatureCantametrixQ() throws GnException {
        return new GnAudioFeatureHandle(_user, Cantametrix_Q, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureCantametrixR() throws GnException {
        return new GnAudioFeatureHandle(_user, Cantametrix_R, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureChroma() throws GnException {
        return new GnAudioFeatureHandle(_user, Chroma, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * The three FAPI-Q getters differ only in the constant, which maps to FAPI-Q-3s-LQ,
     * FAPI-Q-3s-MQ and FAPI-Q-6s-MQ.
     */
    public GnAudioFeatureProcessor getAudioFeatureFAPIQ3sLQ() throws GnException {
        return new GnAudioFeatureHandle(_user, FAPI_Q_3s_LQ, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureFAPIQ3sMQ() throws GnException {
        return new GnAudioFeatureHandle(_user, FAPI_Q_3s_MQ, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureFAPIQ6sMQ() throws GnException {
        return new GnAudioFeatureHandle(_user, FAPI_Q_6s_MQ, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureFAPIR() throws GnException {
        return new GnAudioFeatureHandle(_user, FAPI_R, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureFEXModule() throws GnException {
        return new GnAudioFeatureHandle(_user, FEXModule, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * Uses the same feature type as getAudioFeatureMicroFAPIQ, so both open a MicroFAPI-Q
     * extractor.
     */
    public GnAudioFeatureProcessor getAudioFeatureMicroQuery() throws GnException {
        return new GnAudioFeatureHandle(_user, GnAudioFeatureType.MicroFAPI_Q, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    public GnAudioFeatureProcessor getAudioFeatureMicroFAPIQ() throws GnException {
        return new GnAudioFeatureHandle(_user, MicroFAPI_Q, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * Opens a NanoFAPI-Q extractor, which is distinct from the MicroFAPI-Q type above.
     */
    public GnAudioFeatureProcessor getAudioFeatureNanoFAPIQ() throws GnException {
        return new GnAudioFeatureHandle(_user, NanoFAPI_Q, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * The last per-type getter. Every getter repeats the same pattern, so adding a type means
     * adding an enum constant and one more method like this.
     */
    public GnAudioFeatureProcessor getAudioFeatureSony12Tones() throws GnException {
        return new GnAudioFeatureHandle(_user, Sony12Tones, _audioSampleRate, _audioSampleSize, _audioChannels).getAudioFeatureProcessor();
    }

    /**
     * Static and calls the native library directly, without the module initialization the
     * constructors perform.
     */
    public static String getBuildDate() throws GnException {
        return GnsdkDsp.gnsdk_dsp_get_build_date();
    }

    public static String getVersion() throws GnException {
        return GnsdkDsp.gnsdk_dsp_get_version();
    }
}

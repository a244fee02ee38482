/*
 * Feeds audio bytes to the native extractor behind a GnAudioFeatureHandle and reads back the
 * result. audioWrite pushes chunks, audioWriteEnd marks the end of input, and getAudioFeatureData
 * fetches the feature. Each method looks up the native handle afresh through the owning handle
 * object.
 */
package com.ixdavan.gnsdk.Dsp;

import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureQuality;
import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType;
import com.ixdavan.gnsdk.Manager.GnException;

import jni.dsp.GnsdkDsp;
import jni.manager.GnsdkInt;

public class GnAudioFeatureProcessor {

    private GnAudioFeatureHandle _audioFeatureHandle = null;
    private GnAudioFeatureType _featureType = null;

    GnAudioFeatureProcessor(GnAudioFeatureHandle audiofeaturehandle, GnAudioFeatureType featureType) {
        _featureType = featureType;
        _audioFeatureHandle = audiofeaturehandle;
    }

    public Boolean audioWrite(byte[] audioData, int audioDataLength) throws GnException {
        GnsdkInt completed = new GnsdkInt();
        GnException.Try(GnsdkDsp.gnsdk_dsp_feature_audio_write(_audioFeatureHandle.getNativeAudioFeatureHandle(), audioData, audioDataLength, completed));
        // Only a completed flag of exactly 1 gives true; any other value, such as 0, gives false.
        return 1 == completed._int[0];
    }

    public void audioWriteEnd() throws GnException {
        GnException.Try(GnsdkDsp.gnsdk_dsp_feature_end_of_write(_audioFeatureHandle.getNativeAudioFeatureHandle()));
    }

    public GnAudioFeature getAudioFeatureData() throws GnException {

        String[] featureData = new String[1];
        GnsdkInt featurequality = new GnsdkInt();
        GnException.Try(GnsdkDsp.gnsdk_dsp_feature_retrieve_data(_audioFeatureHandle.getNativeAudioFeatureHandle(), featurequality, featureData));
        // Quality codes other than 0, 1 and 2, for example 3, become Unknown.
        return new GnAudioFeature(_featureType, GnAudioFeatureQuality.getGnAudioFeatureQuality(featurequality._int[0]), featureData[0]);

    }
}

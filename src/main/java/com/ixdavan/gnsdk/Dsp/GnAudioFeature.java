/*
 * Plain holder for one extracted audio feature: its type, the quality reported by native code, and
 * the feature data as a string, built by GnAudioFeatureProcessor.getAudioFeatureData.
 */
package com.ixdavan.gnsdk.Dsp;

import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureQuality;
import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType;

public class GnAudioFeature {
    public GnAudioFeatureType _featureType = null;
    public GnAudioFeatureQuality _featureQuality = null;
    public String _featureData = null;

    GnAudioFeature(GnAudioFeatureType featureType, GnAudioFeatureQuality featureQuality, String featureData) {
        _featureType = featureType;
        _featureQuality = featureQuality;
        _featureData = featureData;
    }
}

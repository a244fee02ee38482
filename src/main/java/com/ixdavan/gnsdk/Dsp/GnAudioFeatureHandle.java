/*
 * Owns the native DSP extractor handle for one feature type and audio format. The constructor only
 * stores the user and format and initializes the DSP module. The native handle is opened lazily by
 * getAudioFeatureProcessor, which gives each processor a back-reference so it reads the handle
 * through getNativeAudioFeatureHandle. gnCleanup releases the handle and clears the field, so a
 * later getAudioFeatureProcessor opens a new one.
 */
package com.ixdavan.gnsdk.Dsp;

import com.ixdavan.gnsdk.Dsp.GnDspTypes.GnAudioFeatureType;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnObject;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.GnUser;

import jni.dsp.GnsdkDsp;
import jni.manager.GnsdkHandle;

class GnAudioFeatureHandle extends GnObject {

    private GnsdkHandle _audioFeatureNativeHandle = null;
    private GnUser _user = null;

    private GnAudioFeatureType _audiofeatureType = null;
    private int _audioSampleRate = 0;
    private int _audioSampleSize = 0;
    private int _audioChannels = 0;

    protected GnAudioFeatureHandle(GnUser user, GnAudioFeatureType featureType, int sampleRate, int sampleSize, int channels) throws GnException {
        _user = user;
        _audioSampleRate = sampleRate;
        _audioSampleSize = sampleSize;
        _audioChannels = channels;
        // Converting to the name string and back yields the same constant for every listed type,
        // including Unknown through the fallback.
        _audiofeatureType = GnAudioFeatureType.getGnFeatureType(featureType.getGnFeatureType());
        GnSdk.initializeSDK(new GnDspModule());

    }

    private void getFeatureHandle(String featureTypeName) throws GnException {
        byte[] userHandle = _user.getGnUserHandle().getNativeHandle().blob;
        _audioFeatureNativeHandle = new GnsdkHandle();
        // The native begin call fills the empty GnsdkHandle passed last; the feature's name string
        // selects the extractor.
        GnException.Try(GnsdkDsp.gnsdk_dsp_feature_audio_begin(userHandle, featureTypeName, _audioSampleRate, _audioSampleSize, _audioChannels, _audioFeatureNativeHandle));

    }

    public GnAudioFeatureProcessor getAudioFeatureProcessor() throws GnException {
        if (_audioFeatureNativeHandle == null) {
            // Opens the native handle only on the first call; later calls reuse it and return new
            // processors that share it.
            getFeatureHandle(_audiofeatureType.getGnFeatureType());
        }
        return new GnAudioFeatureProcessor(this, _audiofeatureType);
    }

    protected byte[] getNativeAudioFeatureHandle() {
        // Throws NullPointerException if called before the handle is opened or after gnCleanup.
        return _audioFeatureNativeHandle.blob;
    }

    @Override
    protected void gnCleanup() {
        if (_audioFeatureNativeHandle != null) {
            GnsdkDsp.gnsdk_dsp_feature_release(_audioFeatureNativeHandle.blob);
            _audioFeatureNativeHandle = null;
        }
    }
}

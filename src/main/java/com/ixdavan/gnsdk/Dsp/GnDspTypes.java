/*
 * Enums for the DSP layer. Feature types carry the name string sent to native code, and qualities
 * carry the integer codes native code returns. Each enum has a static lookup from that external
 * value back to a constant, which falls back to Unknown when nothing matches.
 */
package com.ixdavan.gnsdk.Dsp;

public class GnDspTypes {

    // GnAudioFeatureType
    public static enum GnAudioFeatureType {
        /**
         * These strings are what gnsdk_dsp_feature_audio_begin receives. They use hyphens where
         * the constant names use underscores, for example Cantametrix_Q becomes "Cantametrix-Q".
         */
        AFX3("AFX3"), Chroma("Chroma"), Cantametrix_Q("Cantametrix-Q"), Cantametrix_R("Cantametrix-R"), FEXModule("FEXModule"), Fraunhofer("Fraunhofer"), FAPI_Q_3s_LQ("FAPI-Q-3s-LQ"), FAPI_Q_3s_MQ("FAPI-Q-3s-MQ"), FAPI_Q_6s_MQ("FAPI-Q-6s-MQ"), FAPI_R("FAPI-R"), NanoFAPI_Q("NanoFAPI-Q"), MicroFAPI_Q("MicroFAPI-Q"), Sony12Tones("Sony12Tones"), Unknown("Uknown");
        private String _featureType;

        private GnAudioFeatureType(String featureType) {
            this._featureType = featureType;
        }

        public String getGnFeatureType() {
            return this._featureType;
        }

        public static GnAudioFeatureType getGnFeatureType(String featureType) {
            // Compares in declaration order using equals on each constant's string, so null, or an
            // unlisted name such as "FAPI_R", returns Unknown.
            return (AFX3.getGnFeatureType().equals(featureType)) ? AFX3 : (Chroma.getGnFeatureType().equals(featureType)) ? Chroma : (Cantametrix_Q.getGnFeatureType().equals(featureType)) ? Cantametrix_Q : (Cantametrix_R.getGnFeatureType().equals(featureType)) ? Cantametrix_R : (FEXModule.getGnFeatureType().equals(featureType)) ? FEXModule : (Fraunhofer.getGnFeatureType().equals(featureType)) ? Fraunhofer : (FAPI_Q_3s_LQ.getGnFeatureType().equals(featureType)) ? FAPI_Q_3s_LQ : (FAPI_Q_3s_MQ.getGnFeatureType().equals(featureType)) ? FAPI_Q_3s_MQ : (FAPI_Q_6s_MQ.getGnFeatureType().equals(featureType)) ? FAPI_Q_6s_MQ : (FAPI_R.getGnFeatureType().equals(featureType)) ? FAPI_R : (NanoFAPI_Q.getGnFeatureType().equals(featureType)) ? NanoFAPI_Q : (MicroFAPI_Q.getGnFeatureType().equals(featureType)) ? MicroFAPI_Q : (Sony12Tones.getGnFeatureType().equals(featureType)) ? Sony12Tones : Unknown;
        }
    }

    // GnAudioFeatureQuality
    public static enum GnAudioFeatureQuality {
        /**
         * Codes read from gnsdk_dsp_feature_retrieve_data; there is no constant for 3.
         */
        Default(0), Short(1), Silent(2), Unknown(4);
        private int _featureQuality;

        private GnAudioFeatureQuality(int featureQuality) {
            this._featureQuality = featureQuality;
        }

        public int getGnAudioFeatureQuality() {
            return this._featureQuality;
        }

        public static GnAudioFeatureQuality getGnAudioFeatureQuality(int featureQuality) {
            // For example, 1 gives Short, while 3 or -1 gives Unknown.
            return (Default.getGnAudioFeatureQuality() == featureQuality) ? Default : (Short.getGnAudioFeatureQuality() == featureQuality) ? Short : (Silent.getGnAudioFeatureQuality() == featureQuality) ? Silent : Unknown;
        }
    }

}

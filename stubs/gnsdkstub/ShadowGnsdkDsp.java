package gnsdkstub;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native DSP library behind jni.dsp.GnsdkDsp, which cannot be had. A feature is
 * computed from the audio written to it: its loudness (RMS and peak), zero-crossing rate and
 * length.
 */
@Implements(className = "jni.dsp.GnsdkDsp", isInAndroidSdk = false)
public class ShadowGnsdkDsp {

	/** A feature is complete once this much audio has been written. */
	static final int FEATURE_SECONDS = 3;

	static final class Feature {
		String type;
		int bytesPerSecond;
		int bytesPerSample;
		long written;
		boolean ended;
		final Audio audio = new Audio();
	}

	@Implementation
	protected static int gnsdk_dsp_initialize(byte[] gnsdkHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_dsp_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_dsp_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_dsp_get_build_date() {
		return "2026-12-12";
	}

	/** The wrapper passes the sample rate, the sample size (bits or bytes) and the channel count. */
	@Implementation
	protected static int gnsdk_dsp_feature_audio_begin(byte[] userHandle, String featureType, int sampleRate, int sampleSize, int channels,
			GnsdkHandle dspHandle) {
		if (sampleRate <= 0 || sampleSize <= 0 || channels <= 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_dsp_feature_audio_begin", "Audio format is not valid");
		}
		Feature feature = new Feature();
		feature.type = featureType;
		feature.bytesPerSample = sampleSize > 2 ? sampleSize / 8 : sampleSize;
		feature.bytesPerSecond = sampleRate * channels * feature.bytesPerSample;
		return Native.put(feature, dspHandle);
	}

	/** Reports 1 in completed once the feature has enough audio. */
	@Implementation
	protected static int gnsdk_dsp_feature_audio_write(byte[] dspHandle, byte[] blob, int size, GnsdkInt completed) {
		Feature feature = Native.get(dspHandle, Feature.class);
		if (feature == null) {
			return Native.invalidHandle("gnsdk_dsp_feature_audio_write");
		}
		feature.audio.add(blob, size, feature.bytesPerSample);
		feature.written += size;
		completed._int[0] = feature.written >= (long) FEATURE_SECONDS * feature.bytesPerSecond ? 1 : 0;
		return 0;
	}

	@Implementation
	protected static int gnsdk_dsp_feature_end_of_write(byte[] dspHandle) {
		Feature feature = Native.get(dspHandle, Feature.class);
		if (feature == null) {
			return Native.invalidHandle("gnsdk_dsp_feature_end_of_write");
		}
		feature.ended = true;
		return 0;
	}

	/** The wrapper reads the quality (0 default, 1 short, 2 silent) from the first holder. */
	@Implementation
	protected static int gnsdk_dsp_feature_retrieve_data(byte[] dspHandle, GnsdkInt quality, String[] result) {
		Feature feature = Native.get(dspHandle, Feature.class);
		if (feature == null) {
			return Native.invalidHandle("gnsdk_dsp_feature_retrieve_data");
		}
		if (!feature.ended) {
			return Native.fail(GnsdkErrors.SDKMGRERR_IncorrectUsage, "gnsdk_dsp_feature_retrieve_data", "Audio write not ended");
		}
		quality._int[0] = feature.audio.silent() ? 2 : feature.written < (long) FEATURE_SECONDS * feature.bytesPerSecond ? 1 : 0;
		result[0] = String.format(java.util.Locale.ROOT, "%s;ms=%d;rms=%.1f;peak=%d;zcr=%.4f", feature.type,
				feature.written * 1000 / feature.bytesPerSecond, feature.audio.rms(), feature.audio.peak, feature.audio.zeroCrossingRate());
		return 0;
	}

	@Implementation
	protected static int gnsdk_dsp_feature_release(byte[] dspHandle) {
		return Native.drop(dspHandle);
	}
}

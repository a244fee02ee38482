package gnsdkstub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import jni.acr.GnsdkAcr;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native ACR library behind jni.acr.GnsdkAcr, which cannot be had. A manual
 * lookup is answered, from the thread that writes the audio, once about three seconds of audio
 * have been written after it: silence gives no match, other audio one match of the broadcast that
 * stubs/broadcast.json describes, at the position of the audio written since audioInit.
 */
@Implements(className = "jni.acr.GnsdkAcr", isInAndroidSdk = false)
public class ShadowGnsdkAcr {

	static final int LOOKUP_SECONDS = 3;

	static final class Query {
		GnsdkAcr.gnsdk_acr_callbacks_t callbacks;
		byte[] callbackData;
		int bytesPerSecond;
		int bytesPerSample;
		long written;
		final Map<String, String> options = new HashMap<String, String>();
		// The lookup waiting for audio: where its window starts, and the audio in it
		long windowStart = -1;
		Audio window;
	}

	private static final List<Query> queries = new CopyOnWriteArrayList<Query>();

	@Implementation
	protected static int gnsdk_acr_initialize(byte[] gnsdkHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_acr_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_acr_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static int gnsdk_acr_query_create(byte[] user_handle, GnsdkAcr.gnsdk_acr_callbacks_t callbacks, byte[] callback_data,
			GnsdkHandle acr_query_handle) {
		if (Native.get(user_handle, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_acr_query_create");
		}
		Query query = new Query();
		query.callbacks = callbacks;
		query.callbackData = callback_data;
		queries.add(query);
		return Native.put(query, acr_query_handle);
	}

	@Implementation
	protected static int gnsdk_acr_query_init_audio_stream(byte[] acr_query_handle, int audio_source_type, int sample_rate, int sample_format,
			int channels) {
		Query query = Native.get(acr_query_handle, Query.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_acr_query_init_audio_stream");
		}
		if (sample_rate <= 0 || channels <= 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_acr_query_init_audio_stream", "Audio format is not valid");
		}
		// Sample formats: 0 is 8-bit PCM, 1 is 16-bit PCM
		query.bytesPerSample = sample_format == 0 ? 1 : 2;
		query.bytesPerSecond = sample_rate * channels * query.bytesPerSample;
		query.written = 0;
		return 0;
	}

	@Implementation
	protected static int gnsdk_acr_query_write_audio_data(byte[] acr_query_handle, byte[] audio_data, int audio_data_size, long timestamp) {
		Query query = Native.get(acr_query_handle, Query.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_acr_query_write_audio_data");
		}
		if (query.bytesPerSecond == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_NotInited, "gnsdk_acr_query_write_audio_data", "Audio stream not initialized");
		}
		query.written += audio_data_size;
		if (query.window != null) {
			query.window.add(audio_data, audio_data_size, query.bytesPerSample);
			if (query.written - query.windowStart >= (long) LOOKUP_SECONDS * query.bytesPerSecond) {
				answer(query);
			}
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_acr_query_manual_lookup(byte[] acr_query_handle) {
		Query query = Native.get(acr_query_handle, Query.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_acr_query_manual_lookup");
		}
		if (query.bytesPerSecond == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_NotInited, "gnsdk_acr_query_manual_lookup", "Audio stream not initialized");
		}
		query.windowStart = query.written;
		query.window = new Audio();
		return 0;
	}

	private static void answer(Query query) {
		Audio window = query.window;
		long start = query.windowStart * 1000 / query.bytesPerSecond;
		long end = query.written * 1000 / query.bytesPerSecond;
		query.window = null;
		GnsdkAcr.gnsdk_acr_callbacks_t callbacks = query.callbacks;
		if (callbacks == null) {
			return;
		}
		status(query, 45, 0);
		if (window.silent()) {
			status(query, 70, 100);
		}
		for (int status : new int[] { 50, 10, 20, 30, 40, 110 }) {
			status(query, status, 0);
		}
		Gdo response = new Gdo("ctx_response_acr");
		if (!window.silent()) {
			response.child("ctx_match_acr!", match(start, end));
		}
		GnsdkHandle result = new GnsdkHandle();
		Gdo.handOut(response, result);
		callbacks.callback_result_fn(query.callbackData, null, result, 0, 0, start / 1000f);
	}

	private static void status(Query query, int status, float value) {
		query.callbacks.callback_status_fn(query.callbackData, null, status, 0, (int) value, value, 0, "");
	}

	private static Gdo match(long start, long end) {
		try {
			JSONObject broadcast = new JSONObject(new String(Files.readAllBytes(ShadowGnsdkManager.dataFile("broadcast.json").toPath()),
					StandardCharsets.UTF_8));
			JSONObject channel = broadcast.getJSONObject("channel");
			JSONObject airing = broadcast.getJSONObject("airing");
			JSONObject customData = broadcast.getJSONObject("custom_data");
			String title = broadcast.getString("title");
			return new Gdo("ctx_match_acr")
					.value("gnsdk_val_acr_match_position_actual", String.valueOf(start))
					.value("gnsdk_val_acr_match_position_adjusted", String.valueOf(end))
					.child("gnsdk_ctx_title!off", new Gdo("gnsdk_ctx_title").value("gnsdk_val_display", title).value("gnsdk_val_maintitle", title))
					.child("gnsdk_ctx_title!subtitle", new Gdo("gnsdk_ctx_title").value("gnsdk_val_display", broadcast.getString("subtitle")))
					.child("gnsdk_ctx_tvairing!", new Gdo("gnsdk_ctx_tvairing")
							.value("gnsdk_val_date_start", airing.getString("start"))
							.value("gnsdk_val_date_end", airing.getString("end"))
							.value("gnsdk_val_duration", airing.getString("duration"))
							.value("gnsdk_val_duration_units", airing.getString("duration_units"))
							.child("gnsdk_ctx_tvchannel!", new Gdo("gnsdk_ctx_tvchannel")
									.value("gnsdk_val_channel_name", channel.getString("name"))
									.value("gnsdk_val_channel_callsign", channel.getString("callsign"))
									.value("gnsdk_val_channel_num", channel.getString("number")))
							.child("gnsdk_ctx_tvprogram!", new Gdo("gnsdk_ctx_tvprogram")
									.child("gnsdk_ctx_title!off", new Gdo("gnsdk_ctx_title").value("gnsdk_val_display", title))))
					.child("gnsdk_ctx_fplocal_custom_data!", new Gdo("gnsdk_ctx_fplocal_custom_data")
							.value("custom_data_id", customData.getString("id"))
							.value("custom_data", customData.getString("data")));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("stubs/broadcast.json: " + e.getMessage(), e);
		}
	}

	@Implementation
	protected static int gnsdk_acr_query_option_set(byte[] acr_query_handle, String option_key, String option_value) {
		Query query = Native.get(acr_query_handle, Query.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_acr_query_option_set");
		}
		query.options.put(option_key, option_value);
		return 0;
	}

	@Implementation
	protected static int gnsdk_acr_query_option_get(byte[] acr_query_handle, String option_key, String[] option_value) {
		Query query = Native.get(acr_query_handle, Query.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_acr_query_option_get");
		}
		option_value[0] = query.options.get(option_key);
		return option_value[0] == null ? Native.fail(GnsdkErrors.SDKMGRERR_NotFound, "gnsdk_acr_query_option_get", "Option not set: " + option_key) : 0;
	}

	/** Takes no query: every query stops calling back. */
	@Implementation
	protected static int gnsdk_acr_query_release_callback() {
		for (Query query : queries) {
			query.callbacks = null;
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_acr_query_release(byte[] acr_query_handle) {
		queries.remove(Native.get(acr_query_handle, Query.class));
		return Native.drop(acr_query_handle);
	}
}

/*
 * Answers MusicID queries under Robolectric from each query's own inputs. A query is made by
 * Query.create and found again by its handle bytes through Native.get, and an unknown handle gives
 * Native.invalidHandle's result. Setters record texts, an input object, TOC offsets or a TOC
 * string, or fingerprint data. Fingerprinting runs begin, then write, then end. Begin checks the
 * audio format and sets the byte rates. Each write adds the handle's blob to an Audio. End
 * Base64-encodes the type, the digest and a length derived from the sample count, then drops the
 * stream, so a later write fails. Each find method needs some input and reports begin and complete
 * to the callback; a cancel gives SDKMGRERR_Aborted. It then hands out one track, album or match
 * response with range 1 to 1. Initialize and shutdown do nothing here but return 0.
 */
package gnsdkstub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.musicid.GnsdkMusicID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native MusicID library behind jni.musicid.GnsdkMusicID, which cannot be had.
 * It has no catalogue: the albums and tracks it finds carry the query's own inputs (texts as
 * titles and names, a TOC or fingerprint as values, an input object's ids), and fingerprints are
 * computed from the audio written.
 */
@Implements(className = "jni.musicid.GnsdkMusicID", isInAndroidSdk = false)
public class ShadowGnsdkMusicID {

	static final class MusicQuery extends Query {
		final List<Integer> tocOffsets = new ArrayList<Integer>();
		String toc;
		String fingerprint;
		String fingerprintType;
		Audio stream;
		int bytesPerSecond;
		int bytesPerSample;
	}

	@Implementation
	protected static String gnsdk_musicid_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_musicid_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static int gnsdk_musicid_initialize(byte[] sdkmgr) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_musicid_shutdown() {
		return 0;
	}

	@Implementation
	protected static int gnsdk_musicid_query_create(byte[] user_handle, GnsdkMusicID.gnsdk_musicid_callback_fn callback_fn, byte[] callback_data,
			GnsdkHandle p_musicid_handle) {
		return Query.create(new MusicQuery(), user_handle, callback_fn, callback_data, p_musicid_handle, "gnsdk_musicid_query_create");
	}

	@Implementation
	protected static int gnsdk_musicid_query_release(byte[] musicid_handle) {
		return Query.release(musicid_handle);
	}

	@Implementation
	protected static int gnsdk_musicid_release_callback() {
		return Query.releaseCallbacks(MusicQuery.class);
	}

	@Implementation
	protected static int gnsdk_musicid_query_option_get(byte[] musicid_handle, String option_key, String[] option_value) {
		return Query.optionGet(musicid_handle, option_key, option_value, "gnsdk_musicid_query_option_get");
	}

	@Implementation
	protected static int gnsdk_musicid_query_option_set(byte[] musicid_handle, String option_key, String option_value) {
		return Query.optionSet(musicid_handle, option_key, option_value, "gnsdk_musicid_query_option_set");
	}

	@Implementation
	protected static int gnsdk_musicid_query_set_text(byte[] musicid_handle, String qs_key, String qs_str) {
		return Query.setText(musicid_handle, qs_key, qs_str, "gnsdk_musicid_query_set_text");
	}

	@Implementation
	protected static int gnsdk_musicid_query_set_gdo(byte[] musicid_handle, byte[] gdo_handle) {
		return Query.setGdo(musicid_handle, gdo_handle, "gnsdk_musicid_query_set_gdo");
	}

	@Implementation
	protected static int gnsdk_musicid_query_add_toc_offset(byte[] musicid_handle, int offset) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_musicid_query_add_toc_offset");
		}
		query.tocOffsets.add(offset);
		return 0;
	}

	@Implementation
	protected static int gnsdk_musicid_query_set_toc_string(byte[] musicid_handle, String toc) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_musicid_query_set_toc_string");
		}
		if (toc == null || !toc.trim().matches("\\d+( +\\d+)+")) {
			return Native.fail(GnsdkErrors.MIDERR_InvalidTOC, "gnsdk_musicid_query_set_toc_string", "TOC is not valid");
		}
		query.toc = toc.trim();
		return 0;
	}

	/** The wrapper passes the fingerprint data, then its type. */
	@Implementation
	protected static int gnsdk_musicid_query_set_fp_data(byte[] musicid_handle, String fp_data, String fp_data_type) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_musicid_query_set_fp_data");
		}
		query.fingerprint = fp_data;
		query.fingerprintType = fp_data_type;
		return 0;
	}

	@Implementation
	protected static int gnsdk_musicid_query_get_fp_data(byte[] musicid_handle, String[] fp_string) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_musicid_query_get_fp_data");
		}
		fp_string[0] = query.fingerprint;
		return query.fingerprint == null ? Native.fail(GnsdkErrors.MIDERR_NotFound, "gnsdk_musicid_query_get_fp_data", "No fingerprint") : 0;
	}

	@Implementation
	protected static int gnsdk_musicid_query_fingerprint_begin(byte[] musicid_handle, String fp_data_type, int sample_rate, int sample_size,
			int num_channels) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_musicid_query_fingerprint_begin");
		}
		if (sample_rate <= 0 || (sample_size != 8 && sample_size != 16) || num_channels <= 0) {
			return Native.fail(GnsdkErrors.MIDERR_InvalidArg, "gnsdk_musicid_query_fingerprint_begin", "Audio format is not valid");
		}
		query.fingerprintType = fp_data_type;
		query.bytesPerSample = sample_size / 8;
		query.bytesPerSecond = sample_rate * num_channels * query.bytesPerSample;
		query.stream = new Audio();
		return 0;
	}

	/** The audio comes in the handle's blob. */
	@Implementation
	protected static int gnsdk_musicid_query_fingerprint_write(byte[] musicid_handle, GnsdkHandle audio, int input_buffer_size, GnsdkInt amount_written) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null || query.stream == null) {
			return Native.invalidHandle("gnsdk_musicid_query_fingerprint_write");
		}
		query.stream.add(audio.blob, input_buffer_size, query.bytesPerSample);
		amount_written._int[0] = input_buffer_size;
		return 0;
	}

	/** The fingerprint: a digest of the audio and its length, Base64 encoded. */
	@Implementation
	protected static int gnsdk_musicid_query_fingerprint_end(byte[] musicid_handle) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null || query.stream == null) {
			return Native.invalidHandle("gnsdk_musicid_query_fingerprint_end");
		}
		String fingerprint = query.fingerprintType + ":" + query.stream.digest() + ":" + query.stream.samples * query.bytesPerSample * 1000 / query.bytesPerSecond;
		query.fingerprint = Base64.getEncoder().encodeToString(fingerprint.getBytes(StandardCharsets.UTF_8));
		query.stream = null;
		return 0;
	}

	private static Gdo track(MusicQuery query) {
		Gdo track = new Gdo("gnsdk_ctx_track").value("gnsdk_val_tracknumber", "1").value("gnsdk_val_full_result", "0");
		String title = query.texts.get("gnsdk_musicid_field_title");
		String artist = first(query.texts.get("gnsdk_musicid_field_track_artist"), query.texts.get("gnsdk_musicid_field_artist"));
		if (title != null) {
			track.child("gnsdk_ctx_title!off", Query.title(title));
		}
		if (artist != null) {
			track.child("gnsdk_ctx_artist!", new Gdo("gnsdk_ctx_artist").child("gnsdk_ctx_name!off", Query.name(artist)));
		}
		return fingerprinted(query, track).value("gnsdk_val_tui", query.id("track")).value("gnsdk_val_gnid", query.id("track"));
	}

	private static Gdo fingerprinted(MusicQuery query, Gdo object) {
		return object.value("gnsdk_val_fingerprint", query.fingerprint).value("gnsdk_val_fingerprint_type", query.fingerprint != null ? query.fingerprintType : null);
	}

	private static Gdo album(MusicQuery query, boolean full) {
		Gdo album = query.fromInput("gnsdk_ctx_album");
		String title = query.texts.get("gnsdk_musicid_field_album");
		String artist = first(query.texts.get("gnsdk_musicid_field_album_artist"), query.texts.get("gnsdk_musicid_field_artist"));
		if (title != null) {
			album.child("gnsdk_ctx_title!off", Query.title(title));
		}
		if (artist != null) {
			album.child("gnsdk_ctx_artist!", new Gdo("gnsdk_ctx_artist").child("gnsdk_ctx_name!off", Query.name(artist)));
		}
		String toc = query.toc;
		if (toc == null && query.tocOffsets.size() > 1) {
			StringBuilder offsets = new StringBuilder();
			for (int offset : query.tocOffsets) {
				offsets.append(offsets.length() == 0 ? "" : " ").append(offset);
			}
			toc = offsets.toString();
		}
		if (toc != null) {
			// A TOC lists each track's start and the end of the disc
			album.value("gnsdk_val_toc", toc).value("gnsdk_val_albumtrackcnt", String.valueOf(toc.split(" +").length - 1));
		}
		fingerprinted(query, album);
		if (query.texts.containsKey("gnsdk_musicid_field_title") || query.texts.containsKey("gnsdk_musicid_field_track_artist")) {
			album.child("gnsdk_ctx_track!", track(query));
		}
		if (album.valueCount("gnsdk_val_tui") == 0) {
			album.value("gnsdk_val_tui", query.id("album")).value("gnsdk_val_gnid", query.id("album"));
		}
		return album.value("gnsdk_val_full_result", full ? "1" : "0");
	}

	private static String first(String a, String b) {
		return a != null ? a : b;
	}

	/** Reports the query's progress to its callback; false when the callback cancelled it. */
	private static boolean progress(MusicQuery query) {
		GnsdkMusicID.gnsdk_musicid_callback_fn callback = (GnsdkMusicID.gnsdk_musicid_callback_fn) query.callback;
		if (callback != null) {
			byte[] cancel = new byte[1];
			callback.callback_fn(null, query.callbackData, GnsdkMusicID.gnsdk_musicid_query_status_t.gnsdk_musicid_status_query_begin, 0, 0, cancel);
			if (cancel[0] != 0) {
				return false;
			}
			callback.callback_fn(null, query.callbackData, GnsdkMusicID.gnsdk_musicid_query_status_t.gnsdk_musicid_status_query_complete, 0, 0, cancel);
		}
		return true;
	}

	private static int find(byte[] musicid_handle, GnsdkHandle out, String kind, String api) {
		MusicQuery query = Native.get(musicid_handle, MusicQuery.class);
		if (query == null) {
			return Native.invalidHandle(api);
		}
		if (query.texts.isEmpty() && query.gdo == null && query.toc == null && query.tocOffsets.isEmpty() && query.fingerprint == null) {
			return Native.fail(GnsdkErrors.MIDERR_InvalidArg, api, "No query input");
		}
		if (!progress(query)) {
			return Native.fail(GnsdkErrors.SDKMGRERR_Aborted, api, "Query cancelled");
		}
		// An object that was asked for by itself comes back whole
		boolean full = query.gdo != null && query.texts.isEmpty();
		Gdo response;
		if (kind.equals("track")) {
			Gdo track = query.gdo != null && "gnsdk_ctx_track".equals(query.gdo.type) ? query.fromInput("gnsdk_ctx_track").value("gnsdk_val_full_result", "1") : track(query);
			response = new Gdo("gnsdk_ctx_response_track").child("gnsdk_ctx_track!", track);
		} else if (kind.equals("match")) {
			response = new Gdo("gnsdk_ctx_response_match").child("gnsdk_ctx_response_match!", album(query, full));
		} else {
			response = new Gdo("gnsdk_ctx_response_album").child("gnsdk_ctx_album!", album(query, full));
		}
		response.value("gnsdk_val_rangestart", "1").value("gnsdk_val_rangeend", "1").value("gnsdk_val_rangecount", "1");
		return Gdo.handOut(response, out);
	}

	@Implementation
	protected static int gnsdk_musicid_query_find_albums(byte[] musicid_handle, GnsdkHandle album_handle) {
		return find(musicid_handle, album_handle, "album", "gnsdk_musicid_query_find_albums");
	}

	@Implementation
	protected static int gnsdk_musicid_query_find_tracks(byte[] musicid_handle, GnsdkHandle album_handle) {
		return find(musicid_handle, album_handle, "track", "gnsdk_musicid_query_find_tracks");
	}

	@Implementation
	protected static int gnsdk_musicid_query_find_matches(byte[] musicid_handle, GnsdkHandle album_handle) {
		return find(musicid_handle, album_handle, "match", "gnsdk_musicid_query_find_matches");
	}
}

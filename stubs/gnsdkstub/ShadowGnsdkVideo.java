/*
 * Answers video queries under Robolectric from each query's own inputs. Setters record texts per
 * field, an input object, a trimmed TOC with its flags, one external id, and a list of values per
 * filter key; set_text ignores its search_type argument. A find needs a text, an input object, a
 * TOC or an external id. It reports begin and complete to the callback unless the callback sets
 * abort, then hands out one response with range 1 to 1. Suggestions echo each searched text. The
 * other finds build an object carrying the titles, the TOC, the external id, the included filter
 * values, and ids from query.id when the input object has no tui. Initialize and shutdown do
 * nothing but return 0.
 */
package gnsdkstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.video.GnsdkVideo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native Video library behind jni.video.GnsdkVideo, which cannot be had. It has
 * no catalogue: the products, works, series, seasons and contributors it finds carry the query's
 * own inputs (a searched text as their title or name, a TOC or external id as values, an input
 * object's ids) and the values that an include filter asks for.
 */
@Implements(className = "jni.video.GnsdkVideo", isInAndroidSdk = false)
public class ShadowGnsdkVideo {

	static final class VideoQuery extends Query {
		String toc;
		int tocFlags;
		String[] externalId;
		final Map<String, List<String>> filters = new LinkedHashMap<String, List<String>>();
	}

	/** The include filters, and the value each one shows up as in a found work. */
	private static final String[][] INCLUDED = {
			{ GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_INCLUDE, "gnsdk_val_list_video_prodtype" },
			{ GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_INCLUDE, "gnsdk_val_list_vidserial_type" },
			{ GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_ORIGIN_INCLUDE, "gnsdk_val_list_l1origin" },
			{ GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE, "gnsdk_val_list_l1genre" } };

	@Implementation
	protected static String gnsdk_video_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_video_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static int gnsdk_video_initialize(byte[] sdkmgr_handle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_video_shutdown() {
		return 0;
	}

	@Implementation
	protected static int gnsdk_video_query_create(byte[] video_user_handle, GnsdkVideo.gnsdk_video_callback_fn callback_fn, byte[] callback_data,
			GnsdkHandle p_video_query_handle) {
		return Query.create(new VideoQuery(), video_user_handle, callback_fn, callback_data, p_video_query_handle, "gnsdk_video_query_create");
	}

	@Implementation
	protected static int gnsdk_video_query_release(byte[] video_query_handle) {
		return Query.release(video_query_handle);
	}

	@Implementation
	protected static int gnsdk_video_query_option_get(byte[] video_query_handle, String option_key, String[] option_value) {
		return Query.optionGet(video_query_handle, option_key, option_value, "gnsdk_video_query_option_get");
	}

	@Implementation
	protected static int gnsdk_video_query_option_set(byte[] video_query_handle, String option_key, String option_value) {
		return Query.optionSet(video_query_handle, option_key, option_value, "gnsdk_video_query_option_set");
	}

	@Implementation
	protected static int gnsdk_video_query_set_gdo(byte[] video_query_handle, byte[] input_gdo) {
		return Query.setGdo(video_query_handle, input_gdo, "gnsdk_video_query_set_gdo");
	}

	@Implementation
	protected static int gnsdk_video_query_set_toc_string(byte[] video_query_handle, String toc_string, int flags) {
		VideoQuery query = Native.get(video_query_handle, VideoQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_video_query_set_toc_string");
		}
		if (toc_string == null || toc_string.trim().length() == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_video_query_set_toc_string", "TOC is empty");
		}
		query.toc = toc_string.trim();
		query.tocFlags = flags;
		return 0;
	}

	@Implementation
	protected static int gnsdk_video_query_set_text(byte[] video_query_handle, String search_field, String search_text, int search_type) {
		return Query.setText(video_query_handle, search_field, search_text, "gnsdk_video_query_set_text");
	}

	@Implementation
	protected static int gnsdk_video_query_set_external_id(byte[] video_query_handle, String extId_source, String extId_type, String extId_value) {
		VideoQuery query = Native.get(video_query_handle, VideoQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_video_query_set_external_id");
		}
		query.externalId = new String[] { extId_source, extId_type, extId_value };
		return 0;
	}

	@Implementation
	protected static int gnsdk_video_query_set_filter(byte[] video_query_handle, String filter_key, String filter_value) {
		VideoQuery query = Native.get(video_query_handle, VideoQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_video_query_set_filter");
		}
		if (!query.filters.containsKey(filter_key)) {
			query.filters.put(filter_key, new ArrayList<String>());
		}
		query.filters.get(filter_key).add(filter_value);
		return 0;
	}

	/** The searched text for a title, from the given fields or the all-fields search. */
	private static String text(VideoQuery query, String field) {
		return query.texts.containsKey(field) ? query.texts.get(field) : query.texts.get(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_ALL);
	}

	private static Gdo object(VideoQuery query, String type, String titleField) {
		Gdo object = query.fromInput(type);
		String title = text(query, titleField);
		if (title != null) {
			object.child("gnsdk_ctx_title!off", Query.title(title));
		}
		if (query.texts.containsKey(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES)) {
			object.child("gnsdk_ctx_title!series", Query.title(query.texts.get(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES)));
		}
		if (query.texts.containsKey(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE)) {
			object.child("gnsdk_ctx_title!franchise", Query.title(query.texts.get(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE)));
		}
		if (query.toc != null) {
			object.value("gnsdk_val_toc", query.toc).value("gnsdk_val_toc_flags", String.valueOf(query.tocFlags));
		}
		if (query.externalId != null) {
			object.child("gnsdk_ctx_xid!", new Gdo("gnsdk_ctx_xid").value("gnsdk_val_xid_source", query.externalId[0])
					.value("gnsdk_val_xid_type", query.externalId[1]).value("gnsdk_val_xid_val", query.externalId[2]));
		}
		for (String[] included : INCLUDED) {
			if (query.filters.containsKey(included[0])) {
				for (String value : query.filters.get(included[0])) {
					object.value(included[1], value);
				}
			}
		}
		if (object.valueCount("gnsdk_val_tui") == 0) {
			String id = query.id(type, query.toc, query.externalId == null ? null : String.join("/", query.externalId));
			object.value("gnsdk_val_tui", id).value("gnsdk_val_gnid", id).value("gnsdk_val_productid", id);
		}
		return object.value("gnsdk_val_full_result", query.gdo != null && query.texts.isEmpty() ? "1" : "0");
	}

	private static int find(byte[] handle, GnsdkHandle out, String kind, String api) {
		VideoQuery query = Native.get(handle, VideoQuery.class);
		if (query == null) {
			return Native.invalidHandle(api);
		}
		if (query.texts.isEmpty() && query.gdo == null && query.toc == null && query.externalId == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, api, "No query input");
		}
		GnsdkVideo.gnsdk_video_callback_fn callback = (GnsdkVideo.gnsdk_video_callback_fn) query.callback;
		if (callback != null) {
			byte[] abort = new byte[1];
			callback.callback_fn(handle, query.callbackData, GnsdkVideo.gnsdk_video_status_t.gnsdk_video_status_query_begin, 0, 0, abort);
			if (abort[0] != 0) {
				return Native.fail(GnsdkErrors.SDKMGRERR_Aborted, api, "Query cancelled");
			}
			callback.callback_fn(handle, query.callbackData, GnsdkVideo.gnsdk_video_status_t.gnsdk_video_status_query_complete, 100, 0, abort);
		}
		Gdo response;
		if (kind.equals("suggestions")) {
			response = new Gdo("gnsdk_ctx_response_suggestions");
			for (Map.Entry<String, String> text : query.texts.entrySet()) {
				response.value("gnsdk_val_suggestion_title", text.getValue()).value("gnsdk_val_suggestion_type", text.getKey())
						.value("gnsdk_val_suggestion_text", text.getValue());
			}
		} else if (kind.equals("contributor")) {
			Gdo contributor = object(query, "gnsdk_ctx_contributor", GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME);
			String name = text(query, GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME);
			name = name != null ? name : query.texts.get(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME);
			if (name != null) {
				contributor.child("gnsdk_ctx_name!off", Query.name(name));
			}
			response = new Gdo("gnsdk_ctx_response_contributor").child("gnsdk_ctx_contributor!", contributor);
		} else if (kind.equals("object")) {
			response = new Gdo("gnsdk_ctx_response_video_object")
					.child("gnsdk_ctx_video_work!", object(query, "gnsdk_ctx_video_work", GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE))
					.child("gnsdk_ctx_video_product!", object(query, "gnsdk_ctx_video_product", GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE));
		} else {
			String field = kind.equals("video_product") ? GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE
					: kind.equals("video_work") ? GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE : GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE;
			response = new Gdo("gnsdk_ctx_response_" + kind).child("gnsdk_ctx_" + kind + "!", object(query, "gnsdk_ctx_" + kind, field));
		}
		return Gdo.handOut(response.value("gnsdk_val_rangestart", "1").value("gnsdk_val_rangeend", "1").value("gnsdk_val_rangecount", "1"), out);
	}

	@Implementation
	protected static int gnsdk_video_query_find_objects(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "object", "gnsdk_video_query_find_objects");
	}

	@Implementation
	protected static int gnsdk_video_query_find_suggestions(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "suggestions", "gnsdk_video_query_find_suggestions");
	}

	@Implementation
	protected static int gnsdk_video_query_find_products(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "video_product", "gnsdk_video_query_find_products");
	}

	@Implementation
	protected static int gnsdk_video_query_find_works(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "video_work", "gnsdk_video_query_find_works");
	}

	@Implementation
	protected static int gnsdk_video_query_find_contributors(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "contributor", "gnsdk_video_query_find_contributors");
	}

	@Implementation
	protected static int gnsdk_video_query_find_series(byte[] q, GnsdkHandle series_container) {
		return find(q, series_container, "video_series", "gnsdk_video_query_find_series");
	}

	@Implementation
	protected static int gnsdk_video_query_find_seasons(byte[] q, GnsdkHandle video_container) {
		return find(q, video_container, "video_season", "gnsdk_video_query_find_seasons");
	}
}

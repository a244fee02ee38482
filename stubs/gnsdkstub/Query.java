package gnsdkstub;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;

import org.json.JSONObject;

/**
 * Stand-in for the native query objects of the MusicID, Video, Link and EPG libraries: the inputs
 * and options a query is given, and its status callback.
 */
class Query {

	private static final List<Query> live = new CopyOnWriteArrayList<Query>();

	final Map<String, String> options = new HashMap<String, String>();
	final Map<String, String> texts = new LinkedHashMap<String, String>();
	Gdo gdo;
	Object callback;
	byte[] callbackData;

	static int create(Query query, byte[] user_handle, Object callback, byte[] callback_data, GnsdkHandle out, String api) {
		if (Native.get(user_handle, JSONObject.class) == null) {
			return Native.invalidHandle(api);
		}
		query.callback = callback;
		query.callbackData = callback_data;
		live.add(query);
		return Native.put(query, out);
	}

	static int release(byte[] handle) {
		live.remove(Native.get(handle, Query.class));
		return Native.drop(handle);
	}

	/** The libraries' release_callback calls take no query: every query of the kind stops calling back. */
	static int releaseCallbacks(Class<? extends Query> kind) {
		for (Query query : live) {
			if (kind.isInstance(query)) {
				query.callback = null;
			}
		}
		return 0;
	}

	static int optionSet(byte[] handle, String key, String value, String api) {
		Query query = Native.get(handle, Query.class);
		if (query == null) {
			return Native.invalidHandle(api);
		}
		query.options.put(key, value);
		return 0;
	}

	static int optionGet(byte[] handle, String key, String[] value, String api) {
		Query query = Native.get(handle, Query.class);
		if (query == null) {
			return Native.invalidHandle(api);
		}
		value[0] = query.options.get(key);
		return value[0] == null ? Native.fail(GnsdkErrors.SDKMGRERR_NotFound, api, "Option not set: " + key) : 0;
	}

	static int setGdo(byte[] handle, byte[] gdo, String api) {
		Query query = Native.get(handle, Query.class);
		Gdo object = Gdo.of(gdo);
		if (query == null || object == null) {
			return Native.invalidHandle(api);
		}
		query.gdo = object;
		return 0;
	}

	static int setText(byte[] handle, String key, String value, String api) {
		Query query = Native.get(handle, Query.class);
		if (query == null) {
			return Native.invalidHandle(api);
		}
		query.texts.put(key, value);
		return 0;
	}

	/** An id made from the query's inputs: the same question gives the same id. */
	String id(Object... more) {
		StringBuilder inputs = new StringBuilder(texts.toString());
		if (gdo != null) {
			inputs.append(gdo.serialize());
		}
		for (Object input : more) {
			inputs.append('|').append(input);
		}
		return Integer.toHexString(inputs.toString().hashCode());
	}

	/**
	 * A copy of the input GDO's values and children, as the base of an answer of the given type;
	 * whether the answer is full is the answer's own to say.
	 */
	Gdo fromInput(String type) {
		Gdo answer = new Gdo(type);
		if (gdo != null) {
			for (Map.Entry<String, List<String>> value : gdo.values.entrySet()) {
				if ("gnsdk_val_full_result".equals(value.getKey())) {
					continue;
				}
				for (String v : value.getValue()) {
					answer.value(value.getKey(), v);
				}
			}
			for (Map.Entry<String, List<Gdo>> child : gdo.children.entrySet()) {
				for (Gdo c : child.getValue()) {
					answer.child(child.getKey(), c);
				}
			}
		}
		return answer;
	}

	static Gdo title(String display) {
		return new Gdo("gnsdk_ctx_title").value("gnsdk_val_display", display).value("gnsdk_val_maintitle", display);
	}

	static Gdo name(String display) {
		return new Gdo("gnsdk_ctx_name").value("gnsdk_val_display", display);
	}
}

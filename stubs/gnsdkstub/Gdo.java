package gnsdkstub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jni.manager.GnsdkHandle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a native metadata object (GDO): a typed node with values and children, each under
 * a key with 1-based ordinals. Its serialized form is JSON text.
 */
public final class Gdo {

	public final String type;
	final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
	final Map<String, List<Gdo>> children = new LinkedHashMap<String, List<Gdo>>();

	public Gdo(String type) {
		this.type = type;
	}

	/** A handle's hold on a GDO: the handle is dropped when its last reference is released. */
	static final class Ref {
		final Gdo gdo;
		int refs = 1;

		Ref(Gdo gdo) {
			this.gdo = gdo;
		}
	}

	/** Hands out a new handle to the GDO, holding one reference. */
	public static int handOut(Gdo gdo, GnsdkHandle out) {
		return Native.put(new Ref(gdo), out);
	}

	/** The GDO a handle names, or null. */
	public static Gdo of(byte[] blob) {
		Ref ref = Native.get(blob, Ref.class);
		return ref == null ? null : ref.gdo;
	}

	public Gdo value(String key, String value) {
		if (value != null) {
			list(values, key).add(value);
		}
		return this;
	}

	public Gdo child(String key, Gdo child) {
		list(children, key).add(child);
		return this;
	}

	/** The value at a 1-based ordinal, or null. */
	public String value(String key, int ordinal) {
		if ("gnsdk_val_serialized".equals(key)) {
			return ordinal == 1 ? serialize() : null;
		}
		List<String> list = values.get(key);
		return list == null || ordinal < 1 || ordinal > list.size() ? null : list.get(ordinal - 1);
	}

	public int valueCount(String key) {
		List<String> list = values.get(key);
		return list == null ? 0 : list.size();
	}

	/** The child at a 1-based ordinal, or null. */
	public Gdo child(String key, int ordinal) {
		List<Gdo> list = children.get(key);
		return list == null || ordinal < 1 || ordinal > list.size() ? null : list.get(ordinal - 1);
	}

	public int childCount(String key) {
		List<Gdo> list = children.get(key);
		return list == null ? 0 : list.size();
	}

	public String serialize() {
		try {
			return toJson().toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Returns null when the text is not a serialized GDO. */
	public static Gdo deserialize(String text) {
		try {
			return text == null ? null : fromJson(new JSONObject(text));
		} catch (JSONException e) {
			return null;
		}
	}

	private JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject().put("type", type);
		JSONObject jsonValues = new JSONObject();
		for (Map.Entry<String, List<String>> e : values.entrySet()) {
			jsonValues.put(e.getKey(), new JSONArray(e.getValue()));
		}
		JSONObject jsonChildren = new JSONObject();
		for (Map.Entry<String, List<Gdo>> e : children.entrySet()) {
			JSONArray array = new JSONArray();
			for (Gdo child : e.getValue()) {
				array.put(child.toJson());
			}
			jsonChildren.put(e.getKey(), array);
		}
		return json.put("values", jsonValues).put("children", jsonChildren);
	}

	private static Gdo fromJson(JSONObject json) throws JSONException {
		Gdo gdo = new Gdo(json.getString("type"));
		JSONObject jsonValues = json.getJSONObject("values");
		for (Iterator<String> keys = jsonValues.keys(); keys.hasNext();) {
			String key = keys.next();
			JSONArray array = jsonValues.getJSONArray(key);
			for (int i = 0; i < array.length(); i++) {
				gdo.value(key, array.getString(i));
			}
		}
		JSONObject jsonChildren = json.getJSONObject("children");
		for (Iterator<String> keys = jsonChildren.keys(); keys.hasNext();) {
			String key = keys.next();
			JSONArray array = jsonChildren.getJSONArray(key);
			for (int i = 0; i < array.length(); i++) {
				gdo.child(key, fromJson(array.getJSONObject(i)));
			}
		}
		return gdo;
	}

	private static <T> List<T> list(Map<String, List<T>> map, String key) {
		List<T> list = map.get(key);
		if (list == null) {
			list = new ArrayList<T>();
			map.put(key, list);
		}
		return list;
	}
}

/*
 * Objects live behind handles: users and locales as JSON objects and lists as Element trees stored
 * with Native.put, metadata objects with Gdo.handOut; handle-taking calls answer a null from
 * Native.get with Native.invalidHandle, and release calls drop the handle, a GDO only when its
 * reference count falls to zero. Serialize gives JSON text that create or deserialize parses back.
 * Retrieve, deserialize and update re-read stubs/lists.json into a fresh tree rooted at level 0,
 * which id, string, range and GDO lookups search depth-first from the root. Each log write appends
 * a line to every enabled file matching its package and level mask.
 */
package gnsdkstub;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import jni.manager.GnsdkErrorInfo;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;
import jni.manager.GnsdkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native SDK manager library behind jni.manager.GnsdkManager, which cannot be
 * had. It refuses every licence; users, locales, metadata objects (GDOs), lists from
 * stubs/lists.json and logs to real files all work without one.
 */
@Implements(className = "jni.manager.GnsdkManager", isInAndroidSdk = false)
public class ShadowGnsdkManager {

	static final String VERSION = "1.0.0-standin";

	/* Manager */

	@Implementation
	protected static int gnsdk_manager_initialize(GnsdkHandle sdk_mgr_handle, String app_license_data, long license_data_size) {
		return Native.fail(GnsdkErrors.SDKMGRERR_LicenseInvalid, "gnsdk_manager_initialize", "License is not valid");
	}

	@Implementation
	protected static int gnsdk_manager_error_info(GnsdkErrorInfo info) {
		Object[] error = Native.takeError();
		info.error_code = new int[] { (Integer) error[0] };
		info.source_error_code = new int[] { (Integer) error[0] };
		info.error_api = (String) error[1];
		info.error_description = (String) error[2];
		return (Integer) error[0];
	}

	@Implementation
	protected static String gnsdk_manager_get_product_version() {
		return VERSION;
	}

	@Implementation
	protected static int gnsdk_manager_shutdown() {
		return 0;
	}

	/* Users */

	@Implementation
	protected static int gnsdk_manager_user_create_new(String clientId, String clientTag, String appVersion, GnsdkHandle user_handle) {
		if (clientId == null || clientId.length() == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidClientID, "gnsdk_manager_user_create_new", "Client ID is empty");
		}
		try {
			JSONObject user = new JSONObject().put("client_id", clientId).put("client_tag", clientTag)
					.put("app_version", appVersion).put("user_id", UUID.randomUUID().toString());
			return Native.put(user, user_handle);
		} catch (JSONException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_user_create_new", e.getMessage());
		}
	}

	@Implementation
	protected static int gnsdk_manager_user_create(String serializedUser, GnsdkHandle user_handle) {
		try {
			JSONObject user = new JSONObject(serializedUser == null ? "" : serializedUser);
			user.getString("user_id");
			return Native.put(user, user_handle);
		} catch (JSONException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidUserID, "gnsdk_manager_user_create", "Serialized user is not valid");
		}
	}

	@Implementation
	protected static int gnsdk_manager_user_serialize(byte[] userHandle, String[] userEncoded) {
		JSONObject user = Native.get(userHandle, JSONObject.class);
		if (user == null) {
			return Native.invalidHandle("gnsdk_manager_user_serialize");
		}
		userEncoded[0] = user.toString();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_user_release(byte[] userHandle, String[] userEncoded) {
		return Native.drop(userHandle);
	}

	/* Locales */

	@Implementation
	protected static int gnsdk_manager_locale_load(String group, String language, String region, String descriptor, byte[] userHandle,
			GnsdkManager.gnsdk_manager_query_callback_fn callback, byte[] callback_data, GnsdkHandle locale_handle) {
		if (Native.get(userHandle, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_manager_locale_load");
		}
		if (callback != null) {
			byte[] cancel = new byte[1];
			callback.callback_fn(callback_data, GnsdkManager.gnsdk_manager_query_status_t.gnsdk_manager_query_status_query_begin, 0, 0, cancel);
			if (cancel[0] != 0) {
				return Native.fail(GnsdkErrors.SDKMGRERR_Aborted, "gnsdk_manager_locale_load", "Locale load cancelled");
			}
			callback.callback_fn(callback_data, GnsdkManager.gnsdk_manager_query_status_t.gnsdk_manager_query_status_query_complete, 0, 0, cancel);
		}
		try {
			JSONObject locale = new JSONObject().put("group", group).put("language", language).put("region", region)
					.put("descriptor", descriptor).put("revision", "1");
			return Native.put(locale, locale_handle);
		} catch (JSONException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_locale_load", e.getMessage());
		}
	}

	@Implementation
	protected static int gnsdk_manager_locale_update(byte[] locale_handle, byte[] userHandle, GnsdkManager.gnsdk_manager_query_callback_fn callback,
			byte[] callback_data, GnsdkInt updateStatus) {
		if (Native.get(locale_handle, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_manager_locale_update");
		}
		// The revision that was loaded is the newest there is: nothing to update
		updateStatus._int[0] = 0;
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_locale_info(byte[] locale_handle, String[] lang, String[] region, String[] desc, String[] group,
			String[] revision) {
		JSONObject locale = Native.get(locale_handle, JSONObject.class);
		if (locale == null) {
			return Native.invalidHandle("gnsdk_manager_locale_info");
		}
		lang[0] = locale.optString("language", null);
		region[0] = locale.optString("region", null);
		desc[0] = locale.optString("descriptor", null);
		group[0] = locale.optString("group", null);
		revision[0] = locale.optString("revision", null);
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_locale_serialize(byte[] locale_handle, String[] localeEncoded) {
		JSONObject locale = Native.get(locale_handle, JSONObject.class);
		if (locale == null) {
			return Native.invalidHandle("gnsdk_manager_locale_serialize");
		}
		localeEncoded[0] = locale.toString();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_locale_deserialize(String localeEncoded, GnsdkHandle locale_handle) {
		try {
			JSONObject locale = new JSONObject(localeEncoded == null ? "" : localeEncoded);
			locale.getString("group");
			return Native.put(locale, locale_handle);
		} catch (JSONException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidFormat, "gnsdk_manager_locale_deserialize", "Serialized locale is not valid");
		}
	}

	@Implementation
	protected static int gnsdk_manager_locale_release(byte[] locale_handle) {
		return Native.drop(locale_handle);
	}

	/* Metadata objects */

	@Implementation
	protected static int gnsdk_manager_gdo_value_get(byte[] gdo, String value_key, int ordinal, String[] value) {
		Gdo object = Gdo.of(gdo);
		if (object == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_value_get");
		}
		value[0] = object.value(value_key, ordinal);
		return value[0] == null ? GnsdkErrors.SDKMGRWARN_NotFound : 0;
	}

	@Implementation
	protected static int gnsdk_manager_gdo_value_count(byte[] gdo, String value_key, GnsdkInt value_count) {
		Gdo object = Gdo.of(gdo);
		if (object == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_value_count");
		}
		value_count._int[0] = object.valueCount(value_key);
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_gdo_child_get(byte[] gdo, String child_key, int gdo_child_ordinal, GnsdkHandle gdo_child) {
		Gdo object = Gdo.of(gdo);
		if (object == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_child_get");
		}
		Gdo child = object.child(child_key, gdo_child_ordinal);
		return child == null ? GnsdkErrors.SDKMGRWARN_NotFound : Gdo.handOut(child, gdo_child);
	}

	@Implementation
	protected static int gnsdk_manager_gdo_child_count(byte[] gdo, String child_key, GnsdkInt child_count) {
		Gdo object = Gdo.of(gdo);
		if (object == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_child_count");
		}
		child_count._int[0] = object.childCount(child_key);
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_gdo_deserialize(String gdo_packaged, GnsdkHandle gdo) {
		Gdo object = Gdo.deserialize(gdo_packaged);
		if (object == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidFormat, "gnsdk_manager_gdo_deserialize", "Serialized GDO is not valid");
		}
		return Gdo.handOut(object, gdo);
	}

	@Implementation
	protected static int gnsdk_manager_gdo_set_locale(byte[] gdo, byte[] locale) {
		if (Gdo.of(gdo) == null || Native.get(locale, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_set_locale");
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_gdo_get_type(byte[] gdo, String[] gdo_type) {
		Gdo object = Gdo.of(gdo);
		if (object == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_get_type");
		}
		gdo_type[0] = object.type;
		return 0;
	}

	private static final String[][] ID_SOURCE_TYPES = {
			{ "gnsdk_id_source_album", "gnsdk_ctx_album" }, { "gnsdk_id_source_cddbid", "gnsdk_ctx_album" },
			{ "gnsdk_id_source_contributor", "gnsdk_ctx_contributor" }, { "gnsdk_id_source_track", "gnsdk_ctx_track" },
			{ "gnsdk_id_source_videodisc", "gnsdk_ctx_video_disc" }, { "gnsdk_id_source_videoprod", "gnsdk_ctx_video_product" },
			{ "gnsdk_id_source_videowork", "gnsdk_ctx_video_work" }, { "gnsdk_id_source_videoseason", "gnsdk_ctx_video_season" },
			{ "gnsdk_id_source_videoseries", "gnsdk_ctx_video_series" }, { "gnsdk_id_source_tvprogram", "gnsdk_ctx_tvprogram" },
			{ "gnsdk_id_source_tvprovider", "gnsdk_ctx_tvprovider" }, { "gnsdk_id_source_tvchannel", "gnsdk_ctx_tvchannel" } };

	/** The wrapper passes the id, its tag and the id source, in that order. */
	@Implementation
	protected static int gnsdk_manager_gdo_create_from_id(String id, String tag, String id_source, GnsdkHandle gdo_handle) {
		for (String[] sourceType : ID_SOURCE_TYPES) {
			if (sourceType[0].equals(id_source) && id != null && id.length() > 0) {
				Gdo gdo = new Gdo(sourceType[1]).value("gnsdk_val_gnid", id).value("gnsdk_val_tui", id).value("gnsdk_val_tui_tag", tag);
				return Gdo.handOut(gdo, gdo_handle);
			}
		}
		return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_gdo_create_from_id", "Unknown id or id source: " + id_source);
	}

	@Implementation
	protected static int gnsdk_manager_gdo_addref(byte[] gdo) {
		Gdo.Ref ref = Native.get(gdo, Gdo.Ref.class);
		if (ref == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_addref");
		}
		synchronized (ref) {
			ref.refs++;
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_gdo_release(byte[] gdo) {
		Gdo.Ref ref = Native.get(gdo, Gdo.Ref.class);
		if (ref == null) {
			return Native.invalidHandle("gnsdk_manager_gdo_release");
		}
		synchronized (ref) {
			if (--ref.refs == 0) {
				Native.drop(gdo);
			}
		}
		return 0;
	}

	/* Lists, read from stubs/lists.json */

	/** One element of a list; the list itself is its root, at level 0. */
	static final class Element {
		String type, language, region, descriptor, revision;
		int id, submitId, level;
		String display, description, ratingTypeId;
		int[] range;
		Element parent;
		final List<Element> children = new ArrayList<Element>();

		Element root() {
			return parent == null ? this : parent.root();
		}

		void collect(int atLevel, List<Element> into) {
			for (Element child : children) {
				if (child.level == atLevel) {
					into.add(child);
				}
				child.collect(atLevel, into);
			}
		}

		int depth() {
			int depth = level;
			for (Element child : children) {
				depth = Math.max(depth, child.depth());
			}
			return depth;
		}

		Element find(String value) {
			for (Element child : children) {
				if (String.valueOf(child.id).equals(value) || child.display.equalsIgnoreCase(value)) {
					return child;
				}
				Element found = child.find(value);
				if (found != null) {
					return found;
				}
			}
			return null;
		}

		Element inRange(int value) {
			for (Element child : children) {
				if (child.range != null && child.range[0] <= value && value <= child.range[1]) {
					return child;
				}
				Element found = child.inRange(value);
				if (found != null) {
					return found;
				}
			}
			return null;
		}

		void xml(int from, int to, StringBuilder out) {
			for (Element child : children) {
				boolean shown = child.level >= from && child.level <= to;
				if (shown) {
					out.append("<ELEMENT ID=\"").append(child.id).append("\" LEVEL=\"").append(child.level).append("\">")
							.append(child.display.replace("&", "&amp;").replace("<", "&lt;"));
				}
				child.xml(from, to, out);
				if (shown) {
					out.append("</ELEMENT>");
				}
			}
		}
	}

	static File dataFile(String name) {
		return new File(new File(System.getProperty("user.dir"), "stubs"), name);
	}

	private static Element loadList(String type, String language, String descriptor, String region) {
		try {
			JSONObject lists = new JSONObject(new String(Files.readAllBytes(dataFile("lists.json").toPath()), StandardCharsets.UTF_8));
			JSONObject list = lists.optJSONObject(type == null ? "" : type);
			if (list == null) {
				return null;
			}
			Element root = new Element();
			root.type = type;
			root.language = language;
			root.descriptor = descriptor;
			root.region = region;
			root.revision = list.getString("revision");
			addElements(root, list.getJSONArray("elements"));
			return root;
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("stubs/lists.json: " + e.getMessage(), e);
		}
	}

	private static void addElements(Element parent, JSONArray elements) throws JSONException {
		for (int i = 0; i < elements.length(); i++) {
			JSONObject json = elements.getJSONObject(i);
			Element element = new Element();
			element.parent = parent;
			element.level = parent.level + 1;
			element.id = json.getInt("id");
			element.submitId = json.optInt("submit_id", element.id);
			element.display = json.getString("display");
			element.description = json.optString("desc", null);
			element.ratingTypeId = json.optString("ratingtype_id", null);
			JSONArray range = json.optJSONArray("range");
			if (range != null) {
				element.range = new int[] { range.getInt(0), range.getInt(1) };
			}
			parent.children.add(element);
			addElements(element, json.optJSONArray("children") == null ? new JSONArray() : json.getJSONArray("children"));
		}
	}

	private static int handOutElement(Element element, GnsdkHandle out, String api) {
		if (element == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_NotFound, api, "List element not found");
		}
		return Native.put(element, out);
	}

	/** The wrapper passes type, language, descriptor and region, in that order. */
	@Implementation
	protected static int gnsdk_manager_list_retrieve(String list_type, String language, String descriptor, String region, byte[] user_handle,
			GnsdkManager.gnsdk_manager_query_callback_fn callback_fn, GnsdkHandle query_handle, GnsdkHandle list_handle) {
		if (Native.get(user_handle, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_manager_list_retrieve");
		}
		Element list = loadList(list_type, language, descriptor, region);
		if (list == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_ListUnavailable, "gnsdk_manager_list_retrieve", "List not available: " + list_type);
		}
		return Native.put(list, list_handle);
	}

	@Implementation
	protected static int gnsdk_manager_list_serialize(byte[] list_element, String[] list_serialize) {
		Element list = Native.get(list_element, Element.class);
		if (list == null || list.parent != null) {
			return Native.invalidHandle("gnsdk_manager_list_serialize");
		}
		try {
			list_serialize[0] = new JSONObject().put("type", list.type).put("language", list.language).put("descriptor", list.descriptor)
					.put("region", list.region).toString();
			return 0;
		} catch (JSONException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_list_serialize", e.getMessage());
		}
	}

	@Implementation
	protected static int gnsdk_manager_list_deserialize(String list_deserialize, GnsdkHandle list_element) {
		Element list = null;
		try {
			JSONObject json = new JSONObject(list_deserialize == null ? "" : list_deserialize);
			list = loadList(json.getString("type"), json.optString("language", null), json.optString("descriptor", null),
					json.optString("region", null));
		} catch (JSONException e) {
			list = null;
		}
		if (list == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidFormat, "gnsdk_manager_list_deserialize", "Serialized list is not valid");
		}
		return Native.put(list, list_element);
	}

	@Implementation
	protected static int gnsdk_manager_list_update(byte[] list_handle_in, byte[] user_handle, GnsdkHandle item_handle, GnsdkHandle response_handle,
			GnsdkHandle status_handle) {
		Element list = Native.get(list_handle_in, Element.class);
		if (list == null || Native.get(user_handle, JSONObject.class) == null) {
			return Native.invalidHandle("gnsdk_manager_list_update");
		}
		return Native.put(loadList(list.type, list.language, list.descriptor, list.region), status_handle);
	}

	private static String[] listAttribute(byte[] list_handle, String api) {
		Element element = Native.get(list_handle, Element.class);
		if (element == null) {
			Native.invalidHandle(api);
			return null;
		}
		Element list = element.root();
		return new String[] { list.type, list.descriptor, list.language, list.region, list.revision };
	}

	@Implementation
	protected static int gnsdk_manager_list_get_type(byte[] list_handle, String[] list_type) {
		String[] attributes = listAttribute(list_handle, "gnsdk_manager_list_get_type");
		return attributes == null ? GnsdkErrors.SDKMGRERR_HandleObjectInvalid : set(list_type, attributes[0]);
	}

	@Implementation
	protected static int gnsdk_manager_list_get_descriptor(byte[] list_handle, String[] list_descriptor) {
		String[] attributes = listAttribute(list_handle, "gnsdk_manager_list_get_descriptor");
		return attributes == null ? GnsdkErrors.SDKMGRERR_HandleObjectInvalid : set(list_descriptor, attributes[1]);
	}

	@Implementation
	protected static int gnsdk_manager_list_get_language(byte[] list_handle, String[] list_language) {
		String[] attributes = listAttribute(list_handle, "gnsdk_manager_list_get_language");
		return attributes == null ? GnsdkErrors.SDKMGRERR_HandleObjectInvalid : set(list_language, attributes[2]);
	}

	@Implementation
	protected static int gnsdk_manager_list_get_region(byte[] list_handle, String[] list_region) {
		String[] attributes = listAttribute(list_handle, "gnsdk_manager_list_get_region");
		return attributes == null ? GnsdkErrors.SDKMGRERR_HandleObjectInvalid : set(list_region, attributes[3]);
	}

	@Implementation
	protected static int gnsdk_manager_list_get_revision(byte[] list_handle, String[] list_revision) {
		String[] attributes = listAttribute(list_handle, "gnsdk_manager_list_get_revision");
		return attributes == null ? GnsdkErrors.SDKMGRERR_HandleObjectInvalid : set(list_revision, attributes[4]);
	}

	private static int set(String[] out, String value) {
		out[0] = value;
		return 0;
	}

	/** ordinal counts from 0 among the elements at that level. */
	@Implementation
	protected static int gnsdk_manager_list_get_element(byte[] list_handle, int element_level, int element_ordinal, GnsdkHandle list_element) {
		Element element = Native.get(list_handle, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element");
		}
		List<Element> atLevel = new ArrayList<Element>();
		element.collect(element_level, atLevel);
		Element found = element_ordinal >= 0 && element_ordinal < atLevel.size() ? atLevel.get(element_ordinal) : null;
		return handOutElement(found, list_element, "gnsdk_manager_list_get_element");
	}

	@Implementation
	protected static int gnsdk_manager_list_get_element_count(byte[] list_handle, int element_level, GnsdkInt element_level_count) {
		Element element = Native.get(list_handle, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element_count");
		}
		List<Element> atLevel = new ArrayList<Element>();
		element.collect(element_level, atLevel);
		element_level_count._int[0] = atLevel.size();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_get_level_count(byte[] list_handle, GnsdkInt element_level_count) {
		Element element = Native.get(list_handle, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_level_count");
		}
		element_level_count._int[0] = element.root().depth();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_get_element_by_range(byte[] list_handle, int element_ordinal, GnsdkHandle list_element) {
		Element list = Native.get(list_handle, Element.class);
		if (list == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element_by_range");
		}
		return handOutElement(list.root().inRange(element_ordinal), list_element, "gnsdk_manager_list_get_element_by_range");
	}

	@Implementation
	protected static int gnsdk_manager_list_get_element_by_id(byte[] list_handle, int element_id, GnsdkHandle list_element) {
		Element list = Native.get(list_handle, Element.class);
		if (list == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element_by_id");
		}
		return handOutElement(list.root().find(String.valueOf(element_id)), list_element, "gnsdk_manager_list_get_element_by_id");
	}

	@Implementation
	protected static int gnsdk_manager_list_get_element_by_string(byte[] list_handle, String element_string, GnsdkHandle list_element) {
		Element list = Native.get(list_handle, Element.class);
		if (list == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element_by_string");
		}
		return handOutElement(list.root().find(element_string), list_element, "gnsdk_manager_list_get_element_by_string");
	}

	/**
	 * The element named by one of the GDO's values (its id or display string), shown at the asked
	 * level: a deeper element answers with its ancestor at that level.
	 */
	@Implementation
	protected static int gnsdk_manager_list_get_element_by_gdo(byte[] list_handle, byte[] gdo, int element_level, int element_ordinal,
			GnsdkHandle list_element_selected) {
		Element list = Native.get(list_handle, Element.class);
		Gdo object = Gdo.of(gdo);
		if (list == null || object == null) {
			return Native.invalidHandle("gnsdk_manager_list_get_element_by_gdo");
		}
		Element found = null;
		for (List<String> values : object.values.values()) {
			for (String value : values) {
				found = found != null ? found : list.root().find(value);
			}
		}
		while (found != null && element_level > 0 && found.level > element_level) {
			found = found.parent;
		}
		return handOutElement(found, list_element_selected, "gnsdk_manager_list_get_element_by_gdo");
	}

	/** The wrapper passes the first and the last level to render. */
	@Implementation
	protected static int gnsdk_manager_list_render_to_xml(byte[] list_handle, int start_level, int end_level, String[] element_XML) {
		Element list = Native.get(list_handle, Element.class);
		if (list == null) {
			return Native.invalidHandle("gnsdk_manager_list_render_to_xml");
		}
		StringBuilder out = new StringBuilder("<LIST TYPE=\"").append(list.root().type).append("\">");
		list.xml(start_level, end_level, out);
		element_XML[0] = out.append("</LIST>").toString();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_value(byte[] list_element, String key, String[] value_retrieved) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_value");
		}
		value_retrieved[0] = "gnsdk_list_key_desc".equals(key) ? element.description
				: "gnsdk_list_key_ratingtype_id".equals(key) ? element.ratingTypeId : null;
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_child(byte[] list_element, int list_element_ordinal, GnsdkHandle list_element_child) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_child");
		}
		Element child = list_element_ordinal >= 0 && list_element_ordinal < element.children.size() ? element.children.get(list_element_ordinal) : null;
		return handOutElement(child, list_element_child, "gnsdk_manager_list_element_get_child");
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_child_count(byte[] list_element, GnsdkInt list_element_child_count) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_child_count");
		}
		list_element_child_count._int[0] = element.children.size();
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_display_string(byte[] list_element, String[] element_display_string) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_display_string");
		}
		return set(element_display_string, element.display);
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_id_for_submit(byte[] list_element, GnsdkInt element_id_for_submit) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_id_for_submit");
		}
		element_id_for_submit._int[0] = element.submitId;
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_id(byte[] list_element, GnsdkInt element_id) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_id");
		}
		element_id._int[0] = element.id;
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_level(byte[] list_element, GnsdkInt element_level) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_level");
		}
		element_level._int[0] = element.level;
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_list_element_get_parent(byte[] list_element, GnsdkHandle list_element_parent) {
		Element element = Native.get(list_element, Element.class);
		if (element == null) {
			return Native.invalidHandle("gnsdk_manager_list_element_get_parent");
		}
		Element parent = element.parent == null || element.parent.parent == null ? null : element.parent;
		return handOutElement(parent, list_element_parent, "gnsdk_manager_list_element_get_parent");
	}

	@Implementation
	protected static int gnsdk_manager_list_element_release(byte[] list_element) {
		return Native.drop(list_element);
	}

	@Implementation
	protected static int gnsdk_manager_list_release(byte[] list_handle) {
		return Native.drop(list_handle);
	}

	/* Logging, to real files */

	private static final Map<String, int[]> logs = new LinkedHashMap<String, int[]>();
	private static final Map<Integer, String> packageNames = new HashMap<Integer, String>();

	@Implementation
	protected static synchronized int gnsdk_manager_logging_register_package(int pkgId, String pkgName) {
		packageNames.put(pkgId, pkgName);
		return 0;
	}

	@Implementation
	protected static synchronized int gnsdk_manager_logging_enable(String logPath, int pkgId, int minLogLevel, int logOptions, long maxFileSize,
			int maxNumFiles) {
		if (logPath == null || logPath.length() == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_logging_enable", "No log file given");
		}
		logs.put(logPath, new int[] { pkgId, minLogLevel, logOptions });
		return 0;
	}

	@Implementation
	protected static synchronized int gnsdk_manager_logging_disable(String logPath, int packageId) {
		return logs.remove(logPath) == null
				? Native.fail(GnsdkErrors.SDKMGRERR_NotFound, "gnsdk_manager_logging_disable", "Log not enabled: " + logPath) : 0;
	}

	/** Appends the message to every log enabled for its package and level. */
	@Implementation
	protected static synchronized int gnsdk_manager_logging_write(int packageId, String category, int logLevel, int logOptions, String message) {
		for (Map.Entry<String, int[]> log : logs.entrySet()) {
			int[] filter = log.getValue();
			if ((filter[0] == GnsdkManager.GNSDK_LOG_PKG_ALL || filter[0] == packageId) && (filter[1] & logLevel) != 0) {
				String pkg = packageNames.containsKey(packageId) ? packageNames.get(packageId) : "0x" + Integer.toHexString(packageId);
				try (Writer out = new FileWriter(log.getKey(), true)) {
					out.write(levelName(logLevel) + " [" + pkg + "] " + category + ": " + message + "\n");
				} catch (IOException e) {
					return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_manager_logging_write", e.getMessage());
				}
			}
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_manager_logging_vwrite(int packageId, String category, int logLevel, int logOptions, String fmt, String argv) {
		return gnsdk_manager_logging_write(packageId, category, logLevel, logOptions, String.format(fmt, argv));
	}

	private static String levelName(int level) {
		return (level & GnsdkManager.GNSDK_LOG_LEVEL_ERROR) != 0 ? "ERROR"
				: (level & GnsdkManager.GNSDK_LOG_LEVEL_WARNING) != 0 ? "WARNING"
				: (level & GnsdkManager.GNSDK_LOG_LEVEL_INFO) != 0 ? "INFO" : "DEBUG";
	}
}
